/*
 * Describes a tag with an event type, an index, a name, a wait flag and a string-to-integer map. A
 * raw JSON string is carried alongside.
 */
package com.brilaria.rubik.bean;

import java.util.HashMap;
import java.util.Map;

public class TagBean {

    private String eventType;

    private String index;

    /**
     * Because the field is transient, Java serialization leaves it out, so it holds a value only
     * in this instance.
     */
    private transient String jsonString;

    private String tagName;

    private Map<String,Integer> synMap;

    private boolean isWait;

    public String getEventType() {
        return eventType;
    }

    public String getIndex() {
        return index;
    }

    public String getJsonString() {
        return jsonString;
    }

    public Map<String, Integer> getSynMap() {
        // The map is created lazily, so callers can add entries without a null check. A null
        // passed to setSynMap becomes a new empty HashMap on the next get, and edits to the
        // returned map persist in the bean.
        if (synMap==null)
            synMap=new HashMap<>();
        return synMap;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isWait() {
        return isWait;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public void setSynMap(Map<String, Integer> synMap) {
        this.synMap = synMap;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setWait(boolean wait) {
        isWait = wait;
    }
}
