package com.web.library.bean;

/**
 * Base of the objects the web bridge keeps by name (the JSNativeCall handlers).
 */
public class BaseBean {
}
