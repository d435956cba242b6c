/*
 * Replacement for the support library's Fragment (no registry here serves the support library).
 * Glide 3 names it in its overload with(Fragment); no class of the app extends it.
 */
package android.support.v4.app;

/**
 * Empty, unlike the support library's Fragment.
 */
public class Fragment {
}
