/*
 * Saves a signed-in user. At call time it updates user state, emits the id to the shared relay and
 * may log a referral login event. It returns three merged Completables, which run only on
 * subscribe.
 */
package melbevan

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.auth.ReferralSource
import app.auth.api.UserCompletableApi
import app.auth.contracts.ValueProvider
import app.deeplink6.WebNavigator
import app.rx.subjects.ValueRelay
import app.storage2.SessionPreferences
import app.user2.User2
import com.eldarix.auth.network.api.models.User
import com.eldarix.envelope_sdk.communication.EnvelopeEventHandler
import com.eldarix.settings.network.gateway.SettingsPublicGateway
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class UserSessionStarter(
    val trackingGateway: CombinedAnalyticsTracker,
    val user: User2,
    val branchManager: WebNavigator,
    val adClient: ValueProvider,
    val settingsPublicGateway: SettingsPublicGateway,
    val persistentData: SessionPreferences,
    val scheduler: Scheduler,
    val userIdHolder: ValueRelay<String>,
    val envelopeEventHandler: EnvelopeEventHandler,
) : UserCompletableApi {

    override fun saveUser(userResponse: User): Completable {
        val userState = this.user
        userState.setSyncRequired(false)
        userState.updateUser(userResponse)
        this.userIdHolder.emit(userResponse.id)

        // The referral event is logged only when a referrer is stored. Source defaults to Shop and
        // becomes GiveGet when the referral treatment matches.
        if (this.persistentData.referrerAri != null) {
            var source = ReferralSource.ReferralOrigin.Shop.value
            if (this.persistentData.referralTreatment == ReferralSource.ReferralKind.GiveGet.value) {
                source = ReferralSource.ReferralOrigin.GiveGet.value
            }
            this.trackingGateway.logEvent(
                AnalyticsEvent2.CONSUMER_REFERRAL_REFERREE_LOGS_IN,
                mapOf(
                    "referrer_ari" to this.persistentData.referrerAri,
                    "referree_ari" to userState.id,
                    "source" to source,
                ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
            )
        }

        // The cookie and header fetch is capped at 1000 ms on the given scheduler. Timeout and
        // error both complete, so this step never fails the merge.
        val cookiesCompletable = this.envelopeEventHandler.getCookiesAndHeaders()
            .timeout(1000L, TimeUnit.MILLISECONDS, this.scheduler)
            .ignoreElement()
            .onErrorComplete()
        // Runs DeviceIdCallable, then AaidParamsMapper, on subscribe; the mapped value is
        // discarded and only an error propagates.
        val aaidCompletable = Single.fromCallable(DeviceIdCallable(this)).map(AaidParamsMapper<Any, Any>(this)).ignoreElement()
        val underwritingCompletable = this.settingsPublicGateway.getProactiveUnderwritingSetting()
            .flatMapCompletable(UnderwritingOptInApplier<Any, Any>(this))

        // mergeArray subscribes to all three at once. An error from the device-id or underwriting
        // step fails the result and disposes the rest.
        return Completable.mergeArray(aaidCompletable, underwritingCompletable, cookiesCompletable)
    }
}
