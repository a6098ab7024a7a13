/*
 * Holds one user profile: the constructor sets the picture Uri, name, uid and email once, and all
 * four fields are final.
 */
package com.fb.sdk.login;

import android.net.Uri;

/**
 * FB使用者資料、由GetUserCallback.parseUser從/me的回應建立
 */
public class User {

    public final Uri pictureUri;
    public final String name;
    public final String uid;
    /** Null when the profile holds no email. */
    public final String email;

    public User(Uri pictureUri, String name, String uid, String email) {
        this.pictureUri = pictureUri;
        this.name = name;
        this.uid = uid;
        this.email = email;
    }
}
