// Plain stand-in for Umeng share (com.umeng.socialize), a share service that no registry here
// serves; written from the app's calls (ShareHelper, ShareDialogListener).
package com.umeng.socialize.media;

/** A web page to share: its link, title, description and thumbnail. */
public class UMWeb {

    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The text the stand-in sends carries no picture, so the thumbnail is not kept. */
    public void setThumb(UMImage thumb) {
    }

    /** The text a share sends: title, description and link, one a line. */
    public String toText() {
        StringBuilder text = new StringBuilder();
        for (String line : new String[]{title, description, url}) {
            if (line != null && !line.isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(line);
            }
        }
        return text.toString();
    }
}
