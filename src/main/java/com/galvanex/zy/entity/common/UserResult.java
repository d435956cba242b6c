/*
 * Carries one user record as plain data: a UserResult wraps a single UserData, and UserData is a
 * flat set of private fields, each with a getter that returns it and a setter that overwrites it.
 * No method validates, converts or derives anything, and no accessor reads or writes any field but
 * its own, so all state is whatever the setters or reflection put in. A field never set keeps the
 * Java default: 0 for int, null for String and Object.
 */
package com.galvanex.zy.entity.common;

import java.io.Serializable;

/**
 * Unlike its nested UserData, this wrapper does not implement Serializable, so Java serialization
 * can write a UserData on its own but not a UserResult.
 */
public class UserResult {

    /**
     * Null until setData is called, so getData returns null for a fresh instance and callers must
     * check before reading user fields through it.
     */
    private UserData data;

    /**
     * Returns the held reference itself, so changes made through the returned UserData are seen by
     * this wrapper too.
     */
    public UserData getData() {
        return data;
    }

    /**
     * Stores the given reference without copying and accepts null, which puts the wrapper back in
     * its empty state.
     */
    public void setData(UserData data) {
        this.data = data;
    }

    /**
     * Default Java serialization writes all of this type's instance fields, since none is
     * transient or static, token included. With no serialVersionUID declared, the JVM computes one
     * from the class shape, so adding, removing or retyping a field makes previously serialized
     * UserData unreadable by the changed class.
     */
    public static class UserData implements Serializable {

        /**
         * id and uid are two independent String fields; nothing here links them or keeps them
         * equal, and neither is parsed as a number.
         */
        private String id;
        private String uid;
        /**
         * Kept as plain text with no transient marker, so it is written out with any serialized
         * UserData.
         */
        private String token;
        /**
         * user_type is text while role_id below is an int; the class ties neither to the other.
         */
        private String user_type;
        private String avatar;
        private String nickname;
        private String idcard;
        /**
         * The int fields here read 0 when never set, so 0 cannot be told apart from a missing
         * value.
         */
        private int role_id;
        private int company_id;
        private String scene_name;
        /**
         * From capital through invest_amount the values are held as String, so no arithmetic
         * happens here; any caller that sums or compares them must parse the text first and handle
         * null or non-numeric input itself.
         */
        private String capital;
        private String availance;
        private String frozen_amount;
        private String invest_balance;
        private String transfer_amount;
        private String earning_amount;
        private String earning_balance;
        private String invest_amount;
        private String atu;
        /**
         * student_id, school_id, credit and reward are ints and take any value the setter is
         * given, negative included; nothing here checks a range.
         */
        private int student_id;
        private int school_id;
        private int credit;
        private int reward;
        private String confirmation_code;
        private String username;
        /**
         * status is separate from the int field state declared further down; setting one leaves
         * the other unchanged.
         */
        private int status;
        /**
         * mobile and phone are two distinct String fields with separate accessors, and no method
         * copies one into the other.
         */
        private String mobile;
        private String remark;
        /**
         * Flags named is_ are held as int rather than boolean, so any int is accepted, not only 0
         * and 1, and readers decide how to treat other values.
         */
        private int is_anonydress;
        private String phone;
        private int circle_id;
        private String career;
        /**
         * real_name is a String, distinct from the Object field realname further down; the two are
         * stored and read independently.
         */
        private String real_name;
        private int gender;

        /**
         * These accessors appear above the fields they use; Java resolves instance fields anywhere
         * in the class body, so this order has no effect.
         */
        public int getIs_auth_idcard() {
            return is_auth_idcard;
        }

        public void setIs_auth_idcard(int is_auth_idcard) {
            this.is_auth_idcard = is_auth_idcard;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public int getIs_es_chat() {
            return is_es_chat;
        }

        public void setIs_es_chat(int is_es_chat) {
            this.is_es_chat = is_es_chat;
        }

        /**
         * Counters such as follow_count and fans_count are plain ints that the class never
         * increments; their values come only from setters.
         */
        public int getFollow_count() {
            return follow_count;
        }

        public void setFollow_count(int follow_count) {
            this.follow_count = follow_count;
        }

        public int getFans_count() {
            return fans_count;
        }

        public void setFans_count(int fans_count) {
            this.fans_count = fans_count;
        }

        public int getFavorite_count() {
            return favorite_count;
        }

        public void setFavorite_count(int favorite_count) {
            this.favorite_count = favorite_count;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        /**
         * Declared after their accessors; like the int fields above, each starts at 0.
         */
        private int is_auth_idcard;
        private int is_auth;
        private int is_es_chat;

        private int follow_count;
        private int fans_count;
        private int favorite_count;
        private int is_follow;

        /**
         * privacy is free text; nothing here parses it or checks it against a set of allowed
         * values.
         */
        private String privacy;
        private int agree_count;

        public int getAgree_count() {
            return agree_count;
        }

        public void setAgree_count(int agree_count) {
            this.agree_count = agree_count;
        }

        /**
         * Returns mutual_count as stored; it is not computed from follow_count or fans_count.
         */
        public int getMutual_count() {
            return mutual_count;
        }

        public void setMutual_count(int mutual_count) {
            this.mutual_count = mutual_count;
        }

        /**
         * Declared between accessors; placement inside the class body does not change how the
         * field is accessed.
         */
        private int mutual_count;
        private String email;
        private int answer_count;

        public int getAnswer_count() {
            return answer_count;
        }

        public void setAnswer_count(int answer_count) {
            this.answer_count = answer_count;
        }

        /**
         * Returns the String real_name, not the Object realname read by getRealname.
         */
        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getCircle_id() {
            return circle_id;
        }

        public void setCircle_id(int circle_id) {
            this.circle_id = circle_id;
        }

        public String getCareer() {
            return career;
        }

        public void setCareer(String career) {
            this.career = career;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public int getRole_id() {
            return role_id;
        }

        public void setRole_id(int role_id) {
            this.role_id = role_id;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getScene_name() {
            return scene_name;
        }

        public void setScene_name(String scene_name) {
            this.scene_name = scene_name;
        }

        /**
         * Returns the text exactly as set, with no formatting or numeric conversion.
         */
        public  String getCapital() {
            return capital;
        }

        public void setCapital(String capital) {
            this.capital = capital;
        }

        public String getAvailance() {
            return availance;
        }

        public void setAvailance(String availance) {
            this.availance = availance;
        }

        public String getFrozen_amount() {
            return frozen_amount;
        }

        public void setFrozen_amount(String frozen_amount) {
            this.frozen_amount = frozen_amount;
        }

        public String getInvest_balance() {
            return invest_balance;
        }

        public void setInvest_balance(String invest_balance) {
            this.invest_balance = invest_balance;
        }

        public String getTransfer_amount() {
            return transfer_amount;
        }

        public void setTransfer_amount(String transfer_amount) {
            this.transfer_amount = transfer_amount;
        }

        public String getEarning_amount() {
            return earning_amount;
        }

        public void setEarning_amount(String earning_amount) {
            this.earning_amount = earning_amount;
        }

        public String getEarning_balance() {
            return earning_balance;
        }

        public void setEarning_balance(String earning_balance) {
            this.earning_balance = earning_balance;
        }

        public String getInvest_amount() {
            return invest_amount;
        }

        public void setInvest_amount(String invest_amount) {
            this.invest_amount = invest_amount;
        }

        public String getAtu() {
            return atu;
        }

        public void setAtu(String atu) {
            this.atu = atu;
        }

        public int getStudent_id() {
            return student_id;
        }

        public void setStudent_id(int student_id) {
            this.student_id = student_id;
        }

        public int getSchool_id() {
            return school_id;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        /**
         * confirmation_code is plain text and is stored and returned unchanged, with no expiry or
         * check in this class.
         */
        public String getConfirmation_code() {
            return confirmation_code;
        }

        public void setConfirmation_code(String confirmation_code) {
            this.confirmation_code = confirmation_code;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Returns status; getState returns the separate state field.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns only mobile; getPhone and getIs_phone read their own fields.
         */
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getIs_anonydress() {
            return is_anonydress;
        }

        public void setIs_anonydress(int is_anonydress) {
            this.is_anonydress = is_anonydress;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getStyle_code() {
            return style_code;
        }

        public void setStyle_code(String style_code) {
            this.style_code = style_code;
        }

        /**
         * style_code is declared after its accessors, which Java allows for instance fields.
         */
        private String style_code;

        /**
         * Fields typed Object accept any value, so readers must check the runtime type before
         * casting; a wrong cast throws ClassCastException. If a setter is given an object that is
         * not Serializable, default serialization of UserData fails with NotSerializableException
         * when it reaches that field.
         */
        private Object address;
        private Object age;
        private String apk_file;
        private String apk_md5;
        private int auth_type;
        private String balance;
        private String card_id;
        private Object city;
        private Object city_home;
        private String coin;
        private int confirmed;
        private String corp_name;
        private String corp_principal;
        /**
         * created_at and updated_at are text while ctime, utime and login_time are ints; the class
         * converts between none of them and keeps each independent.
         */
        private String created_at;
        private int ctime;
        private Object deleted_at;
        private Object emergency_contact;
        private String empwd;
        private String emuser;
        private String income;
        private Object integral;
        /**
         * is_email and is_phone do not follow email, phone or mobile: setting the text leaves the
         * flag as it was, 0 by default.
         */
        private int is_email;
        private int is_lock;
        private int is_phone;
        private String lang;
        private int login_count;
        private String login_ip;
        private int login_time;
        private Object need_change_pw;
        /**
         * openid_qq and openid_weibo are Object while openid_wechat is String, so only
         * openid_wechat can be read as text without a cast.
         */
        private Object openid_qq;
        private String openid_wechat;
        private Object openid_weibo;
        private String permission;
        private String photo;
        private Object pid;
        private Object pid_card_thumb1;
        private Object pid_card_thumb2;
        private Object pid_number;
        /**
         * points is an int, separate from credit, reward and the String coin; no method converts
         * among them.
         */
        private int points;
        private Object province;
        private Object province_home;
        private String qq;
        private Object realname;
        /**
         * remember_token is an Object, unrelated to the String token field; each has its own
         * accessors.
         */
        private Object remember_token;
        private String role_name;
        private int servicer_id;
        private int sid;
        private Object sign;
        private int state;
        private String sup;
        private String updated_at;
        /**
         * ctime, utime and login_time hold int values, so the largest value they can keep is
         * Integer.MAX_VALUE; the setters take int, so a caller holding a long must narrow it
         * first.
         */
        private int utime;
        private Object wechat;

        /**
         * Returns the stored reference as is; a mutable object put in through setAddress can be
         * changed through the returned reference.
         */
        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        /**
         * age is Object, not a number type, so reading it as a number needs an instanceof check or
         * a parse first.
         */
        public Object getAge() {
            return age;
        }

        public void setAge(Object age) {
            this.age = age;
        }

        public String getApk_file() {
            return apk_file;
        }

        public void setApk_file(String apk_file) {
            this.apk_file = apk_file;
        }

        public String getApk_md5() {
            return apk_md5;
        }

        public void setApk_md5(String apk_md5) {
            this.apk_md5 = apk_md5;
        }

        /**
         * auth_type is an int separate from is_auth and is_auth_idcard; none is derived from the
         * others.
         */
        public int getAuth_type() {
            return auth_type;
        }

        public void setAuth_type(int auth_type) {
            this.auth_type = auth_type;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getCity_home() {
            return city_home;
        }

        public void setCity_home(Object city_home) {
            this.city_home = city_home;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        /**
         * confirmed is an int of its own; it is not set from is_email or is_phone.
         */
        public int getConfirmed() {
            return confirmed;
        }

        public void setConfirmed(int confirmed) {
            this.confirmed = confirmed;
        }

        public String getCorp_name() {
            return corp_name;
        }

        public void setCorp_name(String corp_name) {
            this.corp_name = corp_name;
        }

        public String getCorp_principal() {
            return corp_principal;
        }

        public void setCorp_principal(String corp_principal) {
            this.corp_principal = corp_principal;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getCtime() {
            return ctime;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        /**
         * Getters for Object fields such as deleted_at return null both when the field was never
         * set and when it was set to null, so the two cases look the same to a reader.
         */
        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public Object getEmergency_contact() {
            return emergency_contact;
        }

        public void setEmergency_contact(Object emergency_contact) {
            this.emergency_contact = emergency_contact;
        }

        public String getEmpwd() {
            return empwd;
        }

        /**
         * Accepts any String, including null, and stores it without change.
         */
        public void setEmpwd(String empwd) {
            this.empwd = empwd;
        }

        public String getEmuser() {
            return emuser;
        }

        public void setEmuser(String emuser) {
            this.emuser = emuser;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public Object getIntegral() {
            return integral;
        }

        public void setIntegral(Object integral) {
            this.integral = integral;
        }

        public int getIs_email() {
            return is_email;
        }

        public void setIs_email(int is_email) {
            this.is_email = is_email;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public int getIs_phone() {
            return is_phone;
        }

        public void setIs_phone(int is_phone) {
            this.is_phone = is_phone;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public int getLogin_count() {
            return login_count;
        }

        public void setLogin_count(int login_count) {
            this.login_count = login_count;
        }

        public String getLogin_ip() {
            return login_ip;
        }

        public void setLogin_ip(String login_ip) {
            this.login_ip = login_ip;
        }

        public int getLogin_time() {
            return login_time;
        }

        public void setLogin_time(int login_time) {
            this.login_time = login_time;
        }

        /**
         * need_change_pw is typed Object, so a caller checking it as a flag must first test its
         * runtime type.
         */
        public Object getNeed_change_pw() {
            return need_change_pw;
        }

        public void setNeed_change_pw(Object need_change_pw) {
            this.need_change_pw = need_change_pw;
        }

        public Object getOpenid_qq() {
            return openid_qq;
        }

        public void setOpenid_qq(Object openid_qq) {
            this.openid_qq = openid_qq;
        }

        public String getOpenid_wechat() {
            return openid_wechat;
        }

        public void setOpenid_wechat(String openid_wechat) {
            this.openid_wechat = openid_wechat;
        }

        public Object getOpenid_weibo() {
            return openid_weibo;
        }

        public void setOpenid_weibo(Object openid_weibo) {
            this.openid_weibo = openid_weibo;
        }

        public String getPermission() {
            return permission;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * pid is an Object, distinct from id, uid and pid_number; each is read through its own
         * getter.
         */
        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public Object getPid_card_thumb1() {
            return pid_card_thumb1;
        }

        public void setPid_card_thumb1(Object pid_card_thumb1) {
            this.pid_card_thumb1 = pid_card_thumb1;
        }

        public Object getPid_card_thumb2() {
            return pid_card_thumb2;
        }

        public void setPid_card_thumb2(Object pid_card_thumb2) {
            this.pid_card_thumb2 = pid_card_thumb2;
        }

        public Object getPid_number() {
            return pid_number;
        }

        public void setPid_number(Object pid_number) {
            this.pid_number = pid_number;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getProvince_home() {
            return province_home;
        }

        public void setProvince_home(Object province_home) {
            this.province_home = province_home;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        /**
         * Returns the Object realname, not the String real_name from getReal_name.
         */
        public Object getRealname() {
            return realname;
        }

        public void setRealname(Object realname) {
            this.realname = realname;
        }

        public Object getRemember_token() {
            return remember_token;
        }

        public void setRemember_token(Object remember_token) {
            this.remember_token = remember_token;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public int getServicer_id() {
            return servicer_id;
        }

        public void setServicer_id(int servicer_id) {
            this.servicer_id = servicer_id;
        }

        /**
         * sid is an int with no link to the String id or uid fields.
         */
        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public Object getSign() {
            return sign;
        }

        public void setSign(Object sign) {
            this.sign = sign;
        }

        /**
         * Returns state; getStatus returns the separate status field, and the two can differ.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getSup() {
            return sup;
        }

        public void setSup(String sup) {
            this.sup = sup;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getUtime() {
            return utime;
        }

        public void setUtime(int utime) {
            this.utime = utime;
        }

        /**
         * Returns the Object wechat field, which is separate from the String openid_wechat.
         */
        public Object getWechat() {
            return wechat;
        }

        /**
         * Last accessor of UserData; since every field is private, a new field needs its own
         * getter and setter to be read or written by other classes through normal calls.
         */
        public void setWechat(Object wechat) {
            this.wechat = wechat;
        }
    }
}
