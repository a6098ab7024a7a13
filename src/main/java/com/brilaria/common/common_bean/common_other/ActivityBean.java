/*
 * Holds one activity record read from JSON: an activity type string, an activity number and two
 * bonus values, one as a float ratio and one as a fixed BigDecimal. Each field carries a Gson
 * SerializedName equal to its own name, so renaming a Java field leaves the JSON key unchanged.
 */
package com.brilaria.common.common_bean.common_other;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

import java.math.BigDecimal;

public class ActivityBean extends BaseBean {

    @SerializedName("activityType")
    private String activityType;

    @SerializedName("activity")
    private Integer activity;

    /**
     * A primitive float, so a missing key leaves it at 0.0 rather than null, unlike activity and
     * bonusFixed.
     */
    @SerializedName("bonusRati")
    private float bonusRati;

    @SerializedName("bonusFixed")
    private BigDecimal bonusFixed;

    public Integer getActivity() {
        return activity;
    }

    public String getActivityType() {
        return activityType;
    }

    public BigDecimal getBonusFixed() {
        return bonusFixed;
    }

    public float getBonusRati() {
        return bonusRati;
    }

    public void setActivity(Integer activity) {
        this.activity = activity;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBonusFixed(BigDecimal bonusFixed) {
        this.bonusFixed = bonusFixed;
    }

    public void setBonusRati(float bonusRati) {
        this.bonusRati = bonusRati;
    }

    @Override
    public String toString() {
        return "ActivityModelBean{" +
                "activity=" + activity +
                ", bonusRati=" + bonusRati +
                ", activityType='" + activityType + '\'' +
                ", bonusFixed=" + bonusFixed +
                '}';
    }
}
