package analytics

import com.facebook.appevents.AppEventsLogger
import io.reactivex.rxjava3.functions.Consumer

internal object UserIdHandler : Consumer<String> {
    override fun accept(userId: String) {
        // The SDK's own store initialises itself on demand if no one did so before an id arrives.
        AppEventsLogger.setUserID(userId)
    }
}
