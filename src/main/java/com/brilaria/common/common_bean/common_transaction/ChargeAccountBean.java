/*
 * Read-only model of the account used for a charge, holding user id, mobile, name and UPI id; with
 * no setters, values arrive only through reflective deserialization such as Gson.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

public class ChargeAccountBean extends BaseBean {

    @SerializedName("userId")
    private String userId;
    @SerializedName("userMobile")
    private String userMobile;
    @SerializedName("userName")
    private String userName;
    private String upiId;

    public String getUpiId() {
        return upiId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }


    /**
     * Prints userId, userMobile and userName in single quotes; a null field shows as the text
     * null.
     */
    @Override
    public String toString() {
        return "ChargeAccountBean{" +
                "userId='" + userId + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
