/*
 * Runs the experiment sync step for the Statsig client. It logs a start event, waits for
 * connectivity through the checker, and hands the result to NetworkInitFunction, which receives
 * this object. When that chain completes, it logs and completes a shared CompletableSubject.
 * Callers get a Completable that always completes within about 1000 ms: either when the inner
 * chain finishes, or through a timeout that is swallowed into completion. The user and device id
 * helpers supply the identifiers that the unshown init functions read from this instance.
 */
package app.di.sdk

import analytics.CombinedAnalyticsTracker
import analytics.calmelia.CalmeliaInitStartEvent
import android.app.Application
import app.featureflags2.ExperimentSyncSource
import app.rx.subjects.ValueRelay
import app.storage2.DeviceIdentityStore
import app.user2.User2
import com.statsig.androidsdk.Tier
import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.CompletableSubject
import java.util.concurrent.TimeUnit

class CalmeliaInitializer(
    internal val application: Application,
    @JvmField val trackingGateway: CombinedAnalyticsTracker,
    val calmeliaTier: Tier,
    internal val userIdHolder: ValueRelay<String>,
    internal val deviceIdHolder: ValueRelay<String>,
    internal val versionName: String,
    @JvmField internal val calmeliaGateway: CalmeliaGateway,
    internal val disposables: CompositeDisposable,
    internal val dispatcher: IoDispatcher,
    internal val ioScheduler: Scheduler,
    private val user: User2,
    private val deviceData: DeviceIdentityStore,
    internal val networkConnectivityChecker: NetworkConnectivityChecker,
) : ExperimentSyncSource {

    override fun getSyncCompletable(): Completable {
        trackingGateway.logEvent(event = CalmeliaInitStartEvent)
        // The subject decouples the caller's timeout from the init chain, so a caller timing out
        // does not dispose the init work, which keeps running under disposables.
        val resultSubject = CompletableSubject.create()
        // Waits for connectivity, then initializes and completes the result subject
        val initializeCompletable = networkConnectivityChecker.fetch()
            .flatMapCompletable(
                NetworkInitFunction(this)
            )
            .doOnComplete(InitializationLogAction(this))
            .subscribe { resultSubject.onComplete() }
        // The inner subscription is owned by disposables; disposing it stops init, and the
        // returned Completable then finishes only through the timeout.
        disposables += initializeCompletable
        return resultSubject
            .doOnComplete(PipelineRestartAction(this))
            .timeout(1000L, TimeUnit.MILLISECONDS, ioScheduler)
            .onErrorComplete()
    }

    /**
     * Treats an empty id like a missing one, for example an id of "" yields null, so the
     * attributes never carry a blank user id.
     */
    internal fun currentUserId(): String? {
        val userIdFromUser = if (!user.id.isNullOrEmpty()) user.id!! else null

        return userIdFromUser
    }

    /**
     * A key is added only when its value is present, for example user id "u1" with device id ""
     * gives {user_ari=u1} with no device_id entry.
     */
    internal fun buildAttributes(): Map<String, String> {
            val attributes = mutableMapOf<String, String>()
            val userId = currentUserId()
            val deviceId = if (!deviceData.getDeviceId().isNullOrEmpty()) deviceData.getDeviceId()!! else null

            userId?.let {
                attributes["user_ari"] = it
            }

            deviceId?.let {
                attributes["device_id"] = it
            }

            return attributes
    }

    internal var subscription: Disposable? = null

    @Volatile
    internal var userId = currentUserId()

    /**
     * Same blank-to-null rule as buildAttributes, evaluated once when the instance is built.
     */
    @Volatile
    internal var deviceId = if (!deviceData.getDeviceId().isNullOrEmpty()) deviceData.getDeviceId()!! else null
}
