/*
 * Collects app-wide helpers for image picking, image upload, navigation that depends on the UI
 * template, view visibility and background color, and splitting text or stripping HTML from it.
 * Upload runs as a chain of asynchronous steps: compressAndUpload compresses the files,
 * CompressCallback sends the results to requestUploadToken, UploadTokenCallback sends the token to
 * uploadImages, and UploadListenerAdapter hands the uploaded URLs to the caller's CallBack. The
 * compression and token requests are added to the caller's ProgressHelper. The navigation helpers
 * read an integer skin mode from SkinManager and open the screen that belongs to the matching
 * template.
 */
package com.galvanex.zy.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.ui.other.MainActivity1;
import com.galvanex.zy.ui.template0.fra3.setting.ChangeSchoolActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonwidget.LoadingDialog;
import com.ma32767.common.compress.ImageCompressor;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.rx.RxSchedulers;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * App-wide helpers. Several screens pick between two UI templates using the skin mode value read
 * via SkinManager.
 */
public class AppUtil {


    /**
     * The lazy [\s\S]*? matches across newlines and stops at the first closing tag, so each script
     * block is matched separately.
     */
    private static final String SCRIPT_REGEX = "<script[^>]*?>[\\s\\S]*?<\\/script>";
    private static final String STYLE_REGEX = "<style[^>]*?>[\\s\\S]*?<\\/style>";
    private static final String TAG_REGEX = "<[^>]+>";
    private static final String WHITESPACE_REGEX = "\\s*|\t|\r|\n";

    /**
     * In the upload chain, onResult receives the list of uploaded URLs from UploadListenerAdapter.
     * The interface is used as a raw type there, so nothing checks the element type at compile
     * time.
     */
    public interface CallBack<T> {
        void onResult(T data);
    }

    /**
     * Second step of the upload chain, called by CompressCallback with the compressed paths. The
     * token request passes a cache-control value built from 3600 and shows no progress, and
     * UploadTokenCallback carries the files and callback on to uploadImages.
     */
    static void requestUploadToken(final Activity activity, final ProgressHelper requestRunner, final List<String> files, final CallBack callBack) {
        requestRunner.add(ApiClient.getApiService().getQiniuUploadToken(null, ApiClient.getCacheControl(3600L))
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new UploadTokenCallback(false, activity, activity.getString(R.string.encrypting), activity, files, callBack)));
    }

    /**
     * Entry point of the upload chain. Compression runs through the shared schedulers, and
     * CompressCallback starts the token step when it succeeds. The final URLs arrive only through
     * callBack, never as a return value.
     */
    public static void compressAndUpload(final Activity activity, final ProgressHelper requestRunner, final List<String> files, final CallBack callBack) {
        requestRunner.add(ImageCompressor.with(activity)
                .compress(files)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CompressCallback(false, activity, activity.getString(R.string.compressing), activity, requestRunner, callBack)));
    }

    /**
     * Called by UploadTokenCallback. The loading dialog shown here stays up until
     * UploadListenerAdapter dismisses it, after either success or an error.
     */
    static void uploadImages(Activity activity, String token, List<String> files, CallBack callBack) {

        LoadingDialog.show(activity, activity.getString(R.string.upload_pic), false, null, false);
        QiniuUploader.newInstance().uploadFiles(files, token, new UploadListenerAdapter(callBack));
    }

    /**
     * Skin mode 2 opens MainActivity1. Mode 1 and any other value, including an unset one, fall
     * back to MainActivity0, so some main screen always starts.
     */
    public static void openMainActivity(BaseActivity activity) {

        int type = SkinManager.getInstance().getResourceManager().d(activity.getString(R.string.skin_mode));

        switch (type) {
            case 1:
                MainActivity0.startNewTask(activity);
                break;
            case 2:
                MainActivity1.startNewTask(activity);
                break;
            default:
                MainActivity0.startNewTask(activity);
                break;
        }
    }

    /**
     * Unlike openMainActivity, values other than 1 or 2 open nothing. Mode 1 opens the template0
     * screen and mode 2 opens the template1 screen of the same name.
     */
    public static void openChangeSchoolActivity(Context context) {
        int type = SkinManager.getInstance().getResourceManager().d(context.getString(R.string.skin_mode));

        switch (type) {
            case 1:
                ChangeSchoolActivity.start(context);
                break;
            case 2:
                com.galvanex.zy.ui.template1.fra3.setting.ChangeSchoolActivity.start(context);
                break;
            default:
                break;
        }
    }

    public static boolean isTypeOne(int type) {
        return type == 1;
    }

    public static boolean isModeOne(int type) {
        return type == 1;
    }

    /**
     * GONE also frees the view's layout space, while setInvisibleOrVisible below keeps that space
     * by using INVISIBLE.
     */
    public static void setVisibleOrGone(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The flag is inverted compared with setVisibleOrGone: true hides the view.
     */
    public static void setInvisibleOrVisible(View view, boolean invisible) {
        if (invisible) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void resetImageView(ImageView v) {
    }

    public static void loadHtml(WebView webView, String html) {
        loadHtmlWithColor(webView, html, "#5F5F5F");
    }

    public static void loadHtmlWithColor(WebView webView, String html, String color) {
    }


    public static void pickMultiImages(Activity activity, int maxNum, int requestCode) {
        pickMultiImagesOptionalCamera(activity, maxNum, requestCode, true);
    }

    public static void pickNineImages(Activity activity, int requestCode) {
        pickMultiImages(activity, 9, requestCode);
    }

    /**
     * Passes aspect 1:1 and size 400 by 400, following the parameter order of pickCroppedImage.
     */
    public static void pickSquareCroppedImage(Activity activity, int requestCode) {
        pickCroppedImage(activity, requestCode, 1, 1, 400, 400);
    }

    public static void pickSingleImageWithCamera(Activity activity, int requestCode) {
        pickSingleImage(activity, requestCode, true);
    }

    public static String getTextString(AppCompatEditText et) {
        return et.getText().toString();
    }

    /**
     * The pipe is escaped because split takes a regex. An unescaped "|" would match the empty
     * string and split between every character. A null or empty input gives a new mutable list.
     * Otherwise the list is fixed-size, so add or remove throws UnsupportedOperationException.
     * Trailing empty parts are dropped, so "a||b|" gives [a, "", b].
     */
    public static List<String> splitPipeString(String input) {
        if (FormatUtil.stringIsEmpty(input)) {
            return new ArrayList<>();
        }
        return Arrays.asList(input.split("\\|"));
    }

    /**
     * Same rules as splitPipeString: "a,b," gives [a, b], and an empty input gives a mutable empty
     * list.
     */
    public static List<String> splitCommaString(String input) {
        if (FormatUtil.stringIsEmpty(input)) {
            return new ArrayList<>();
        }
        return Arrays.asList(input.split(","));
    }

    /**
     * Viewing one's own card does nothing. The user id is compared as a string, so a null uid
     * becomes "null" and the request goes ahead. ContactCheckCallback then chooses which card
     * detail screen to open.
     */
    public static void checkContactCard(Context context, Integer uid, Integer cardType, ProgressHelper requestRunner) {

        if (UserSession.getCache().getUserId().equals(String.valueOf(uid))) {
            return;
        }
        requestRunner.add(ApiClient.getApiService()
                .checkContact(uid, cardType, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new ContactCheckCallback(context, context)));
    }

    /**
     * Focus is requested first so that the error shows on the field the user is taken to.
     */
    public static void showEditError(AppCompatEditText et, String error) {
        et.requestFocus();
        et.setError(error);
    }

    /**
     * The view's background must be a GradientDrawable, such as a shape drawable. Only exceptions
     * thrown by setColor are caught and logged.
     */
    public static void setBackgroundColor(View view, int color) {
        GradientDrawable dr = (GradientDrawable) view.getBackground();
        try {
            dr.setColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * parseColor accepts forms such as "#5F5F5F" or "#805F5F5F". An unparsable string is caught
     * and logged, and the background stays as it was.
     */
    public static void setBackgroundColorString(View view, String color) {
        try {
            setBackgroundColor(view, Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The title and status bars both take the skin's main color. autoOpenCamera only controls
     * whether the camera option appears. The picked paths come back in onActivityResult under
     * requestCode.
     */
    public static void pickMultiImagesOptionalCamera(Activity activity, int maxNum, int requestCode, boolean autoOpenCamera) {
        MultiSelectImageLoader imageLoader = new MultiSelectImageLoader();

        ImgSelConfig config = new ImgSelConfig.Builder(imageLoader)
                // 是否多选
                .multiSelect(true)
                // 确定按钮背景色
                .btnBgColor(Color.TRANSPARENT)
                .titleBgColor(SkinManager.getInstance().getResourceManager().getColor(activity.getString(R.string.skin_main_color)))
                .statusBarColor(SkinManager.getInstance().getResourceManager().getColor(activity.getString(R.string.skin_main_color)))
                // 返回图标ResId
                .backResId(R.mipmap.back)
                .title(activity.getString(R.string.picture))
                // 是否显示拍照
                .needCamera(autoOpenCamera)
                // 最大选择图片数量
                .maxNum(maxNum)
                .build();

        ImgSelActivity.startActivity(activity, config, requestCode);

    }

    /**
     * Any MIME type is allowed, but CATEGORY_OPENABLE limits the choice to content that can be
     * opened as a stream. The chosen Uri comes back in onActivityResult.
     */
    public static void pickFileDocument(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void pickSingleImage(Activity activity, int requestCode, boolean needCamera) {
        SingleSelectImageLoader imageLoader = new SingleSelectImageLoader();

        ImgSelConfig config = new ImgSelConfig.Builder(imageLoader)
                // 是否多选
                .multiSelect(false)
                // 确定按钮背景色
                .btnBgColor(Color.TRANSPARENT)
                .titleBgColor(SkinManager.getInstance().getResourceManager().getColor(activity.getString(R.string.skin_main_color)))
                .statusBarColor(SkinManager.getInstance().getResourceManager().getColor(activity.getString(R.string.skin_main_color)))
                // 返回图标ResId
                .backResId(R.mipmap.back)
                .title(activity.getString(R.string.picture))
                // 是否显示拍照
                .needCamera(needCamera)
                .build();

        ImgSelActivity.startActivity(activity, config, requestCode);

    }

    /**
     * The camera option is always shown, and only one image can be picked before cropping to the
     * given size.
     */
    public static void pickCroppedImage(Activity activity, int requestCode, int outPutX, int outPutY, int width, int height) {
        CropImageLoader imageLoader = new CropImageLoader();

        ImgSelConfig config = new ImgSelConfig.Builder(imageLoader)
                // 确定按钮背景色
                .btnBgColor(Color.TRANSPARENT)
                .titleBgColor(SkinManager.getInstance().getResourceManager().getColor(activity.getString(R.string.skin_main_color)))
                .statusBarColor(SkinManager.getInstance().getResourceManager().getColor(activity.getString(R.string.skin_main_color)))
                // 返回图标ResId
                .backResId(R.mipmap.back)
                .title(activity.getString(R.string.picture))
                // 是否显示拍照
                .needCamera(true)
                .multiSelect(false)
                .needCrop(true)
                .cropSize(outPutX, outPutY, width, height)
                .build();

        ImgSelActivity.startActivity(activity, config, requestCode);

    }

    /**
     * If starting the view intent fails, for example because no app can handle the Uri, the
     * exception is logged and nothing opens.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isNullOrHttp(String uriString) {
        return uriString == null || uriString.startsWith("http");
    }

    /**
     * Returns null for empty input. Only the exact lowercase "<br>" becomes a newline, so "<br/>"
     * or "<BR>" is removed as an ordinary tag. Example: "a<br>b&nbsp;<b>c</b>" becomes
     * "a\nb&nbsp;<b>c</b>", then "a\nb <b>c</b>", then "a\nb c".
     */
    public static String stripHtmlTags(String htmlString) {

        if (FormatUtil.stringIsEmpty(htmlString))
            return null;

        //将<br>替换成换行符
        htmlString = htmlString.replaceAll("<br>", "\n");

        //将&nbsp;替换成一个空格
        htmlString = htmlString.replaceAll("&nbsp;", " ");

        //去除所有的html标签
        String regex = "<[^>]+>";
        Pattern pt = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = pt.matcher(htmlString);

        return m.replaceAll("");
    }
}
