/*
 * Wraps consent updating in a Completable: for the US locale it obtains a token, or an empty
 * Optional when Firebase is skipped, and passes it with both flags to SendTokenFunction. Any other
 * locale completes immediately with no work.
 */
package app.messaging2

import app.input2.LocaleProvider
import app.solbelix.PushSyncConfig
import app.messaging4.MessagingSyncConfig
import app.util.threading.StringSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import java.util.Optional

/**
 * Syncs the messaging token to Firebase and Salesforce messaging. Does nothing outside the US locale.
 */
class MessagingSyncImpl(
    val sendFirebaseMessagingUseCase: MessagingSyncConfig,
    val sendSalesforceMessagingUseCase: PushSyncConfig,
    val messagingManager: StringSource,
    val ioScheduler: Scheduler,
    val resolver: LocaleProvider,
) : ConsentUpdater {
    override fun updateConsent(
        clearOnSignOut: Boolean,
        skipFirebase: Boolean
    ): Completable {
        // Locale equality is exact, so a locale such as en-CA, or one with a variant, takes the
        // complete branch.
        val consentUpdated = if (resolver.getLocale() == Locale.US) {
            (if (skipFirebase) {
                // Skipping Firebase avoids fetching the string entirely, yet the empty Optional
                // still flows on so the push branch can run.
                Single.just(Optional.empty<String>())
            } else {
                messagingManager.fetchString().map(OptionalWrapper)
            }).flatMapCompletable(SendTokenFunction(this, clearOnSignOut, skipFirebase))
        } else {
            Completable.complete()
        }
        return consentUpdated
    }
}
