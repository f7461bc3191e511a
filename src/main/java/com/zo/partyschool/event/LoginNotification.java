/*
 * Empty event type; BaseSupportFragment subscribes to it on the main thread.
 */
package com.zo.partyschool.event;

public class LoginNotification {
    public LoginNotification(){

    }
}
