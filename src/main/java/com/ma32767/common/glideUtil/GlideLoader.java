package com.ma32767.common.glideUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import b.b.a.n;

import com.ma32767.common.R;

import java.io.File;

/**
 * Glide图片加载工具类
 */
public class GlideLoader {

    private static final int DEFAULT_RADIUS = 4;

    // 加载回调
    public interface Callback {
        void onSuccess();
        void onFailure();
    }

    // Bitmap加载的回调
    public interface CallbackForBitmap {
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

        n.c(context)

                //要加载的图片的url
                .b(new ImageUrl(url))

                .j()

                //设置加载中的图片、加载错误的图片
                .e(R.drawable.ic_loading)
                .c(R.drawable.ic_error)

                .a(new CallbackListener(callback))
                .a(b.b.a.d.b.c_2.SOURCE)

                //将图像引入设置的控件
                .a(imageView);
    }

    public static b.b.a.f_2 getRequestBuilder(Context context, String url) {
        return n.c(context).a(url).a(b.b.a.d.b.c_2.ALL);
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

        n.c(context)
                .b(bitmap)
                .c()
                .e(R.drawable.ic_loading)
                .c(R.drawable.ic_error)
                .b()
                .a(imageView);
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

        n.c(context)
                .b(drawable)
                .c()
                .e(R.drawable.ic_loading)
                .c(R.drawable.ic_error)
                .b()
                .a(imageView);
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

        n.c(context)
                .b(new ImageUrl(url))
                .i()
                .a(b.b.a.d.a_2.PREFER_ARGB_8888)
                .a(b.b.a.d.b.c_2.ALL)
                .e(R.drawable.ic_loading)
                .c(R.drawable.ic_error)
                .a(imageView);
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

        n.c(context)
                .a(resourceId)
                .a(b.b.a.d.b.c_2.ALL)
                .c()
                .a(imageView);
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

        n.c(context)
                .a(file)
                .c()
                .e(R.drawable.ic_loading)
                .c(R.drawable.ic_error)
                .b()
                .a(imageView);
    }

    /**
     * 不缓存、使用CircleAvatarPlaceholder变换的图片加载
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param url 图片URL
     */
    public static void loadRounded(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        n.c(context)
                .a(url)
                .a(b.b.a.d.b.c_2.NONE)
                .c()
                .a(new CircleAvatarPlaceholder(context))
                .a(imageView);
    }

    public static void loadRoundedAvatar(Context context, ImageView imageView, String url) {
        loadRoundedWithRadius(context, imageView, url, DEFAULT_RADIUS);
    }

    public static void loadRoundedWithRadius(Context context, ImageView imageView, String url, int r_1) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        n.c(context)
                .b(new ImageUrl(url))
                .a(b.b.a.d.b.c_2.ALL)
                .c(R.drawable.ic_error)
                .c()
                .a(new RoundedCornerTransformation(context,r_1))
                .a(imageView);
    }


    public static void loadResourceRounded(Context context, ImageView imageView, int resourceId , int r_1) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        n.c(context)
                .a(resourceId)
                .a(b.b.a.d.b.c_2.ALL)
                .c(R.drawable.ic_error)
                .c()
                .a(new RoundedCornerTransformation(context, r_1))
                .a(imageView);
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

        n.c(context)
                .b(new ImageUrl(url))
                .a(b.b.a.d.b.c_2.ALL)
                .c()
                .e(R.drawable.ic_loading)
                .c(R.drawable.ic_error)
                .b()
                .a(imageView);
    }

    public static void loadWithError(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        n.c(context)
                .b(new ImageUrl(url))
                .a(b.b.a.d.b.c_2.ALL)
                .c(R.drawable.ic_error)
                .a(imageView);
    }

    public static void loadWithPlaceholderSize(Context context, ImageView imageView, String url, int resourceId, int placeholderId  ) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        n.c(context)
                .b(new ImageUrl(url))
                .a(b.b.a.d.b.c_2.ALL)
                .e(resourceId)
                .c(placeholderId)
                .b()
                .a(imageView);
    }

    public static void loadWithRadius(Context context, ImageView imageView, String url, int resourceId  ) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        n.c(context)
                .b(new ImageUrl(url))
                .a(b.b.a.d.b.c_2.ALL)
                .e(resourceId)
                .c(resourceId)
                .b()
                .a(imageView);
    }



    public static void loadResourceAvatar(Context context, ImageView imageView, int resourceId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        n.c(context)
                .a(resourceId)
                .a(b.b.a.d.b.c_2.ALL)
                .c(R.mipmap.default_avatar)
                .c()
                .a(new CircleAvatarPlaceholder(context))
                .a(imageView);

    }



    public static void loadCircleAvatar(Context context, ImageView imageView, String url) {
        n.c(context)
                .b(new ImageUrl(url))
                .a(b.b.a.d.b.c_2.ALL)
                .c(R.mipmap.default_avatar)
                .c()
                .a(new CircleAvatarPlaceholder(context))
                .a(imageView);

    }

    public static void loadAvatar(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        n.c(context)
                .b(new ImageUrl(url))
                .a(b.b.a.d.b.c_2.ALL)
                .e(R.mipmap.default_avatar)//设置加载过程中的图片
                .c(R.mipmap.default_avatar)//设置加载失败后的图片
                .a(new RoundedCornerTransformation(context, DEFAULT_RADIUS))
                .b()
                .a(imageView);
    }

    public static void loadResourceUncached(Context context, ImageView imageView, int resourceId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        n.c(context)
                .a(resourceId)
                .a(b.b.a.d.b.c_2.NONE)
                .c()
                .a(imageView);
    }

    public static void loadResourceSkipCache(Context context, ImageView imageView, int resourceId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        n.c(context)
                .a(resourceId)
                .a(b.b.a.d.b.c_2.NONE)
                .c()
                .a(imageView);
    }

    public static void loadUrlNoCache(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        n.c(context)
                .a(url)
                .a(b.b.a.d.b.c_2.NONE)
                .c()
                .a(imageView);
    }

    public static void loadResourceSimple(Context context, ImageView imageView, int resourceId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        n.c(context)
                .a(resourceId)
                .c()
                .b()
                .a(imageView);
    }



    public static void loadTranslucent(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        n.c(context)
                .b(new ImageUrl(url))
                .i()
                .a(b.b.a.d.b.c_2.ALL)
                .e(R.drawable.ic_loading)
                .c(R.drawable.ic_error)
                .b(0.5f)
                .a(imageView);
    }

    public static void loadResourceOriginal(Context context, ImageView imageView, int resourceId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        n.c(context)
                .a(resourceId)
                .j()
                .c(R.drawable.ic_error)
                .a(b.b.a.d.b.c_2.SOURCE)
                .a(imageView);
    }

    public static void loadBitmapAsync(Context context, String url, CallbackForBitmap callback) {
        loadBitmapWithError(context, url, R.drawable.ic_error, callback);
    }

    public static void loadBitmapWithError(Context context, String url, int error, CallbackForBitmap callback) {

        n.c(context)
                .a(url)
                .i()
                .c(error)
                .a(b.b.a.d.b.c_2.ALL)
                .b(new BitmapCallbackTarget(callback));
    }


    public static b.b.a.f_2 getCachedRequestBuilder(Context context, String url) {
        return n.c(context)
                .b(new ImageUrl(url))
                .a(b.b.a.d.b.c_2.ALL);
    }


}
