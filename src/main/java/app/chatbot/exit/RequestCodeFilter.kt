package app.chatbot.exit

import io.reactivex.rxjava3.functions.Predicate
import permissions.ActivityResult

/**
 * This throws ClassCastException if the relay emits anything other than an ActivityResult.
 */
internal object RequestCodeFilter : Predicate<Any> {
    // 7777 is the request code used when starting the live chat activity
    override fun test(activityResult: Any): Boolean =
        (activityResult as ActivityResult).requestCode == 7777
}
