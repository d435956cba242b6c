package com.ma32767.common.glideUtil;

class UrlFetcher extends b.b.a.d.a.h_2 {
    final UrlModelLoader loader;
    final ImageUrl url;

    UrlFetcher(UrlModelLoader loader, b.b.a.d.c.e_2 glideUrl, ImageUrl url) {
        super(glideUrl);
        this.loader = loader;
        this.url = url;
    }

    @Override
    public String getId() {
        return url.getCleanUrl();
    }
}
