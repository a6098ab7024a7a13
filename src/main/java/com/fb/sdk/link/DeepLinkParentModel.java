/*
 * Empty class that FBController uses as the Gson target for deferred link data.
 */
package com.fb.sdk.link;

public class DeepLinkParentModel {

}
