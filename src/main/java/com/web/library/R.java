package com.web.library;

public final class R {

    public static final class color {

        public static int web_bg = 2131100679;
    }

}
