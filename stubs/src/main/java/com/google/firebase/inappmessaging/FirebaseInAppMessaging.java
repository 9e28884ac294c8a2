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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseInAppMessaging {
    private FirebaseInAppMessagingDisplay displayComponent;
    private final List<FirebaseInAppMessagingImpressionListener> impressionListeners = new CopyOnWriteArrayList<>();
    private final List<FirebaseInAppMessagingClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final List<FirebaseInAppMessagingDismissListener> dismissListeners = new CopyOnWriteArrayList<>();

    /** The instance of the default FirebaseApp; that app must have been initialized. */
    public static FirebaseInAppMessaging getInstance() {
        return FirebaseApp.getInstance().get(FirebaseInAppMessaging.class);
    }

    /** Sets the component that displays messages; null stops messages from being shown. */
    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay messageDisplay) {
        this.displayComponent = messageDisplay;
    }

    /** Adds a listener told of each message handed to the display. */
    public void addImpressionListener(FirebaseInAppMessagingImpressionListener listener) {
        impressionListeners.add(listener);
    }

    /**
     * Adds a listener for clicks on shown messages. The stand-in's display callbacks report no
     * clicks, so these are held for a display that does.
     */
    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.add(listener);
    }

    /** Adds a listener for dismissed messages; held like the click listeners. */
    public void addDismissListener(FirebaseInAppMessagingDismissListener listener) {
        dismissListeners.add(listener);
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
        for (FirebaseInAppMessagingImpressionListener listener : impressionListeners) {
            listener.impressionDetected(message);
        }
        return true;
    }
}
