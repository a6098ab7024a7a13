/*
 * Single-method callback that FBController.fetchDeferredLink invokes through onLinkReady.
 */
package com.fb.sdk.link;

public interface IFBLinkInterface {

    void onLinkReady();

}
