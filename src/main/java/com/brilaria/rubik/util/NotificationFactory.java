/*
 * Lazily created singleton holding a shared raw ArrayList of notifications. The list is assigned
 * to the new object before that object is stored in instance.
 */
package com.brilaria.rubik.util;

import java.util.ArrayList;

public class NotificationFactory {

    public static NotificationFactory instance;
    public ArrayList notifications;

    public static NotificationFactory getInstance() {
        if (instance == null) {
            synchronized (NotificationFactory.class) {
                if (instance == null) {
                    NotificationFactory notificationFactory = new NotificationFactory();
                    notificationFactory.notifications = new ArrayList<>();
                    instance = notificationFactory;
                }
            }
        }
        return instance;
    }
}
