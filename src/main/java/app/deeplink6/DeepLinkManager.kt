package app.deeplink6

import analytics.CombinedAnalyticsTracker
import android.net.Uri
import app.attribution.A_2
import app.attribution.B_2
import app.attribution.e_2
import app.attribution.x_2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.ReplaySubject
import app.onboarding2.Callback
import app.rx.subjects.ValueRelay
import app.root.RootActivityBase
import app.storage2.SessionPreferences

class DeepLinkManager(
    internal val persistentData: SessionPreferences,
    val trackingGateway: CombinedAnalyticsTracker,
    internal val appOnboardingTracker: Callback,
    val deviceIdHolder: ValueRelay<String>,
    ioScheduler: Scheduler,
    userIdHolder: ValueRelay<String>
) : WebNavigator {
    internal var params: MutableMap<String, Any?>? = null
    internal val linkSubject = ReplaySubject.create<LinkResolution>()
    internal val pendingUrls = ArrayList<String>()

    init {
        userIdHolder.subject
            .A(ioScheduler)
            .subscribe(
                {
                    // queue a logout or set-identity request for the current user
                    if (it == null) {
                        val branch = e_2.j()
                        val context = branch.d
                        val request = A_2(context, x_2.Logout)
                        request.k = context
                        branch.f.f(request)
                    } else {
                        val branch = e_2.j()
                        val context = branch.d
                        val request = B_2(context, x_2.SetIdentity)
                        request.k = it
                        branch.f.f(request)
                    }
                },
                SilentErrorConsumer
            )
    }

    override fun handleUri(
        uri: Uri?,
        activity: RootActivityBase,
        isOnboarded: Boolean
    ): Completable {
        e_2.e(true)

        val uriString = uri.toString()
        if (uriString != "null" && uriString != "sampleapp://open") {
            pendingUrls.add(uriString)
        }
        return Completable
            .create(
                AriCallback(
                    this,
                    isOnboarded,
                    activity,
                    uriString,
                    uri
                )
            )
            .andThen(AccountSelectionScreen(this))
    }

    override fun observeKey(url: String): Single<LinkResolution> =
        this.linkSubject
            .p(LinkMatchPredicate(this, url))
            .G(1L)
            .map(ResultMapper(this))
            .singleOrError()

    override fun getParams(): Map<String, Any?>? = params
    private object SilentErrorConsumer: Consumer<Throwable> {
        override fun accept(t: Throwable) { /* NO-OP */ }
    }
}
