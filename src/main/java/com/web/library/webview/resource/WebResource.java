package com.web.library.webview.resource;

import com.web.library.webview.client.WebResourceIntercept;

import java.util.HashMap;

public class WebResource implements WebResourceIntercept {
    /**
     * Shared single instance; loaded starts false and resources starts empty.
     */
    public static final WebResource instance = new WebResource();

    public HashMap resources = new HashMap();
    public boolean loaded = false;


}
