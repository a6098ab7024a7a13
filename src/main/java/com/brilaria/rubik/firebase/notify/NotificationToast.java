/*
 * Empty public class with no fields or methods.
 */
package com.brilaria.rubik.firebase.notify;

public class NotificationToast {
}
