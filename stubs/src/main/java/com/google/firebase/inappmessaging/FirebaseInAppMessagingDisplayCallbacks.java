/* Stand-in (see FirebaseInAppMessaging): what a display reports back about a shown message. */
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
}
