/*
 * Serializable carrier of public group, entry, chat and user ids plus a send-success flag; it has
 * no accessors.
 */
package com.brilaria.common.common_bean.common_order;

import java.io.Serializable;

/**
 * 用于更新下单成功后赠送体验单成功还是失败
 */

public class UpdateOrderDetails implements Serializable {

    public String groupId;
    public String entryId;
    public String chatId;
    public long userId;
    public boolean isSendSuccess;

}
