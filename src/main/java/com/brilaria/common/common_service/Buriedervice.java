package com.brilaria.common.common_service;

import com.brilaria.common.common_presenter.CommonNormalPresenter;

/**
 * The analytics upload: its presenter is set by the caller and posts to the upload URL.
 */
public class Buriedervice {
    public CommonNormalPresenter presenter;
}
