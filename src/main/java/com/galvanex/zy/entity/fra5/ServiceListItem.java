package com.galvanex.zy.entity.fra5;

/**
 * A row of the service market and of a company's service list; the detail comes from ServiceData.
 * price is kept as the text sent, unit the unit it is charged by.
 */
public class ServiceListItem {

    private int id;
    private String title;
    private String company_name;
    private String price;
    private String unit;
    private String logo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getLogo() {
        return logo;
    }
}
