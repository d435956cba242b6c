/*
 * Mutable holder that links a user to a school together with style, template, package-file and
 * state fields. Each accessor reads or overwrites one field, and nothing is derived or checked.
 */
package com.galvanex.zy.entity.fra3;

public class StudentBelongSchoolItem {

    private int id;
    private int uid;
    private int school_id;
    private int style_id;
    /**
     * style_code and style_id are independent. Setting one never changes the other, so callers
     * must keep them consistent.
     */
    private String style_code;
    private int template_id;
    private String apk_file;
    /**
     * apk_md5 is stored as given text. Comparing it with a file's digest is left to callers, and
     * its case and format are not normalised here.
     */
    private String apk_md5;
    private int state;
    /**
     * school_name is stored apart from school_id. Setting one never updates the other.
     */
    private String school_name;

    public String getApk_file() {
        return apk_file;
    }

    public String getApk_md5() {
        return apk_md5;
    }

    public int getId() {
        return id;
    }

    public int getSchool_id() {
        return school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public int getState() {
        return state;
    }

    public String getStyle_code() {
        return style_code;
    }

    public int getStyle_id() {
        return style_id;
    }

    public int getTemplate_id() {
        return template_id;
    }

    public int getUid() {
        return uid;
    }

    public void setApk_file(String apk_file) {
        this.apk_file = apk_file;
    }

    public void setApk_md5(String apk_md5) {
        this.apk_md5 = apk_md5;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStyle_code(String style_code) {
        this.style_code = style_code;
    }

    public void setStyle_id(int style_id) {
        this.style_id = style_id;
    }

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

}
