/*
 * Holds one configuration key and its value as strings with getters only; the class has no
 * setters, so both read as null until filled by other means.
 */
package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

public class EventConfigBean extends BaseBean {
    /**
     * 配置key
     */
    private String configKey;
    /**
     * 配置value
     */
    private String configValue;

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }
}
