/*
 * Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no
 * registry this build uses serves. It holds the display component the app sets and hands it each
 * message that is shown to it; no campaigns are fetched, since there is no Firebase backend here.
 * FirebaseInAppMessagingRegistrar registers it with FirebaseApp, so
 * FirebaseApp.getInstance().get(FirebaseInAppMessaging.class) and getInstance() return it.
 */
package com.google.firebase.inappmessaging;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class FirebaseInAppMessaging {
    private FirebaseInAppMessagingDisplay displayComponent;

    /** The instance of the default FirebaseApp; that app must have been initialized. */
    public static FirebaseInAppMessaging getInstance() {
        return FirebaseApp.getInstance().get(FirebaseInAppMessaging.class);
    }

    /** Sets the component that displays messages; null stops messages from being shown. */
    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay messageDisplay) {
        this.displayComponent = messageDisplay;
    }

    /**
     * Shows a message through the display component, if one is set. Returns whether it was
     * handed to a display.
     */
    public boolean displayMessage(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks) {
        FirebaseInAppMessagingDisplay display = displayComponent;
        if (display == null) {
            return false;
        }
        display.displayMessage(message, callbacks);
        return true;
    }
}
