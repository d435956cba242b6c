/*
 * An HTTP fetcher that downloads from the full URL but reports the signature-stripped URL as its
 * id, which Glide 3 uses in the disk cache key, so a re-signed link to the same image reuses the
 * cache.
 */
package com.ma32767.common.glideUtil;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;

class UrlFetcher extends HttpUrlFetcher {
    final UrlModelLoader loader;
    final ImageUrl url;

    UrlFetcher(UrlModelLoader loader, GlideUrl glideUrl, ImageUrl url) {
        super(glideUrl);
        this.loader = loader;
        this.url = url;
    }

    @Override
    public String getId() {
        return url.getCleanUrl();
    }
}
