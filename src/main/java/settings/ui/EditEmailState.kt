/*
 * Shared state for the email-edit callbacks, which read its tracker and page; page is lateinit, so
 * it must be assigned before any of those callbacks runs.
 */
package settings.ui

import analytics.CombinedAnalyticsTracker
import com.eldarix.settings.SettingsEditEmailPage
import com.eldarix.settings.network.gateway.SettingsInternalGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import user.StoredUser

class EditEmailState(
    val api: SettingsInternalGateway,
    val trackingGateway: CombinedAnalyticsTracker,
    val user: StoredUser,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
) {
    lateinit var page: SettingsEditEmailPage
    val disposables: CompositeDisposable = CompositeDisposable()
}
