/*
 * Replacement for the support library's FragmentActivity (no registry here serves the support
 * library). Glide 3 is built against it: Glide.with(Context) asks `instanceof FragmentActivity`
 * and Glide has an overload with(FragmentActivity). No class of the app extends it, so the check
 * is false and Glide takes its Activity path.
 */
package android.support.v4.app;

/**
 * No members of its own, unlike the support library's FragmentActivity.
 */
public class FragmentActivity extends android.app.Activity {
}
