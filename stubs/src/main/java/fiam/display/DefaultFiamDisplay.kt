// Stand-in for the Firebase In-App Messaging display SDK's default display (not served). The app
// hands it a message and its callbacks, then asks it to show the message on an activity; it keeps
// that message as the one on screen and draws no campaign layout (the stand-in SDK fetches none).
package fiam.display

import android.app.Activity
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage
import java.lang.ref.WeakReference

class DefaultFiamDisplay {
    var message: InAppMessage? = null
    var callbacks: FirebaseInAppMessagingDisplayCallbacks? = null

    /** The message last shown and the activity it was shown on. */
    var shown: Pair<InAppMessage, WeakReference<Activity>>? = null
        private set

    fun display(activity: Activity) {
        val current = message ?: return
        shown = current to WeakReference(activity)
    }
}
