package com.ma32767.common.glideUtil;

import android.content.Context;

import b.b.a.d.c.o;
import b.b.a.d.c.p;

import java.io.InputStream;

/**
 * Url模型加载器
 * 负责【ImageUrl】与InputStream【内存流】之间的转换
 */
public class UrlModelLoader implements b.b.a.d.c.b.f_2<ImageUrl> {

    @Override
    public b.b.a.d.a.c_2<InputStream> a(ImageUrl model, int width, int height) {
        return new UrlFetcher(this, new b.b.a.d.c.e_2(model.getUrl()), model);
    }


    public static class Factory implements p<ImageUrl, InputStream> {

        @Override
        public o<ImageUrl, InputStream> a(Context context, b.b.a.d.c.d_2 multiFactory) {
            return new UrlModelLoader();
        }

        @Override
        public void a() {
            // 不需要清理资源
        }
    }
}
