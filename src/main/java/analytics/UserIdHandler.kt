package analytics

import io.reactivex.rxjava3.functions.Consumer
import io.sentry.android.core.SentryLogcatAdapter
import eventlog.AnalyticsExecutor
import eventlog.AnalyticsStore
import eventlog.UserIdTask

internal object UserIdHandler : Consumer<String> {
    override fun accept(userId: String) {
        // Initialises the store on demand if no one did so before an id arrives.
        if (!AnalyticsStore.initialized) {
            SentryLogcatAdapter.d("d", "initStore should have been called before calling setUserID")
            AnalyticsStore.initStore()
        }
        AnalyticsExecutor.get().execute(UserIdTask(userId))
    }
}
