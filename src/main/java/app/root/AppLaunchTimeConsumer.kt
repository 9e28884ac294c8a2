/*
 * Turns a reported launch time into finished launch spans by adding the time that has passed since
 * the activity recorded its start.
 */
package app.root

import analytics.events5.AnalyticsEvent2
import app.splash3.ClockUtils
import io.reactivex.rxjava3.functions.Consumer

class AppLaunchTimeConsumer(val self: RootActivityBase) : Consumer<Long> {

    override fun accept(appLaunchTime: Long) {
        val currentMillis = ClockUtils.currentMillis(self.clock)
        val currentMillis2 = self.appStartMillis
        // The time since appStartMillis is added to the reported value: appLaunchTime 800, now
        // 5300 and appStartMillis 5000 give 1100.
        val totalLaunchTime = appLaunchTime + (currentMillis - currentMillis2)

        self.performanceTracker.finishSpan(
            AnalyticsEvent2.APP_LAUNCH_TIME,
            timestampMs = totalLaunchTime
        )
        self.performanceTracker.finishSpan(
            AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME,
            timestampMs = totalLaunchTime
        )
        self.performanceTracker.finishSpan(
            AnalyticsEvent2.HOME_PAGE_PERCEIVED_TIME,
            timestampMs = totalLaunchTime
        )

        // The duration uses the raw appLaunchTime, not the summed total.
        self.performanceTracker.trackDuration(
            AnalyticsEvent2.HOME_PAGE_PERCEIVED_TIME,
            appLaunchTime
        )
    }
}
