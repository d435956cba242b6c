package com.galvanex.zy.entity.fra2;

/**
 * What api/qrcode/parse made of a scanned text. A new instance has every field null, which the
 * scan result screen treats like an unknown type and shows the raw text.
 */
public class ParseQrcodeResult {

    /**
     * "url" when the code is a web address to open; any other value, or none, means plain text.
     */
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
