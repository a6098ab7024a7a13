package com.brilaria.common.common_bean.common_order;

import com.brilaria.common.common_base.BaseBean;

/**
 * An uploaded picture: its name and the URL it is served from.
 */
public class PictureResponseBean extends BaseBean {
    private String fileName;
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
