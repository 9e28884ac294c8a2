/*
 * Implements WebNavigator on top of the Branch SDK. handleUri queues each incoming URI string in
 * pendingUrls and returns a Completable that runs AriCallback and then AccountSelectionScreen.
 * BranchInitCallback fills params, drains pendingUrls and emits LinkResolutions through the
 * internal fields. observeKey waits on the replaying linkSubject for the first resolution that
 * matches a URL. Construction also mirrors user id changes into Branch identity.
 */
package app.deeplink6

import analytics.CombinedAnalyticsTracker
import android.net.Uri
import io.branch.referral.Branch
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.ReplaySubject
import java.util.Optional
import app.onboarding2.Callback
import app.rx.subjects.ValueRelay
import app.root.RootActivityBase
import app.storage2.SessionPreferences

class DeepLinkManager(
    @JvmField internal val persistentData: SessionPreferences,
    val trackingGateway: CombinedAnalyticsTracker,
    internal val appOnboardingTracker: Callback,
    val deviceIdHolder: ValueRelay<String>,
    ioScheduler: Scheduler,
    userIdHolder: ValueRelay<String>
) : WebNavigator {
    /**
     * Set once by BranchInitCallback, which writes it only while it is still null.
     */
    internal var params: MutableMap<String, Any?>? = null
    /**
     * Replays every past resolution to each new subscriber, so observeKey still sees a resolution
     * emitted before it was called.
     */
    internal val linkSubject = ReplaySubject.create<LinkResolution>()
    /**
     * Used first in, first out: BranchInitCallback always removes index 0.
     */
    internal val pendingUrls = ArrayList<String>()

    init {
        // A null user id logs Branch out and any other id sets the Branch identity; this runs on
        // ioScheduler and errors are ignored.
        userIdHolder.subject
            .observeOn(ioScheduler)
            .subscribe(
                {
                    // queue a logout or set-identity request for the current user
                    if (it == null) {
                        Branch.getInstance().logout()
                    } else {
                        Branch.getInstance().setIdentity(it)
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
        Branch.expectDelayedSessionInitialization(true)

        val uriString = uri.toString()
        // A null uri yields the string "null", so neither a missing URI nor the plain open URI is
        // queued.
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

    /**
     * Every item, replayed ones included, passes through LinkMatchPredicate. Only the first match
     * is mapped by ResultMapper into the Single.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeKey(url: String): Single<Optional<String>> =
        this.linkSubject
            .filter(LinkMatchPredicate(this, url))
            .take(1L)
            .map(ResultMapper<LinkResolution, Optional<String>>(this) as io.reactivex.rxjava3.functions.Function<LinkResolution, Optional<String>>)
            .singleOrError()

    override fun getParams(): Map<String, Any?>? = params
    private object SilentErrorConsumer: Consumer<Throwable> {
        override fun accept(t: Throwable) { /* NO-OP */ }
    }
}
