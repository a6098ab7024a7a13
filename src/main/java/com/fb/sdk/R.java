package com.fb.sdk;

public final class R {
  public static final class string {
    public static int app_sdk_name = 0x7f110023;

    public static int facebook_app_id = 0x7f1100a2;

    public static int facebook_app_id_old = 0x7f1100a3;

    public static int facebook_client_token = 0x7f1100a4;

    public static int fb_login_protocol_scheme = 0x7f1100ab;
  }
}
