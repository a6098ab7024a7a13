/*
 * Holds a country string with two int values for its icon and its shown name, set and read through
 * plain accessors.
 */
package com.brilaria.rubik.bean;

public class CountryBean {
    private String country;
    /**
     * Both of these are ints, not images or text, and they stay 0 until set.
     */
    private int countryIcon;
    private int countryShowName;



    public String getCountry() {
        return country;
    }

    public int getCountryIcon() {
        return countryIcon;
    }

    public int getCountryShowName() {
        return countryShowName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryIcon(int countryIcon) {
        this.countryIcon = countryIcon;
    }

    public void setCountryShowName(int countryShowName) {
        this.countryShowName = countryShowName;
    }
}
