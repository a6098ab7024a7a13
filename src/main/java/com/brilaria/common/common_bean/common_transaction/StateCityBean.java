/*
 * Pairs a city code and name with a province code and name; with no setters and no constructor
 * arguments, the private fields can only be filled by reflection.
 */
package com.brilaria.common.common_bean.common_transaction;

public class StateCityBean {

    private String cityCode;
    private String cityName;
    private String provinceCode;
    private String provinceName;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
