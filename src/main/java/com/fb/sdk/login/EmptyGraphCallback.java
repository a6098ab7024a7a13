/*
 * Graph request callback whose onCompleted ignores the response entirely.
 */
package com.fb.sdk.login;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

class EmptyGraphCallback implements GraphRequest.Callback {

    @Override
    public void onCompleted(GraphResponse response) {

    }
}
