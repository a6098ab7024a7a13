package com.sellanor.inappchat;

import java.util.Map;

/**
 * Who the chat is with: the licence and group of the chat channel, the visitor's name and email,
 * and custom parameters shown to the agent.
 */
public class ChatWindowConfiguration {
    public final String licenceNumber;
    public final String groupId;
    public final String visitorName;
    public final String visitorEmail;
    public final Map<String, String> customParams;

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName,
                                   String visitorEmail, Map<String, String> customParams) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customParams = customParams;
    }

    public static class Builder {
        public String licenceNumber;
        public String groupId;
        public String visitorName;
        public String visitorEmail;
        public Map<String, String> customParams;

        public ChatWindowConfiguration build() {
            return new ChatWindowConfiguration(licenceNumber, groupId, visitorName, visitorEmail, customParams);
        }
    }
}
