/*
 * Shows a swipeable full-screen gallery of image URLs or paths passed in the launch intent, with a
 * row of page dots and an optional long-press save menu. The static launch helpers put the list,
 * start position, circle flag, save flag and error drawable into extras, and initView reads them
 * back before it wires ImageAdapter and PageChangeListener to the pager. The adapter builds each
 * page, loads its image with Glide, and hides a spinner through a load listener. A save goes from
 * a long press to a dialog to savePicture. While storage permission is being requested, the image
 * to save waits in currentImageView until onRequestPermissionsResult.
 */
package com.ma32767.common.imagePager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ma32767.common.R;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.ViewPagerFixed;
import com.ma32767.common.glideUtil.CircleTransform;
import com.ma32767.common.glideUtil.GlideLoader;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class BigImagePagerActivity extends BaseActivity {

    /**
     * Extra keys written by launch and read by initView; both sides must use the same names.
     */
    public static final String KEY_IMGURLS = "imgurls";
    public static final String KEY_POSITION = "position";
    public static final String KEY_CIRCLE = "circle";
    public static final String KEY_SHOW_SAVE = "show_save";
    public static final String KEY_ERROR_RES_ID = "error_res_id";

    private LinearLayout guideGroup;
    /**
     * Holds one dot per URL, in page order. buildGuide fills it and PageChangeListener toggles it;
     * it stays empty with fewer than two images.
     */
    List<View> guideViews = new ArrayList<>();

    /**
     * Set from the intent in initView before the adapter is attached, and read by the adapter as
     * each page is built.
     */
    private boolean circleMode;
    private boolean showSave;
    /**
     * Zero means no custom error drawable, so the adapter falls back to default_avatar in circle
     * mode and ic_error otherwise.
     */
    private int errorResId;

    @Override
    public int getLayoutId() {
        return R.layout.act_image_pager;
    }

    @Override
    public void initView() {
        ViewPagerFixed pager = findViewById(R.id.pager);
        guideGroup = findViewById(R.id.guideGroup);
        // Missing extras give page 0, no circle crop, no save menu and error id 0. A missing URL
        // list reaches setUrls as null and leaves the pager empty.
        int position = getIntent().getIntExtra(KEY_POSITION, 0);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(KEY_IMGURLS);
        circleMode = getIntent().getBooleanExtra(KEY_CIRCLE, false);
        errorResId = getIntent().getIntExtra(KEY_ERROR_RES_ID, 0);
        showSave = getIntent().getBooleanExtra(KEY_SHOW_SAVE, false);
        ImageAdapter adapter = new ImageAdapter(this);
        adapter.setUrls(urls);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new PageChangeListener(this));
        // The adapter must be set first, or there is no page to move to.
        pager.setCurrentItem(position);
        // Given the same start position so that the starting page's dot is the selected one.
        buildGuide(guideGroup, position, urls);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen and consumes the key, so the base class never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds one page per URL and owns the long-press save dialog. Its urls field is the list
     * passed in from initView, not a copy.
     */
    class ImageAdapter extends PagerAdapter {

        private List<String> urls = new ArrayList<>();
        private LayoutInflater inflater;
        private Context context;

        /**
         * Labels for the long-press dialog; SaveDialogClickListener acts only on the first entry.
         */
        private String[] longClickItems;

        public ImageAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            longClickItems = context.getResources().getStringArray(R.array.long_click_pic);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return urls == null ? 0 : urls.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            // The view is inflated without attaching so it can be added at the end. Its root is
            // later cast to FrameLayout to hold the spinner, so the layout root must be a
            // FrameLayout.
            View imageLayout = inflater.inflate(R.layout.item_pager_image, container, false);
            if (imageLayout != null) {
                PhotoView imageView = imageLayout.findViewById(R.id.image);
                imageView.setOnPhotoTapListener(new PhotoTapListener(this));
                // Without the save flag no long-press handler is set, so the dialog never opens.
                if (showSave) {
                    imageView.setOnLongClickListener(new LongClickSaveListener(this, imageView));
                }
                // Each page gets its own spinner, centred over the image; the load listener hides
                // it on success or failure.
                ProgressBar spinner = new ProgressBar(context);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                spinner.setLayoutParams(params);
                ((FrameLayout) imageLayout).addView(spinner);
                String imgUrl = urls.get(position);
                spinner.setVisibility(View.VISIBLE);

                // Strings starting with http, including https, use the cached builder whose model
                // is ImageUrl, paired with ImageLoadListener. Other strings, such as local paths,
                // use the plain builder with a String model and UrlImageLoadListener. Each
                // listener's model type must match its builder.
                if (imgUrl.startsWith("http")) {
                    // thumbnail(0.1F) first shows a copy at ten percent of the target size while
                    // the full image loads.
                    DrawableRequestBuilder requestBuilder = GlideLoader.getCachedRequestBuilder(context, imgUrl).thumbnail(0.1F);
                    if (circleMode) {
                        // For example, errorResId 0 in circle mode gives default_avatar, while a
                        // nonzero id is used as given in both modes.
                        requestBuilder.transform(new CircleTransform(context)).error(errorResId == 0 ? R.mipmap.default_avatar : errorResId);
                    } else {
                        requestBuilder.error(errorResId == 0 ? R.drawable.ic_error : errorResId);
                    }
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).listener(new ImageLoadListener(this, spinner)).into(imageView);
                } else {
                    DrawableRequestBuilder requestBuilder = GlideLoader.getRequestBuilder(context, imgUrl).thumbnail(0.1F);
                    if (circleMode) {
                        requestBuilder.transform(new CircleTransform(context)).error(errorResId == 0 ? R.mipmap.default_avatar : errorResId);
                    } else {
                        requestBuilder.error(errorResId == 0 ? R.drawable.ic_error : errorResId);
                    }
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).listener(new UrlImageLoadListener(this, spinner)).into(imageView);
                }
                // The view is added before it is returned because isViewFromObject matches a page
                // to this returned object.
                container.addView(imageLayout, 0);
            }
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        public void setUrls(List<String> urls) {
            // A null list is ignored and the empty list is kept, so getCount returns 0.
            if (urls != null) {
                this.urls = urls;
            }
        }

        /**
         * Lets listeners that hold only the adapter reach the enclosing activity; PhotoTapListener
         * uses it to finish the activity.
         */
        BigImagePagerActivity getActivity() {
            return BigImagePagerActivity.this;
        }

        private AlertDialog saveDialog;

        /**
         * Records which page's image a later save will use. The dialog is built once and reused
         * for all pages, and touching outside it does not dismiss it.
         */
        void showSaveDialog(PhotoView imageView) {
            currentImageView = imageView;
            if (saveDialog == null) {
                saveDialog = DialogHelp.getSelectDialog(activity, longClickItems, new SaveDialogClickListener(this)).setNegativeButton(R.string.cancel, null).create();
                saveDialog.setCanceledOnTouchOutside(false);
            }
            saveDialog.show();
        }

        final void savePicture() {
            // Without write permission this sends the request, and the save resumes in
            // onRequestPermissionsResult using currentImageView; with permission it saves at once.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != (PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(BigImagePagerActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            } else {
                ImageSaver.saveImageView(context, currentImageView);
            }
        }

        /**
         * restoreState and saveState keep no adapter state across recreation.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Shared by the adapter and the permission callback: it is set each time the dialog opens and
     * read when the save runs.
     */
    private ImageView currentImageView;
    private final int permissionRequestCode = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case permissionRequestCode:
                // An empty result array, as when the request is interrupted, is treated as a
                // denial.
                if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImageSaver.saveImageView(this, currentImageView);
                } else {
                    ToastUitl.showShort(R.string.write_external_storage_permission_deny);
                }
                break;
        }
    }

    /**
     * The list is copied into an ArrayList because the extra needs that type, so urls must not be
     * null.
     */
    public static void launch(Activity activity, List<String> urls, int position, boolean circle, boolean showSave, int errorResId) {
        Intent intent = new Intent(activity, BigImagePagerActivity.class);
        intent.putStringArrayListExtra(KEY_IMGURLS, new ArrayList<>(urls));
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_CIRCLE, circle);
        intent.putExtra(KEY_SHOW_SAVE, showSave);
        intent.putExtra(KEY_ERROR_RES_ID, errorResId);
        activity.startActivity(intent);
    }

    public static void launchAt(Activity activity, List<String> urls, int position) {
        launch(activity, urls, position, false, true, 0);
    }

    /**
     * The single-image launchers wrap the URL in a one-element list at position 0, so buildGuide
     * draws no dots.
     */
    public static void launchSingle(Activity activity, String url, boolean circle) {
        List<String> list = new ArrayList<>();
        list.add(url);
        launch(activity, list, 0, circle, true, 0);
    }

    public static void launchSingleWithError(Activity activity, String url, boolean circle, int errorResImg) {
        List<String> list = new ArrayList<>();
        list.add(url);
        launch(activity, list, 0, circle, true, errorResImg);
    }

    public static void launchSingleWithSave(Activity activity, String url, boolean circle, boolean showSave) {
        List<String> list = new ArrayList<>();
        list.add(url);
        launch(activity, list, 0, circle, showSave, 0);
    }

    /**
     * Draws dots only when there are at least two URLs. For three URLs starting at position 1, it
     * adds three dots with the second selected, each with a 10-pixel left margin.
     */
    private void buildGuide(LinearLayout guideGroup, int guidePosition, ArrayList<String> imgUrlBeans) {
        if (imgUrlBeans != null) {
            if (imgUrlBeans.size() <= 1) {
                return;
            }
        } else {
            return;
        }

        // Cleared first so each index in guideViews matches its page index.
        guideViews.clear();
        for (int i = 0; i < imgUrlBeans.size(); i++) {
            View guideView = new View(this);
            guideView.setBackgroundResource(R.drawable.selector_guide_bg);
            guideView.setSelected(i == guidePosition);
            int width = getResources().getDimensionPixelSize(R.dimen.gudieview_width);
            int height = getResources().getDimensionPixelSize(R.dimen.gudieview_heigh);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            layoutParams.setMargins(10, 0, 0, 0);
            guideGroup.addView(guideView, layoutParams);
            guideViews.add(guideView);
        }
    }
}
