/*
 * Plain holder for one result made of style and template ids and codes, package file strings for
 * two platforms each paired with an md5 string, and an is_inside int. It declares no constructor
 * and is not Parcelable, so fields start at 0 or null. Each accessor only reads or replaces one
 * field.
 */
package com.galvanex.zy.entity.fra3;

public class CutSchoolResult {
    private int style_id;
    private String style_color;
    private String style_code;
    private int template_id;
    private String template_code;
    private String apk_file;
    /**
     * Stored as given. Nothing in this class computes a digest or compares this value with
     * apk_file, and the same holds for ios_md5.
     */
    private String apk_md5;
    private String ios_file;
    private String ios_md5;
    /**
     * Held as an int rather than a boolean, so whatever value the setter receives is kept, and no
     * mapping to true or false happens here.
     */
    private int is_inside;

    public String getApk_file() {
        return apk_file;
    }

    public String getApk_md5() {
        return apk_md5;
    }

    public String getIos_file() {
        return ios_file;
    }

    public String getIos_md5() {
        return ios_md5;
    }

    public int getIs_inside() {
        return is_inside;
    }

    public String getStyle_code() {
        return style_code;
    }

    public String getStyle_color() {
        return style_color;
    }

    public int getStyle_id() {
        return style_id;
    }

    public String getTemplate_code() {
        return template_code;
    }

    public int getTemplate_id() {
        return template_id;
    }

    public void setApk_file(String apk_file) {
        this.apk_file = apk_file;
    }

    public void setApk_md5(String apk_md5) {
        this.apk_md5 = apk_md5;
    }

    public void setIos_file(String ios_file) {
        this.ios_file = ios_file;
    }

    public void setIos_md5(String ios_md5) {
        this.ios_md5 = ios_md5;
    }

    public void setIs_inside(int is_inside) {
        this.is_inside = is_inside;
    }

    public void setStyle_code(String style_code) {
        this.style_code = style_code;
    }

    public void setStyle_color(String style_color) {
        this.style_color = style_color;
    }

    public void setStyle_id(int style_id) {
        this.style_id = style_id;
    }

    public void setTemplate_code(String template_code) {
        this.template_code = template_code;
    }

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }
}
