/*
 * Implements TapAndPayTokenStore on top of the Tap and Pay client and the Stripe push provisioning
 * activity. registerListener starts provisioning under request code 8000 and removeToken starts
 * deletion under 2004. observeTokens reads the activityResults relay, keeps those two codes with
 * ResultCodeFilter and maps them with ActivityResultMapper on the injected scheduler. listTokens
 * wraps the client's task in a Single, and fetchToken asks the push service for provisioning data
 * on the io scheduler.
 */
package app.googlepay.provision

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics.LogLevel
import app.payments.googlepay.GooglePayApiHolder
import app.payments.googlepay.ResponseBodyStringMapper
import app.rx.subjects.EventRelay
import app.token.result.StripeGooglePayParams
import app.token.result.TapAndPayTokenStore
import app.token.result.TokenResponse
import android.app.Activity
import android.content.Intent
import com.eldarix.googlepay.implementation.StripeEphemeralKeyProvider
import com.eldarix.googlepay.network.models.StripePushProvisioningBody
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.stripe.android.pushProvisioning.PushProvisioningActivity
import com.stripe.android.pushProvisioning.PushProvisioningActivityStarter.Args
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import permissions.ActivityResult

/**
 * Every lateinit field must be assigned before any method runs; reading one earlier throws
 * UninitializedPropertyAccessException. The wallet client is built from the activity on first use.
 */
class GooglePayProvisioner : TapAndPayTokenStore {

    /** Built on first use, from the activity, as the wallet service's client is. */
    val tapAndPayClient: TapAndPayClient by lazy { TapAndPay.getClient(activity) }
    /**
     * The lazy tapAndPayClient captures whichever activity is set at its first use, and assigning
     * a new activity later does not rebuild the client.
     */
    lateinit var activity: Activity
    lateinit var activityResults: EventRelay<ActivityResult>
    lateinit var scheduler: Scheduler
    lateinit var pushService: GooglePayApiHolder
    lateinit var analytics: CombinedAnalyticsTracker

    /**
     * Only starts the deletion, and its outcome later arrives through observeTokens as a
     * DeleteTokenResponse.
     */
    override fun removeToken(token: String) {
        // 2004 is the token deletion request code handled by ActivityResultMapper
        tapAndPayClient.requestDeleteToken(
            activity, token,
            4, 2004
        )
    }

    /**
     * observeOn comes first, so the filter and the mapper, including its analytics calls, run on
     * the injected scheduler.
     */
    override fun observeTokens(): Observable<TokenResponse> {
        return activityResults.subject
            .observeOn(scheduler)
            .filter(ResultCodeFilter)
            .map(ActivityResultMapper(this))
    }

    /**
     * A failed task emits an empty list rather than an error, so callers cannot tell a failure
     * from having no tokens.
     */
    override fun listTokens(): Single<List<TokenInfo>> = Single.create<List<TokenInfo>> { emitter ->
        tapAndPayClient
            .listTokens()
            .addOnCompleteListener(TokenListCompleteListener(emitter))
    }

    /**
     * Launches the provisioning activity, and observeTokens maps the results that carry request
     * code 8000 into a PushProvisioningResponse.
     */
    override fun registerListener(googlePayParams: StripeGooglePayParams) {
        val stripeEphemeralKeyProvider = StripeEphemeralKeyProvider(googlePayParams.pushProvisionData)
        val args = Args(
            googlePayParams.cardDisplayName, stripeEphemeralKeyProvider, false
        )
        // 8000 is the push provisioning request code handled by ActivityResultMapper
        activity.startActivityForResult(
            Intent(activity, PushProvisioningActivity::class.java).putExtra(
                "extra_activity_args",
                args,
            ),
            8000
        )
    }

    override fun isTokenInWallet(cardLast4: String, existingTokens: List<*>): Boolean {
        // Elements that are not TokenInfo are ignored, and a match needs both the last four digits
        // and a tokenState of 5. An empty list gives false.
        return existingTokens.filterIsInstance<TokenInfo>().any { it.fpanLastFour == cardLast4 && it.tokenState == 5 }
    }

    override fun fetchToken(cardAri: String): Single<String> {
        val body = StripePushProvisioningBody("2019-09-09")
        // subscribeOn moves the network call to the io scheduler, and ResponseBodyStringMapper
        // turns the response body into the emitted String.
        return pushService.apiService.requestStripePushProvisioning(cardAri, body)
            .map(ResponseBodyStringMapper)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Success events and failure events alike are logged at WARNING level, with the result code as
     * the only parameter.
     */
    fun logResult(event: AnalyticsEvent2, resultCode: Int) {
        analytics.logEvent(
            event,
            mapOf("result_code" to resultCode),
            LogLevel.WARNING
        )
    }
}
