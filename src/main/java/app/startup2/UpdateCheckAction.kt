package app.startup2

import app.analytics.event.StateMachineDurationTraceEvent
import app.performance.PerformanceTracker
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import io.reactivex.rxjava3.core.Single
import java.util.Optional

class UpdateCheckAction(
    val appUpdateManager: AppUpdateManager,
    val performanceTracker: PerformanceTracker,
) : UpdateCheck {

    /**
     * Asks Play for this app's update info on subscription. A failed request (no Play Store, no
     * network) gives an empty result, so it never fails startup.
     */
    override fun invoke(): Single<Optional<AppUpdateInfo>> = Single.defer {
        val trackingSpan = performanceTracker.startSpan(StateMachineDurationTraceEvent.INSTANCE, "check_for_updates", false)
        Single.create<Optional<AppUpdateInfo>> { emitter ->
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { emitter.onSuccess(Optional.of(it)) }
                .addOnFailureListener { emitter.onSuccess(Optional.empty()) }
        }.doOnSuccess { trackingSpan.setStatus(PerformanceTracker.TrackingStatus.Success) }
    }
}
