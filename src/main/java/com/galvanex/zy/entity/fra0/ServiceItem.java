package com.galvanex.zy.entity.fra0;

/**
 * A service linked to a group chat, or one that can be linked: service_type names the kind
 * ("house-rent", "house-second", ...), service_tid the id of the linked object in that kind and
 * service_title the text shown in the lists.
 */
public class ServiceItem {

    private int id;
    private String service_type;
    /**
     * Only meaningful together with service_type, since the same tid can name different objects in
     * different kinds.
     */
    private String service_tid;
    private String service_title;

    public int getId() {
        return id;
    }

    public String getService_type() {
        return service_type;
    }

    public String getService_tid() {
        return service_tid;
    }

    public String getService_title() {
        return service_title;
    }
}
