/*
 * Tags a method with an integer request code, kept at runtime so reflection can look it up.
 */
package com.brilaria.rubik.util.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionSucceed {

    int requestCode();
}
