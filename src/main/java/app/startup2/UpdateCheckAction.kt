package app.startup2

import app.analytics.event.StateMachineDurationTraceEvent
import app.performance.PerformanceTracker
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.storage2.SessionPreferences
import io.reactivex.rxjava3.core.Single
import java.util.Optional

class UpdateCheckAction(
    val persistentData: SessionPreferences,
    val performanceTracker: PerformanceTracker,
) : UpdateCheck {

    override fun invoke(): Single<Optional<AppUpdateInfo>> {
        val trackingSpan = performanceTracker.startSpan(StateMachineDurationTraceEvent.INSTANCE, "check_for_updates", false)

        // Values are read into info before the clear calls below discard them.
        val result: Optional<AppUpdateInfo> = if (persistentData.retryCount != null) {
            val info = AppUpdateInfo(
                retryCount = persistentData.retryCount,
                attemptCount = persistentData.attemptCount,
                rememberMe = persistentData.isRemembered,
                loginRequired = persistentData.isLoggedIn,
            )
            with(persistentData) {
                clearOnboarding()
                clearEmail()
                markOnboarded()
                clearAll()
            }
            Optional.of(info)
        } else {
            Optional.empty()
        }
        // This work runs when invoke is called, not on subscription. Single.just only wraps a
        // value that is already computed.
        val single = Single.just(result)
        trackingSpan.setStatus(PerformanceTracker.TrackingStatus.Success)
        return single
    }
}
