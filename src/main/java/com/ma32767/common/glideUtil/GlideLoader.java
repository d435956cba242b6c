/*
 * Static entry points that start Glide 3 loads into an ImageView or a bitmap callback. They differ
 * in the source type, the disk cache strategy, the loading and error drawables, and the
 * transformation. URLs wrapped in ImageUrl go through the UrlModelLoader that QiNiuModule
 * registers, whose cache id drops the signature query. Plain String URLs use Glide's default
 * loader, keyed by the full URL. Most methods throw IllegalArgumentException on a null ImageView
 * before calling Glide; loadCircleAvatar and the bitmap-callback methods do not check.
 */
package com.ma32767.common.glideUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.ma32767.common.R;

import java.io.File;

/**
 * Glide图片加载工具类
 */
public class GlideLoader {

    /**
     * Corner radius in dp for the rounded loads; RoundedCornerTransformation multiplies it by
     * screen density, so 4 dp is 12 px at density 3.
     */
    private static final int DEFAULT_RADIUS = 4;

    // 加载回调
    public interface Callback {
        /**
         * Only loadWithCallback, and loadDefault through it, attach this via CallbackListener:
         * onSuccess fires when the resource is ready, onFailure when Glide reports an exception.
         */
        void onSuccess();
        void onFailure();
    }

    // Bitmap加载的回调
    public interface CallbackForBitmap {
        /**
         * Filled by BitmapCallbackTarget: onBitmapLoaded gets the decoded bitmap, and
         * onDrawableLoaded gets the error drawable set on the request.
         */
        void onBitmapLoaded(Bitmap bitmap); // 回调成功
        void onDrawableLoaded(Drawable error); // 回调失败
    }

    /**
     * 基础图片加载
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param url 图片URL
     */
    public static void loadDefault(Context context, ImageView imageView, String url) {
        // A null callback is allowed because CallbackListener checks for it.
        loadWithCallback(context, imageView, url, null);
    }

    /**
     * 带回调的图片加载
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param url 图片URL
     * @param callback 加载回调
     */
    public static void loadWithCallback(Context context, ImageView imageView, String url, Callback callback) {
        // 为空则抛出【参数错误】异常
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // The ImageUrl model sends the load through UrlModelLoader, so differently signed URLs of
        // one image share a cache entry. SOURCE keeps only the downloaded original on disk, not
        // the resized result.
        Glide.with(context)

                //要加载的图片的url
                .load(new ImageUrl(url))

                //设置加载中的图片、加载错误的图片
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error)

                .listener(new CallbackListener(callback))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)

                //将图像引入设置的控件
                .into(imageView);
    }

    public static DrawableRequestBuilder getRequestBuilder(Context context, String url) {
        // Returns a builder without into so the caller can add options; the plain String is keyed
        // by the full URL, query included.
        return Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 从Bitmap加载图片
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param bitmap 图片Bitmap
     */
    public static void loadBitmap(Context context, ImageView imageView, Bitmap bitmap) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        Glide.with(context)
                .load(bitmap)
                .centerCrop()
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 从Drawable加载图片
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param drawable 图片Drawable
     */
    public static void loadDrawable(Context context, ImageView imageView, Drawable drawable) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        Glide.with(context)
                .load(drawable)
                .centerCrop()
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 高清图片加载（优先使用ARGB_8888格式）
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param url 图片URL
     */
    public static void loadHighQuality(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // asBitmap decodes a still image even from a GIF. PREFER_ARGB_8888 uses 4 bytes per pixel
        // instead of Glide 3's default RGB_565, so a 1000x1000 image takes about 4 MB rather than
        // 2 MB.
        Glide.with(context)
                .load(new ImageUrl(url))
                .asBitmap()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error)
                .into(imageView);
    }

    /**
     * 从本地资源加载图片
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param resourceId 资源ID
     */
    public static void loadResource(Context context, ImageView imageView, int resourceId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // No loading or error drawable is set here, unlike loadFile.
        Glide.with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 从本地文件加载图片
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param file 图片文件
     */
    public static void loadFile(Context context, ImageView imageView, File file) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        Glide.with(context)
                .load(file)
                .centerCrop()
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 不缓存、使用CircleTransform变换的图片加载
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param url 图片URL
     */
    public static void loadRounded(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // NONE skips only the disk cache; the memory cache still applies, keyed by the full String
        // URL. CircleTransform is then applied to the result.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .transform(new CircleTransform(context))
                .into(imageView);
    }

    public static void loadRoundedAvatar(Context context, ImageView imageView, String url) {
        // Corners of DEFAULT_RADIUS, 4 dp.
        loadRoundedWithRadius(context, imageView, url, DEFAULT_RADIUS);
    }

    /**
     * r_1 is in dp; the transformation's getId includes the pixel radius, so images with different
     * radii are cached apart under ALL.
     */
    public static void loadRoundedWithRadius(Context context, ImageView imageView, String url, int r_1) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        Glide.with(context)
                .load(new ImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_error)
                .centerCrop()
                .transform(new RoundedCornerTransformation(context,r_1))
                .into(imageView);
    }


    /**
     * The same chain as loadRoundedWithRadius but for a drawable resource id; r_1 is in dp.
     */
    public static void loadResourceRounded(Context context, ImageView imageView, int resourceId , int r_1) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        Glide.with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_error)
                .centerCrop()
                .transform(new RoundedCornerTransformation(context, r_1))
                .into(imageView);
    }

    public static void loadResourceWithRadius(Context context, ImageView imageView, int resourceId) {
        loadResourceRounded(context, imageView, resourceId, DEFAULT_RADIUS);
    }

    /**
     * 带加载中和错误图片的加载
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param url 图片URL
     */
    public static void loadWithPlaceholder(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // Unlike loadDefault, this caches both the original and the transformed result,
        // center-crops, and turns off the fade-in.
        Glide.with(context)
                .load(new ImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error)
                .dontAnimate()
                .into(imageView);
    }

    public static void loadWithError(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // No transformation is set, so Glide 3 picks center-crop or fit-center from the
        // ImageView's scaleType.
        Glide.with(context)
                .load(new ImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_error)
                .into(imageView);
    }

    /**
     * resourceId is shown while loading and placeholderId on failure.
     */
    public static void loadWithPlaceholderSize(Context context, ImageView imageView, String url, int resourceId, int placeholderId  ) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        Glide.with(context)
                .load(new ImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(resourceId)
                .error(placeholderId)
                .dontAnimate()
                .into(imageView);
    }

    public static void loadWithRadius(Context context, ImageView imageView, String url, int resourceId  ) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // resourceId serves as both the loading and the failure image.
        Glide.with(context)
                .load(new ImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(resourceId)
                .error(resourceId)
                .dontAnimate()
                .into(imageView);
    }



    public static void loadResourceAvatar(Context context, ImageView imageView, int resourceId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // Falls back to R.mipmap.default_avatar if the resource fails, and applies
        // CircleTransform.
        Glide.with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.default_avatar)
                .centerCrop()
                .transform(new CircleTransform(context))
                .into(imageView);

    }



    public static void loadCircleAvatar(Context context, ImageView imageView, String url) {
        // Unlike the other ImageView loaders here, this does not check imageView for null itself.
        Glide.with(context)
                .load(new ImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.default_avatar)
                .centerCrop()
                .transform(new CircleTransform(context))
                .into(imageView);

    }

    public static void loadAvatar(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // No centerCrop, so the rounded corners are drawn on whatever size Glide decodes for the
        // view.
        Glide.with(context)
                .load(new ImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_avatar)//设置加载过程中的图片
                .error(R.mipmap.default_avatar)//设置加载失败后的图片
                .transform(new RoundedCornerTransformation(context, DEFAULT_RADIUS))
                .dontAnimate()
                .into(imageView);
    }

    public static void loadResourceUncached(Context context, ImageView imageView, int resourceId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // Builds the same request as loadResourceSkipCache: NONE keeps the decoded resource off
        // disk while the memory cache still applies.
        Glide.with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into(imageView);
    }

    public static void loadResourceSkipCache(Context context, ImageView imageView, int resourceId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        Glide.with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into(imageView);
    }

    public static void loadUrlNoCache(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // A plain String bypasses ImageUrl, so an empty URL is not replaced by the fallback string
        // and the cache key is the full URL.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into(imageView);
    }

    public static void loadResourceSimple(Context context, ImageView imageView, int resourceId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // No disk strategy is set, so Glide 3's default RESULT applies and the resized image is
        // cached.
        Glide.with(context)
                .load(resourceId)
                .centerCrop()
                .dontAnimate()
                .into(imageView);
    }



    public static void loadTranslucent(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        Glide.with(context)
                .load(new ImageUrl(url))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error)
                .thumbnail(0.5f)
                .into(imageView);
    }

    public static void loadResourceOriginal(Context context, ImageView imageView, int resourceId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        Glide.with(context)
                .load(resourceId)
                .asGif()
                .error(R.drawable.ic_error)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    public static void loadBitmapAsync(Context context, String url, CallbackForBitmap callback) {
        // Uses ic_error as the drawable handed to onDrawableLoaded on failure.
        loadBitmapWithError(context, url, R.drawable.ic_error, callback);
    }

    public static void loadBitmapWithError(Context context, String url, int error, CallbackForBitmap callback) {

        // BitmapCallbackTarget uses SimpleTarget's no-argument constructor, which asks for the
        // original image size, so large images decode at full resolution.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapCallbackTarget(callback));
    }


    public static DrawableRequestBuilder getCachedRequestBuilder(Context context, String url) {
        // Like getRequestBuilder, but the ImageUrl model keys the cache by the signature-stripped
        // URL and swaps an empty URL for the fallback string.
        return Glide.with(context)
                .load(new ImageUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }


}
