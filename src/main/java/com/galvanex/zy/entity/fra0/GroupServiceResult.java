/*
 * Holds one result as plain mutable objects: an outer holder with two independent slots, one for a
 * DataBean carrying a single String and one for a wide ServiceDataBean, which itself nests a
 * BusitrictIdsBean and a CommunityIdsBean. Every type is a bean in which each value is a private
 * field with a public getter and setter. Those methods store or return the value exactly as given,
 * with no validation, copying or defaults beyond Java's own, and no field is derived from another.
 * Values go in through setters and come out through getters, in any order. Objects passed in are
 * shared rather than cloned, so a change made through any reference shows up everywhere it is
 * held.
 */
package com.galvanex.zy.entity.fra0;

/**
 * Both slots start as null and are filled separately, so a reader must check each before going
 * deeper. For example, getService_data().getCity() throws NullPointerException if setService_data
 * was never called, even when setData was.
 */
public class GroupServiceResult {

    /**
     * The accessors keep the underscore, so JavaBeans introspection takes the property name
     * service_data from getService_data and setService_data, not from this field. Renaming the
     * field alone leaves the property name unchanged. Renaming only the getter or only the setter
     * splits the pair into two different properties.
     */
    private ServiceDataBean service_data;

    /**
     * Returns the stored reference itself rather than a copy, so calling setService_url on the
     * returned bean changes what every other holder of this result sees. Returns null until
     * setData has run.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Any DataBean, or null, is accepted. Passing null clears the slot, and a non-null argument is
     * kept by reference, so later changes the caller makes to it still show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared below its accessors, which makes no difference in Java because fields have no
     * initializer here. It is null until setData runs.
     */
    private DataBean data;

    public ServiceDataBean getService_data() {
        return service_data;
    }

    public void setService_data(ServiceDataBean service_data) {
        this.service_data = service_data;
    }

    /**
     * Being static, it can be created as new GroupServiceResult.DataBean() with no outer instance.
     * Nothing in this code links its single value to any field of ServiceDataBean, so the two may
     * be set, changed or left null independently.
     */
    public static class DataBean {

        /**
         * There is no format or emptiness check, so any text, the empty string or null is stored
         * and returned unchanged.
         */
        private String service_url;

        public String getService_url() {
            return service_url;
        }

        public void setService_url(String service_url) {
            this.service_url = service_url;
        }
    }

    /**
     * Static nested, so it can be built on its own with only the implicit no-argument constructor.
     * Every int and float field therefore reads 0 and every reference field reads null until its
     * setter is called. No method reads one field to compute another, so related values such as
     * counts, flags and their companion fields stay exactly as the caller last set them.
     */
    public static class ServiceDataBean {

        private String address;
        /**
         * As an int with default 0, a value that was never set cannot be told apart from an
         * explicit 0. Negative numbers are accepted too, since the setter checks nothing.
         */
        private int bedroom_number;
        private String building_type;
        /**
         * Typed as Object, so it can hold a String, a Number, a collection or null. Readers must
         * test with instanceof before casting, or risk a ClassCastException. It shares a stem with
         * building_type, but setting one never touches the other, so the two can disagree.
         */
        private Object building_type_t;
        private String busitrict;
        /**
         * A nested bean that stays null until set. A chain such as getBusitrict_ids().getId() must
         * null-check the middle step, because the getter returns whatever reference was stored.
         */
        private BusitrictIdsBean busitrict_ids;
        private Object busitrict_name;
        private String city;
        /**
         * Like the other counters here, this is a stored number, not a tally. Nothing increments
         * it, bounds it at zero or updates it when related data changes. A caller doing
         * setClaim_count(getClaim_count() + 1) at 2,147,483,647 wraps to -2,147,483,648.
         */
        private int claim_count;
        private int comment_count;
        private String community;
        /**
         * Kept apart from community_name and from the name held inside CommunityIdsBean. No code
         * keeps those three values in step, so each must be set on its own.
         */
        private CommunityIdsBean community_ids;
        private String community_name;
        private int complaint_count;
        private String cover;
        /**
         * A 32-bit signed int, so the largest storable value is 2,147,483,647. A long must be
         * narrowed by an explicit cast before it can be passed to setCtime, and the cast keeps
         * only the low 32 bits of anything larger.
         */
        private int ctime;
        private int deposit_number;
        private String discounty;
        private Object facility;
        private int favorite_count;
        private Object favorite_ids;
        private int first_time;
        /**
         * The floor data is spread over this String, the int fields floor_ground and
         * floor_underground, the Object floor_index and the floor_type pair. Each is set
         * separately and none is parsed from another.
         */
        private String floor;
        private int floor_ground;
        private Object floor_index;
        private String floor_type;
        private Object floor_type_t;
        private int floor_underground;
        private int floorage;
        private Object gps;
        /**
         * An int held apart from the String heating declared near the end of the class. Changing
         * one leaves the other as it was.
         */
        private int heating_type;
        private Object heating_type_t;
        private String house_type;
        private Object house_type_intro;
        private Object house_type_t;
        /**
         * Defaults to 0, and the setter accepts any int, so 0 is also what an unset record
         * reports. Uniqueness is not enforced here.
         */
        private int id;
        private int inside_space;
        private Object introduction;
        /**
         * Flags like this one are ints, not booleans, so any integer is stored and the class does
         * not limit them to 0 and 1. Each *_t partner is a separate Object field that is never
         * updated from the flag.
         */
        private int is_airconditioner;
        private Object is_airconditioner_t;
        private int is_bed;
        private Object is_bed_t;
        private int is_broadband;
        private Object is_broadband_t;
        private int is_elevator;
        private int is_favorite;
        private int is_furniture;
        private Object is_furniture_t;
        private int is_heater;
        private Object is_heater_t;
        private int is_naturalgas;
        private Object is_naturalgas_t;
        private int is_new;
        /**
         * The four direction flags are independent ints. The Strings orientation, orientation_id,
         * orientation_code and orien_bak, further down, are not derived from them either, so
         * setting a flag does not change any of those strings.
         */
        private int is_orientation_east;
        private int is_orientation_north;
        private int is_orientation_south;
        private int is_orientation_west;
        private int is_owner;
        private int is_personal;
        private int is_refrigerator;
        private Object is_refrigerator_t;
        private Object is_remove;
        private int is_sticky;
        private int is_subway;
        private int is_tv;
        private Object is_tv_t;
        private int is_washingmachine;
        private Object is_washingmachine_t;
        private int kitchen_number;
        private int livingroom_number;
        private String orientation_id;
        private String owner_phone;
        private int pay_number;
        /**
         * A single String rather than a list. Any structure inside it is the reader's to
         * interpret, because this class never splits or checks it.
         */
        private String pics;
        private int property_id;
        private String property_name;
        private String province;
        private String publish_time;
        /**
         * Stored as float, which keeps only about seven significant digits. For example,
         * 1234567.89 lies between the representable neighbours 1234567.875 and 1234568.0, so it is
         * held and returned as 1234567.875.
         */
        private float rent_price;
        private int report_count;
        private int restroom_number;
        private String room_type;
        /**
         * Same float precision as rent_price. Between 1,048,576 and 2,097,152 a float can only
         * step by 0.125, so cents in that range are rounded to the nearest eighth.
         */
        private float sale_price;
        private Object see_house_time;
        private Object sid;
        /**
         * A plain int with no enumeration behind it. Any value is accepted and kept as given, and
         * the class attaches no meaning to particular numbers.
         */
        private int state;
        private Object subway;
        private String title;
        private Object traffic;
        private String type;
        private String type_t;
        /**
         * An int here, while CommunityIdsBean declares its own uid as Object. Code that copies one
         * into the other must convert between the two types by hand.
         */
        private int uid;
        private int utime;
        private int view_count;
        private String orientation;
        private String orientation_code;
        private String orien_bak;
        private int elevator_house;
        private String use_type;
        /**
         * An int, while CommunityIdsBean keeps build_year as a String. Comparing the two requires
         * parsing the String first, for example with Integer.parseInt, which throws
         * NumberFormatException on non-numeric text.
         */
        private int built_year;
        private int elevator_number;
        private String housing_status;
        private String elevator;
        private String heating;
        private String decoration;
        private Object decoration_type;
        private String lianjia_url;
        private String wiwj_url;
        private String lianjia_number;
        private String wiwj_number;
        private String pay_type;
        /**
         * Kept apart from rent_price and sale_price. No code here applies it to those floats, so a
         * reader must pair them itself.
         */
        private String price_unit;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getBedroom_number() {
            return bedroom_number;
        }

        public void setBedroom_number(int bedroom_number) {
            this.bedroom_number = bedroom_number;
        }

        public String getBuilding_type() {
            return building_type;
        }

        public void setBuilding_type(String building_type) {
            this.building_type = building_type;
        }

        /**
         * Returns the stored Object as is, so the caller chooses the cast. Because the setter
         * accepts any Object, the runtime type can differ from one record to the next.
         */
        public Object getBuilding_type_t() {
            return building_type_t;
        }

        public void setBuilding_type_t(Object building_type_t) {
            this.building_type_t = building_type_t;
        }

        public String getBusitrict() {
            return busitrict;
        }

        public void setBusitrict(String busitrict) {
            this.busitrict = busitrict;
        }

        /**
         * Returns the live nested bean, not a copy. Calling its setters therefore changes this
         * record's data in place.
         */
        public BusitrictIdsBean getBusitrict_ids() {
            return busitrict_ids;
        }

        public void setBusitrict_ids(BusitrictIdsBean busitrict_ids) {
            this.busitrict_ids = busitrict_ids;
        }

        public Object getBusitrict_name() {
            return busitrict_name;
        }

        public void setBusitrict_name(Object busitrict_name) {
            this.busitrict_name = busitrict_name;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getClaim_count() {
            return claim_count;
        }

        public void setClaim_count(int claim_count) {
            this.claim_count = claim_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public CommunityIdsBean getCommunity_ids() {
            return community_ids;
        }

        public void setCommunity_ids(CommunityIdsBean community_ids) {
            this.community_ids = community_ids;
        }

        public String getCommunity_name() {
            return community_name;
        }

        public void setCommunity_name(String community_name) {
            this.community_name = community_name;
        }

        public int getComplaint_count() {
            return complaint_count;
        }

        public void setComplaint_count(int complaint_count) {
            this.complaint_count = complaint_count;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getCtime() {
            return ctime;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public int getDeposit_number() {
            return deposit_number;
        }

        public void setDeposit_number(int deposit_number) {
            this.deposit_number = deposit_number;
        }

        public String getDiscounty() {
            return discounty;
        }

        public void setDiscounty(String discounty) {
            this.discounty = discounty;
        }

        /**
         * Held as Object, so whatever the setter received, a String, a collection or null, is
         * handed back unchanged, and the caller must test its type before use.
         */
        public Object getFacility() {
            return facility;
        }

        public void setFacility(Object facility) {
            this.facility = facility;
        }

        public int getFavorite_count() {
            return favorite_count;
        }

        public void setFavorite_count(int favorite_count) {
            this.favorite_count = favorite_count;
        }

        public Object getFavorite_ids() {
            return favorite_ids;
        }

        public void setFavorite_ids(Object favorite_ids) {
            this.favorite_ids = favorite_ids;
        }

        public int getFirst_time() {
            return first_time;
        }

        public void setFirst_time(int first_time) {
            this.first_time = first_time;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public int getFloor_ground() {
            return floor_ground;
        }

        public void setFloor_ground(int floor_ground) {
            this.floor_ground = floor_ground;
        }

        public Object getFloor_index() {
            return floor_index;
        }

        public void setFloor_index(Object floor_index) {
            this.floor_index = floor_index;
        }

        public String getFloor_type() {
            return floor_type;
        }

        public void setFloor_type(String floor_type) {
            this.floor_type = floor_type;
        }

        public Object getFloor_type_t() {
            return floor_type_t;
        }

        public void setFloor_type_t(Object floor_type_t) {
            this.floor_type_t = floor_type_t;
        }

        public int getFloor_underground() {
            return floor_underground;
        }

        public void setFloor_underground(int floor_underground) {
            this.floor_underground = floor_underground;
        }

        public int getFloorage() {
            return floorage;
        }

        public void setFloorage(int floorage) {
            this.floorage = floorage;
        }

        /**
         * Typed Object like several other fields here. Nothing here parses it or constrains its
         * shape, so its form depends entirely on what was stored.
         */
        public Object getGps() {
            return gps;
        }

        public void setGps(Object gps) {
            this.gps = gps;
        }

        public int getHeating_type() {
            return heating_type;
        }

        public void setHeating_type(int heating_type) {
            this.heating_type = heating_type;
        }

        public Object getHeating_type_t() {
            return heating_type_t;
        }

        public void setHeating_type_t(Object heating_type_t) {
            this.heating_type_t = heating_type_t;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public Object getHouse_type_intro() {
            return house_type_intro;
        }

        public void setHouse_type_intro(Object house_type_intro) {
            this.house_type_intro = house_type_intro;
        }

        public Object getHouse_type_t() {
            return house_type_t;
        }

        public void setHouse_type_t(Object house_type_t) {
            this.house_type_t = house_type_t;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInside_space() {
            return inside_space;
        }

        public void setInside_space(int inside_space) {
            this.inside_space = inside_space;
        }

        public Object getIntroduction() {
            return introduction;
        }

        public void setIntroduction(Object introduction) {
            this.introduction = introduction;
        }

        public int getIs_airconditioner() {
            return is_airconditioner;
        }

        public void setIs_airconditioner(int is_airconditioner) {
            this.is_airconditioner = is_airconditioner;
        }

        public Object getIs_airconditioner_t() {
            return is_airconditioner_t;
        }

        public void setIs_airconditioner_t(Object is_airconditioner_t) {
            this.is_airconditioner_t = is_airconditioner_t;
        }

        public int getIs_bed() {
            return is_bed;
        }

        public void setIs_bed(int is_bed) {
            this.is_bed = is_bed;
        }

        public Object getIs_bed_t() {
            return is_bed_t;
        }

        public void setIs_bed_t(Object is_bed_t) {
            this.is_bed_t = is_bed_t;
        }

        public int getIs_broadband() {
            return is_broadband;
        }

        public void setIs_broadband(int is_broadband) {
            this.is_broadband = is_broadband;
        }

        public Object getIs_broadband_t() {
            return is_broadband_t;
        }

        public void setIs_broadband_t(Object is_broadband_t) {
            this.is_broadband_t = is_broadband_t;
        }

        public int getIs_elevator() {
            return is_elevator;
        }

        public void setIs_elevator(int is_elevator) {
            this.is_elevator = is_elevator;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public int getIs_furniture() {
            return is_furniture;
        }

        public void setIs_furniture(int is_furniture) {
            this.is_furniture = is_furniture;
        }

        public Object getIs_furniture_t() {
            return is_furniture_t;
        }

        public void setIs_furniture_t(Object is_furniture_t) {
            this.is_furniture_t = is_furniture_t;
        }

        public int getIs_heater() {
            return is_heater;
        }

        public void setIs_heater(int is_heater) {
            this.is_heater = is_heater;
        }

        public Object getIs_heater_t() {
            return is_heater_t;
        }

        public void setIs_heater_t(Object is_heater_t) {
            this.is_heater_t = is_heater_t;
        }

        public int getIs_naturalgas() {
            return is_naturalgas;
        }

        public void setIs_naturalgas(int is_naturalgas) {
            this.is_naturalgas = is_naturalgas;
        }

        public Object getIs_naturalgas_t() {
            return is_naturalgas_t;
        }

        public void setIs_naturalgas_t(Object is_naturalgas_t) {
            this.is_naturalgas_t = is_naturalgas_t;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public int getIs_orientation_east() {
            return is_orientation_east;
        }

        public void setIs_orientation_east(int is_orientation_east) {
            this.is_orientation_east = is_orientation_east;
        }

        public int getIs_orientation_north() {
            return is_orientation_north;
        }

        public void setIs_orientation_north(int is_orientation_north) {
            this.is_orientation_north = is_orientation_north;
        }

        public int getIs_orientation_south() {
            return is_orientation_south;
        }

        public void setIs_orientation_south(int is_orientation_south) {
            this.is_orientation_south = is_orientation_south;
        }

        public int getIs_orientation_west() {
            return is_orientation_west;
        }

        public void setIs_orientation_west(int is_orientation_west) {
            this.is_orientation_west = is_orientation_west;
        }

        public int getIs_owner() {
            return is_owner;
        }

        public void setIs_owner(int is_owner) {
            this.is_owner = is_owner;
        }

        public int getIs_personal() {
            return is_personal;
        }

        public void setIs_personal(int is_personal) {
            this.is_personal = is_personal;
        }

        public int getIs_refrigerator() {
            return is_refrigerator;
        }

        public void setIs_refrigerator(int is_refrigerator) {
            this.is_refrigerator = is_refrigerator;
        }

        public Object getIs_refrigerator_t() {
            return is_refrigerator_t;
        }

        public void setIs_refrigerator_t(Object is_refrigerator_t) {
            this.is_refrigerator_t = is_refrigerator_t;
        }

        public Object getIs_remove() {
            return is_remove;
        }

        public void setIs_remove(Object is_remove) {
            this.is_remove = is_remove;
        }

        public int getIs_sticky() {
            return is_sticky;
        }

        public void setIs_sticky(int is_sticky) {
            this.is_sticky = is_sticky;
        }

        public int getIs_subway() {
            return is_subway;
        }

        public void setIs_subway(int is_subway) {
            this.is_subway = is_subway;
        }

        public int getIs_tv() {
            return is_tv;
        }

        public void setIs_tv(int is_tv) {
            this.is_tv = is_tv;
        }

        public Object getIs_tv_t() {
            return is_tv_t;
        }

        public void setIs_tv_t(Object is_tv_t) {
            this.is_tv_t = is_tv_t;
        }

        public int getIs_washingmachine() {
            return is_washingmachine;
        }

        public void setIs_washingmachine(int is_washingmachine) {
            this.is_washingmachine = is_washingmachine;
        }

        public Object getIs_washingmachine_t() {
            return is_washingmachine_t;
        }

        public void setIs_washingmachine_t(Object is_washingmachine_t) {
            this.is_washingmachine_t = is_washingmachine_t;
        }

        public int getKitchen_number() {
            return kitchen_number;
        }

        public void setKitchen_number(int kitchen_number) {
            this.kitchen_number = kitchen_number;
        }

        public int getLivingroom_number() {
            return livingroom_number;
        }

        public void setLivingroom_number(int livingroom_number) {
            this.livingroom_number = livingroom_number;
        }

        public String getOrientation_id() {
            return orientation_id;
        }

        public void setOrientation_id(String orientation_id) {
            this.orientation_id = orientation_id;
        }

        public String getOwner_phone() {
            return owner_phone;
        }

        public void setOwner_phone(String owner_phone) {
            this.owner_phone = owner_phone;
        }

        public int getPay_number() {
            return pay_number;
        }

        public void setPay_number(int pay_number) {
            this.pay_number = pay_number;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public int getProperty_id() {
            return property_id;
        }

        public void setProperty_id(int property_id) {
            this.property_id = property_id;
        }

        public String getProperty_name() {
            return property_name;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        /**
         * Returns 0.0f if setRent_price was never called, the same value as an explicit zero
         * price.
         */
        public float getRent_price() {
            return rent_price;
        }

        /**
         * Takes a float, so a double argument needs an explicit cast. (float) 1234567.89 stores
         * 1234567.875, as traced at the field.
         */
        public void setRent_price(float rent_price) {
            this.rent_price = rent_price;
        }

        public int getReport_count() {
            return report_count;
        }

        public void setReport_count(int report_count) {
            this.report_count = report_count;
        }

        public int getRestroom_number() {
            return restroom_number;
        }

        public void setRestroom_number(int restroom_number) {
            this.restroom_number = restroom_number;
        }

        public String getRoom_type() {
            return room_type;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }

        public float getSale_price() {
            return sale_price;
        }

        public void setSale_price(float sale_price) {
            this.sale_price = sale_price;
        }

        public Object getSee_house_time() {
            return see_house_time;
        }

        public void setSee_house_time(Object see_house_time) {
            this.see_house_time = see_house_time;
        }

        public Object getSid() {
            return sid;
        }

        public void setSid(Object sid) {
            this.sid = sid;
        }

        /**
         * Returns the raw int unchanged, and 0 both when it was never set and when it was set to
         * 0.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getSubway() {
            return subway;
        }

        public void setSubway(Object subway) {
            this.subway = subway;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getTraffic() {
            return traffic;
        }

        public void setTraffic(Object traffic) {
            this.traffic = traffic;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_t() {
            return type_t;
        }

        public void setType_t(String type_t) {
            this.type_t = type_t;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getUtime() {
            return utime;
        }

        public void setUtime(int utime) {
            this.utime = utime;
        }

        public int getView_count() {
            return view_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public String getOrientation_code() {
            return orientation_code;
        }

        public void setOrientation_code(String orientation_code) {
            this.orientation_code = orientation_code;
        }

        public String getOrien_bak() {
            return orien_bak;
        }

        public void setOrien_bak(String orien_bak) {
            this.orien_bak = orien_bak;
        }

        public int getElevator_house() {
            return elevator_house;
        }

        public void setElevator_house(int elevator_house) {
            this.elevator_house = elevator_house;
        }

        public String getUse_type() {
            return use_type;
        }

        public void setUse_type(String use_type) {
            this.use_type = use_type;
        }

        public int getBuilt_year() {
            return built_year;
        }

        public void setBuilt_year(int built_year) {
            this.built_year = built_year;
        }

        public int getElevator_number() {
            return elevator_number;
        }

        public void setElevator_number(int elevator_number) {
            this.elevator_number = elevator_number;
        }

        public String getHousing_status() {
            return housing_status;
        }

        public void setHousing_status(String housing_status) {
            this.housing_status = housing_status;
        }

        public String getElevator() {
            return elevator;
        }

        public void setElevator(String elevator) {
            this.elevator = elevator;
        }

        public String getHeating() {
            return heating;
        }

        public void setHeating(String heating) {
            this.heating = heating;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public Object getDecoration_type() {
            return decoration_type;
        }

        public void setDecoration_type(Object decoration_type) {
            this.decoration_type = decoration_type;
        }

        public String getLianjia_url() {
            return lianjia_url;
        }

        public void setLianjia_url(String lianjia_url) {
            this.lianjia_url = lianjia_url;
        }

        public String getWiwj_url() {
            return wiwj_url;
        }

        public void setWiwj_url(String wiwj_url) {
            this.wiwj_url = wiwj_url;
        }

        public String getLianjia_number() {
            return lianjia_number;
        }

        public void setLianjia_number(String lianjia_number) {
            this.lianjia_number = lianjia_number;
        }

        public String getWiwj_number() {
            return wiwj_number;
        }

        public void setWiwj_number(String wiwj_number) {
            this.wiwj_number = wiwj_number;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPrice_unit() {
            return price_unit;
        }

        /**
         * Stores any String, including null or empty, with no check against the price fields.
         */
        public void setPrice_unit(String price_unit) {
            this.price_unit = price_unit;
        }

        /**
         * Static and nested inside ServiceDataBean, so it is created as new
         * GroupServiceResult.ServiceDataBean.BusitrictIdsBean(). Only id and pid are ints,
         * defaulting to 0. The remaining fields are Object or String and start as null.
         */
        public static class BusitrictIdsBean {

            private String em_groupid;
            /**
             * This id is separate from the int busitrict_id inside CommunityIdsBean, and nothing
             * checks that the two match when both are set.
             */
            private int id;
            private Object mid;
            /**
             * Typed Object here, although CommunityIdsBean declares its name as a String. A caller
             * moving values between them must check the type and convert.
             */
            private Object name;
            private int pid;
            private String sname;
            private Object sort;
            private Object xid;

            public String getEm_groupid() {
                return em_groupid;
            }

            public void setEm_groupid(String em_groupid) {
                this.em_groupid = em_groupid;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getMid() {
                return mid;
            }

            public void setMid(Object mid) {
                this.mid = mid;
            }

            /**
             * Returns the stored Object without conversion, so calling toString on a null result
             * throws NullPointerException.
             */
            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public Object getSort() {
                return sort;
            }

            public void setSort(Object sort) {
                this.sort = sort;
            }

            public Object getXid() {
                return xid;
            }

            public void setXid(Object xid) {
                this.xid = xid;
            }
        }

        /**
         * Another static nested bean with only the default constructor. It repeats several names
         * from ServiceDataBean, such as id, cover, pics, ctime, utime, comment_count and
         * complaint_count, but its copies are separate fields, and setting one never changes the
         * other.
         */
        public static class CommunityIdsBean {

            /**
             * The price is kept as text. Turning it into a number, for example with
             * Float.parseFloat, throws NumberFormatException on non-numeric text and
             * NullPointerException on null, so the caller has to handle both cases.
             */
            private String avarage_price;
            /**
             * A String here but the int built_year in ServiceDataBean. An empty string passes
             * through unchanged, because nothing validates it.
             */
            private String build_year;
            private String building_type;
            /**
             * An int defaulting to 0, held apart from any BusitrictIdsBean reference. Agreement
             * between the two is not enforced.
             */
            private int busitrict_id;
            private Object city_id;
            private int comment_count;
            private int complaint_count;
            private String cover;
            private int ctime;
            /**
             * A stored count like the others. It is never recomputed, accepts negative values and
             * wraps on int overflow if a caller increments it past 2,147,483,647.
             */
            private int deal_count;
            private Object discounty_id;
            private int follow_count;
            private int house_claim_count;
            private int house_rent_count;
            private int house_report_count;
            private int house_second_count;
            private int id;
            /**
             * An int defaulting to 0, so an unset value reads the same as an explicit 0.
             */
            private int merged_id;
            private String name;
            private String pics;
            private Object province_id;
            private int question_count;
            private int school_id;
            private Object sid;
            /**
             * Typed Object, unlike the int uid of ServiceDataBean, so it may be null where that
             * one always reads as a number.
             */
            private Object uid;
            private int utime;

            public String getAvarage_price() {
                return avarage_price;
            }

            public void setAvarage_price(String avarage_price) {
                this.avarage_price = avarage_price;
            }

            public String getBuild_year() {
                return build_year;
            }

            public void setBuild_year(String build_year) {
                this.build_year = build_year;
            }

            public String getBuilding_type() {
                return building_type;
            }

            public void setBuilding_type(String building_type) {
                this.building_type = building_type;
            }

            public int getBusitrict_id() {
                return busitrict_id;
            }

            public void setBusitrict_id(int busitrict_id) {
                this.busitrict_id = busitrict_id;
            }

            public Object getCity_id() {
                return city_id;
            }

            public void setCity_id(Object city_id) {
                this.city_id = city_id;
            }

            public int getComment_count() {
                return comment_count;
            }

            public void setComment_count(int comment_count) {
                this.comment_count = comment_count;
            }

            public int getComplaint_count() {
                return complaint_count;
            }

            public void setComplaint_count(int complaint_count) {
                this.complaint_count = complaint_count;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getCtime() {
                return ctime;
            }

            public void setCtime(int ctime) {
                this.ctime = ctime;
            }

            public int getDeal_count() {
                return deal_count;
            }

            public void setDeal_count(int deal_count) {
                this.deal_count = deal_count;
            }

            public Object getDiscounty_id() {
                return discounty_id;
            }

            public void setDiscounty_id(Object discounty_id) {
                this.discounty_id = discounty_id;
            }

            public int getFollow_count() {
                return follow_count;
            }

            public void setFollow_count(int follow_count) {
                this.follow_count = follow_count;
            }

            public int getHouse_claim_count() {
                return house_claim_count;
            }

            public void setHouse_claim_count(int house_claim_count) {
                this.house_claim_count = house_claim_count;
            }

            public int getHouse_rent_count() {
                return house_rent_count;
            }

            public void setHouse_rent_count(int house_rent_count) {
                this.house_rent_count = house_rent_count;
            }

            public int getHouse_report_count() {
                return house_report_count;
            }

            public void setHouse_report_count(int house_report_count) {
                this.house_report_count = house_report_count;
            }

            public int getHouse_second_count() {
                return house_second_count;
            }

            public void setHouse_second_count(int house_second_count) {
                this.house_second_count = house_second_count;
            }

            /**
             * Returns 0 until setId is called, just as the outer record's id does. Neither getter
             * can tell an unset id from a real zero.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMerged_id() {
                return merged_id;
            }

            public void setMerged_id(int merged_id) {
                this.merged_id = merged_id;
            }

            /**
             * A String here, while BusitrictIdsBean exposes its name as Object. Callers reading
             * both cannot treat them alike without a type check.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public Object getProvince_id() {
                return province_id;
            }

            public void setProvince_id(Object province_id) {
                this.province_id = province_id;
            }

            public int getQuestion_count() {
                return question_count;
            }

            public void setQuestion_count(int question_count) {
                this.question_count = question_count;
            }

            public int getSchool_id() {
                return school_id;
            }

            public void setSchool_id(int school_id) {
                this.school_id = school_id;
            }

            public Object getSid() {
                return sid;
            }

            public void setSid(Object sid) {
                this.sid = sid;
            }

            public Object getUid() {
                return uid;
            }

            public void setUid(Object uid) {
                this.uid = uid;
            }

            public int getUtime() {
                return utime;
            }

            /**
             * Accepts any int, including values smaller than ctime, because no ordering between
             * the two fields is checked.
             */
            public void setUtime(int utime) {
                this.utime = utime;
            }
        }
    }
}
