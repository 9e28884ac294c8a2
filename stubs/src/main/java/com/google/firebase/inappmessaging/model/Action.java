/* Stand-in (see FirebaseInAppMessaging): the action a message's button or image leads to. */
package com.google.firebase.inappmessaging.model;

public class Action {
    private final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    /** The URL the action opens; null when it only closes the message. */
    public String getActionUrl() {
        return actionUrl;
    }
}
