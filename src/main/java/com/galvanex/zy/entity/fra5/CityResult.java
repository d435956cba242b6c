/*
 * Wraps one City.CityHotBean in a data field, which is null until set.
 */
package com.galvanex.zy.entity.fra5;

public class CityResult {

    private City.CityHotBean data;

    public City.CityHotBean getData() {
        return data;
    }

    public void setData(City.CityHotBean data) {
        this.data = data;
    }

}
