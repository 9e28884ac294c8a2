/*
 * Turns an optional token into two merged Completables. The first posts the token, with the stored
 * one when it differs, to the messaging gateway only for a logged-in user when the stored data is
 * unverified or clearOnSignOut is set. The second enables push and registers the token when
 * Firebase is not skipped and the user is logged in, otherwise disables push. Both run
 * concurrently and the result completes after both.
 */
package app.messaging2

import com.eldarix.messaging.network.models.MessagingToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import kotlin.collections.listOfNotNull
import kotlin.jvm.optionals.getOrNull

/**
 * Sends the messaging token to Firebase and updates the Salesforce push registration, both
 * subscribed on the I/O scheduler.
 */
class SendTokenFunction(
    val base: MessagingSyncImpl,
    val clearOnSignOut: Boolean,
    val skipFirebase: Boolean,
) : Function<Optional<String>, Completable> {
    override fun apply(token: Optional<String>): Completable {
        val firebase = base.sendFirebaseMessagingUseCase
        val firebaseToken = token.getOrNull()
        val pxPersistentData = firebase.persistentData
        // With stored A and new B the request carries B and [A]; with stored B and new B, or
        // nothing stored, the old-token list is empty.
        val oldFirebaseToken = pxPersistentData.messagingToken?.takeIf { it != firebaseToken }

        val doSend = !pxPersistentData.isVerified || clearOnSignOut
        // This overwrite runs after the old token was captured, so the replaced token still goes
        // out in the request.
        if (clearOnSignOut) {
            pxPersistentData.messagingToken = firebaseToken
            pxPersistentData.isExpired = false
        }
        with(firebase) {
            val user = user
            // user.id is asserted non-null, so it must be set whenever isLoggedIn() is true.
            val firebaseCompletable = if (user.isLoggedIn() && doSend && isEnabled) {
                messagingGateway.sendMessagingToken(
                    user.id!!,
                    MessagingToken(firebaseToken, listOfNotNull(oldFirebaseToken)),
                ).doOnComplete { pxPersistentData.isVerified = true }
            } else {
                Completable.complete()
            }
            return Completable.mergeArray(
                firebaseCompletable.subscribeOn(base.ioScheduler),
                with(base.sendSalesforceMessagingUseCase) u@{
                    with(solbeLixSdk) {
                        val pushCompletable =
                            if (skipFirebase == false && this@u.user.isLoggedIn()) {
                                Completable.mergeArray(
                                    enable().subscribeOn(ioScheduler),
                                    registerToken(token.getOrNull()).subscribeOn(ioScheduler)
                                ).observeOn(ioScheduler)
                            } else {
                                disable().observeOn(ioScheduler)
                            }
                        pushCompletable.subscribeOn(base.ioScheduler)
                    }
                }
            )
        }
    }
}
