/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.fb.sdk.link;

public class DeepLinkArgumentBundleModel {

}
