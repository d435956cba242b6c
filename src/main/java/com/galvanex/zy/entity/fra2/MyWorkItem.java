/*
 * Holds one work entry with job, company and file fields as a mutable bean: each private field has
 * a getter returning it and a setter replacing it, with no validation or link between fields.
 * Unset ints read as 0 and String or Object fields as null.
 */
package com.galvanex.zy.entity.fra2;

public class MyWorkItem {

    private int id;
    /**
     * job_id and job_title are set separately, so nothing keeps the title in step with the id.
     */
    private int job_id;
    private int state;
    private int sid;
    private int ctime;
    private int utime;
    private int uid;
    private String title;
    /**
     * company_id, company_name and company_logo are likewise independent fields.
     */
    private int company_id;
    /**
     * file is a String while file_name and file_size below are typed Object; a caller reading the
     * size must check its runtime type before numeric use.
     */
    private String file;
    /**
     * content is free text stored as given; nothing here trims or checks it.
     */
    private String content;
    private String company_name;
    private String company_logo;
    private String job_title;
    private Object file_name;
    private Object file_size;

    public int getCompany_id() {
        return company_id;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContent() {
        return content;
    }

    public int getCtime() {
        return ctime;
    }

    public String getFile() {
        return file;
    }

    public Object getFile_name() {
        return file_name;
    }

    /**
     * Returns the stored Object as is; it may be null or any type.
     */
    public Object getFile_size() {
        return file_size;
    }

    public int getId() {
        return id;
    }

    public int getJob_id() {
        return job_id;
    }

    public String getJob_title() {
        return job_title;
    }

    public int getSid() {
        return sid;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public int getUid() {
        return uid;
    }

    public int getUtime() {
        return utime;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFile_name(Object file_name) {
        this.file_name = file_name;
    }

    /**
     * Accepts any object, including null, and stores it unchanged.
     */
    public void setFile_size(Object file_size) {
        this.file_size = file_size;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }
}
