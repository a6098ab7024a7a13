/*
 * Captures HashMap<String, Object> so Gson keeps its generic types.
 */
package com.brilaria.common.lang;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
    public HashMapTypeToken() {
    }
}
