/*
 * Null-safe emptiness test: both null and a list with no elements count as empty.
 */
package com.brilaria.rubik.util;

import java.util.List;

public class ListUtils {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
