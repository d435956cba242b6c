/*
 * Bundles two int flags with two nested beans, and all three types are Parcelable.
 * LiveResult.writeToParcel writes its flags and then hands each bean to Parcel.writeParcelable,
 * which records the bean's class and calls that bean's own writeToParcel. The LiveResult Parcel
 * constructor reverses this through readParcelable, which looks up each bean's CREATOR and its
 * protected Parcel constructor. The two nested beans share field names but differ in which fields
 * are typed Object. Only non-Object fields cross the parcel, so every Object field comes back null
 * after a round trip.
 */
package com.galvanex.zy.entity.fra3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result wrapper holding two apply flags and two live info beans. Its parcel form carries the two
 * ints followed by both beans.
 */
public class LiveResult implements Parcelable {

    /**
     * The flags are plain ints; no method here restricts them to particular values.
     */
    private int is_apply_broadcast;
    private int is_apply_one2one;
    /**
     * Either bean may be null: writeParcelable writes a null marker for it and readParcelable
     * returns null, so a result with no beans still round-trips.
     */
    private LiveInfoOne2oneBean live_info_one2one;
    private LiveInfoBroadcastBean live_info_broadcast;

    public int getIs_apply_broadcast() {
        return is_apply_broadcast;
    }

    public int getIs_apply_one2one() {
        return is_apply_one2one;
    }

    public LiveInfoBroadcastBean getLive_info_broadcast() {
        return live_info_broadcast;
    }

    public LiveInfoOne2oneBean getLive_info_one2one() {
        return live_info_one2one;
    }

    public void setIs_apply_broadcast(int is_apply_broadcast) {
        this.is_apply_broadcast = is_apply_broadcast;
    }

    public void setIs_apply_one2one(int is_apply_one2one) {
        this.is_apply_one2one = is_apply_one2one;
    }

    public void setLive_info_broadcast(LiveInfoBroadcastBean live_info_broadcast) {
        this.live_info_broadcast = live_info_broadcast;
    }

    public void setLive_info_one2one(LiveInfoOne2oneBean live_info_one2one) {
        this.live_info_one2one = live_info_one2one;
    }

    /**
     * Unlike LiveInfoBroadcastBean, this bean types chat_price, study_price, is_index and sort as
     * ints, so those four values are parcelled.
     */
    public static class LiveInfoOne2oneBean implements Parcelable {

        private int id;
        private int sid;
        private int uid;
        private int ctime;
        private int utime;
        private int state;
        private int type;
        private int tuid;
        private String cover;
        /**
         * video_file and skill have no Parcel read, so a bean rebuilt from a Parcel has both null,
         * whatever they held before writing.
         */
        private Object video_file;
        private int voice_price;
        private int video_price;
        private int chat_price;
        private int study_price;
        /**
         * peep_price is a String while the other price fields are ints, so it goes through
         * writeString and readString in the parcel sequence.
         */
        private String peep_price;
        private String pics;
        private String tags;
        private int online_count;
        private String introduction;
        private Object skill;
        private int is_listen;
        private int is_sticky;
        private int is_index;
        private int sort;
        private int school_id;

        /**
         * Getters hand back the stored values; the Object getters return whatever instance was
         * set, with no copy or cast.
         */
        public int getChat_price() {
            return chat_price;
        }

        public String getCover() {
            return cover;
        }

        public int getCtime() {
            return ctime;
        }

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getIs_index() {
            return is_index;
        }

        public int getIs_listen() {
            return is_listen;
        }

        public int getIs_sticky() {
            return is_sticky;
        }

        public int getOnline_count() {
            return online_count;
        }

        public String getPeep_price() {
            return peep_price;
        }

        public String getPics() {
            return pics;
        }

        public int getSchool_id() {
            return school_id;
        }

        public int getSid() {
            return sid;
        }

        public Object getSkill() {
            return skill;
        }

        public int getSort() {
            return sort;
        }

        public int getState() {
            return state;
        }

        public int getStudy_price() {
            return study_price;
        }

        public String getTags() {
            return tags;
        }

        public int getTuid() {
            return tuid;
        }

        public int getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        public int getUtime() {
            return utime;
        }

        public Object getVideo_file() {
            return video_file;
        }

        public int getVideo_price() {
            return video_price;
        }

        public int getVoice_price() {
            return voice_price;
        }

        /**
         * Setters accept any value without checks; values passed to setVideo_file or setSkill live
         * only in memory and are lost across a parcel round trip.
         */
        public void setChat_price(int chat_price) {
            this.chat_price = chat_price;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIs_index(int is_index) {
            this.is_index = is_index;
        }

        public void setIs_listen(int is_listen) {
            this.is_listen = is_listen;
        }

        public void setIs_sticky(int is_sticky) {
            this.is_sticky = is_sticky;
        }

        public void setOnline_count(int online_count) {
            this.online_count = online_count;
        }

        public void setPeep_price(String peep_price) {
            this.peep_price = peep_price;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public void setSkill(Object skill) {
            this.skill = skill;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStudy_price(int study_price) {
            this.study_price = study_price;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTuid(int tuid) {
            this.tuid = tuid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUtime(int utime) {
            this.utime = utime;
        }

        public void setVideo_file(Object video_file) {
            this.video_file = video_file;
        }

        public void setVideo_price(int video_price) {
            this.video_price = video_price;
        }

        public void setVoice_price(int voice_price) {
            this.voice_price = voice_price;
        }


        @Override
        public int describeContents() {
            // Returning 0 declares no file descriptors among the flattened contents.
            return 0;
        }

        // video_file and skill are not parcelled
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 23 values: eight ints, cover, four price ints, three Strings, online_count,
            // introduction, then five ints; the Parcel constructor must consume them in this same
            // order.
            dest.writeInt(this.id);
            dest.writeInt(this.sid);
            dest.writeInt(this.uid);
            dest.writeInt(this.ctime);
            dest.writeInt(this.utime);
            dest.writeInt(this.state);
            dest.writeInt(this.type);
            dest.writeInt(this.tuid);
            dest.writeString(this.cover);
            dest.writeInt(this.voice_price);
            dest.writeInt(this.video_price);
            dest.writeInt(this.chat_price);
            dest.writeInt(this.study_price);
            dest.writeString(this.peep_price);
            dest.writeString(this.pics);
            dest.writeString(this.tags);
            dest.writeInt(this.online_count);
            dest.writeString(this.introduction);
            dest.writeInt(this.is_listen);
            dest.writeInt(this.is_sticky);
            dest.writeInt(this.is_index);
            dest.writeInt(this.sort);
            dest.writeInt(this.school_id);
        }

        /**
         * Mirrors writeToParcel read for read; video_file and skill get no assignment and keep
         * their default null.
         */
        protected LiveInfoOne2oneBean(Parcel in) {
            this.id = in.readInt();
            this.sid = in.readInt();
            this.uid = in.readInt();
            this.ctime = in.readInt();
            this.utime = in.readInt();
            this.state = in.readInt();
            this.type = in.readInt();
            this.tuid = in.readInt();
            this.cover = in.readString();
            this.voice_price = in.readInt();
            this.video_price = in.readInt();
            this.chat_price = in.readInt();
            this.study_price = in.readInt();
            this.peep_price = in.readString();
            this.pics = in.readString();
            this.tags = in.readString();
            this.online_count = in.readInt();
            this.introduction = in.readString();
            this.is_listen = in.readInt();
            this.is_sticky = in.readInt();
            this.is_index = in.readInt();
            this.sort = in.readInt();
            this.school_id = in.readInt();
        }

        /**
         * readParcelable in the LiveResult constructor finds this field by name when it rebuilds
         * live_info_one2one, so the field must stay public, static, final and named CREATOR.
         */
        public static final Creator<LiveInfoOne2oneBean> CREATOR = new Creator<LiveInfoOne2oneBean>() {
            @Override
            public LiveInfoOne2oneBean createFromParcel(Parcel source) {
                return new LiveInfoOne2oneBean(source);
            }

            @Override
            public LiveInfoOne2oneBean[] newArray(int size) {
                // Returns a null-filled array of the given size.
                return new LiveInfoOne2oneBean[size];
            }
        };
    }

    /**
     * Shares its field names with LiveInfoOne2oneBean, but chat_price, study_price, is_index and
     * sort are typed Object here, so this bean parcels four fewer values: 19 against 23.
     */
    public static class LiveInfoBroadcastBean  implements Parcelable {

        private int id;
        private int sid;
        private int uid;
        private int ctime;
        private int utime;
        private int state;
        private int type;
        private int tuid;
        private String cover;
        private Object video_file;
        private int voice_price;
        private int video_price;
        /**
         * Six fields are typed Object: video_file, chat_price, study_price, skill, is_index and
         * sort. None has a Parcel read, so all six are null on a bean built from a Parcel.
         */
        private Object chat_price;
        private Object study_price;
        private String peep_price;
        private String pics;
        private String tags;
        private int online_count;
        private String introduction;
        private Object skill;
        private int is_listen;
        private int is_sticky;
        private Object is_index;
        private Object sort;
        private int school_id;

        /**
         * Getters return the stored reference or value as is; after unparcelling, the getters for
         * the Object fields return null.
         */
        public Object getChat_price() {
            return chat_price;
        }

        public String getCover() {
            return cover;
        }

        public int getCtime() {
            return ctime;
        }

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public Object getIs_index() {
            return is_index;
        }

        public int getIs_listen() {
            return is_listen;
        }

        public int getIs_sticky() {
            return is_sticky;
        }

        public int getOnline_count() {
            return online_count;
        }

        public String getPeep_price() {
            return peep_price;
        }

        public String getPics() {
            return pics;
        }

        public int getSchool_id() {
            return school_id;
        }

        public int getSid() {
            return sid;
        }

        public Object getSkill() {
            return skill;
        }

        public Object getSort() {
            return sort;
        }

        public int getState() {
            return state;
        }

        public Object getStudy_price() {
            return study_price;
        }

        public String getTags() {
            return tags;
        }

        public int getTuid() {
            return tuid;
        }

        public int getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        public int getUtime() {
            return utime;
        }

        public Object getVideo_file() {
            return video_file;
        }

        public int getVideo_price() {
            return video_price;
        }

        public int getVoice_price() {
            return voice_price;
        }

        /**
         * Setters store values without checks; setChat_price, setStudy_price, setIs_index,
         * setSort, setSkill and setVideo_file affect only the in-memory bean.
         */
        public void setChat_price(Object chat_price) {
            this.chat_price = chat_price;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIs_index(Object is_index) {
            this.is_index = is_index;
        }

        public void setIs_listen(int is_listen) {
            this.is_listen = is_listen;
        }

        public void setIs_sticky(int is_sticky) {
            this.is_sticky = is_sticky;
        }

        public void setOnline_count(int online_count) {
            this.online_count = online_count;
        }

        public void setPeep_price(String peep_price) {
            this.peep_price = peep_price;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public void setSkill(Object skill) {
            this.skill = skill;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStudy_price(Object study_price) {
            this.study_price = study_price;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTuid(int tuid) {
            this.tuid = tuid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUtime(int utime) {
            this.utime = utime;
        }

        public void setVideo_file(Object video_file) {
            this.video_file = video_file;
        }

        public void setVideo_price(int video_price) {
            this.video_price = video_price;
        }

        public void setVoice_price(int voice_price) {
            this.voice_price = voice_price;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares no file descriptors among the flattened contents.
            return 0;
        }

        // The Object-typed fields are not parcelled
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 19 values. Compared with LiveInfoOne2oneBean, the chat_price and study_price
            // slots after video_price are absent, as are the is_index and sort slots after
            // is_sticky, so the two beans' parcel layouts are not interchangeable.
            dest.writeInt(this.id);
            dest.writeInt(this.sid);
            dest.writeInt(this.uid);
            dest.writeInt(this.ctime);
            dest.writeInt(this.utime);
            dest.writeInt(this.state);
            dest.writeInt(this.type);
            dest.writeInt(this.tuid);
            dest.writeString(this.cover);
            dest.writeInt(this.voice_price);
            dest.writeInt(this.video_price);
            dest.writeString(this.peep_price);
            dest.writeString(this.pics);
            dest.writeString(this.tags);
            dest.writeInt(this.online_count);
            dest.writeString(this.introduction);
            dest.writeInt(this.is_listen);
            dest.writeInt(this.is_sticky);
            dest.writeInt(this.school_id);
        }

        /**
         * Reads the 19 values in write order; for example, the twelfth read, readString into
         * peep_price, matches the twelfth write, writeString of peep_price.
         */
        protected LiveInfoBroadcastBean(Parcel in) {
            this.id = in.readInt();
            this.sid = in.readInt();
            this.uid = in.readInt();
            this.ctime = in.readInt();
            this.utime = in.readInt();
            this.state = in.readInt();
            this.type = in.readInt();
            this.tuid = in.readInt();
            this.cover = in.readString();
            this.voice_price = in.readInt();
            this.video_price = in.readInt();
            this.peep_price = in.readString();
            this.pics = in.readString();
            this.tags = in.readString();
            this.online_count = in.readInt();
            this.introduction = in.readString();
            this.is_listen = in.readInt();
            this.is_sticky = in.readInt();
            this.school_id = in.readInt();
        }

        /**
         * The LiveResult Parcel constructor uses this through readParcelable to rebuild
         * live_info_broadcast, so the name and modifiers must stay unchanged.
         */
        public static final Creator<LiveInfoBroadcastBean> CREATOR = new Creator<LiveInfoBroadcastBean>() {
            @Override
            public LiveInfoBroadcastBean createFromParcel(Parcel source) {
                return new LiveInfoBroadcastBean(source);
            }

            @Override
            public LiveInfoBroadcastBean[] newArray(int size) {
                // Returns a null-filled array of the given size.
                return new LiveInfoBroadcastBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Returns 0, so neither the flags nor the nested beans are reported as holding file
        // descriptors.
        return 0;
    }

    // The apply flags are parcelled, followed by the live info beans
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable prefixes each bean with its class name so the reader can find the right
        // CREATOR, and it passes flags on to the bean's own writeToParcel.
        dest.writeInt(this.is_apply_broadcast);
        dest.writeInt(this.is_apply_one2one);
        // The flags go broadcast first, but the beans go one2one first; the constructor must
        // follow this mixed order or the two beans would be read into the wrong fields.
        dest.writeParcelable(this.live_info_one2one, flags);
        dest.writeParcelable(this.live_info_broadcast, flags);
    }

    /**
     * Restores the two flags, then live_info_one2one and live_info_broadcast in write order.
     */
    protected LiveResult(Parcel in) {
        this.is_apply_broadcast = in.readInt();
        this.is_apply_one2one = in.readInt();
        // Each readParcelable is given the bean class's loader so that the class name stored by
        // writeParcelable can be resolved to a CREATOR.
        this.live_info_one2one = in.readParcelable(LiveInfoOne2oneBean.class.getClassLoader());
        this.live_info_broadcast = in.readParcelable(LiveInfoBroadcastBean.class.getClassLoader());
    }

    /**
     * Android uses this entry point to rebuild a LiveResult; it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<LiveResult> CREATOR = new Creator<LiveResult>() {
        @Override
        public LiveResult createFromParcel(Parcel source) {
            return new LiveResult(source);
        }

        @Override
        public LiveResult[] newArray(int size) {
            // Returns a null-filled array of the requested size.
            return new LiveResult[size];
        }
    };
}
