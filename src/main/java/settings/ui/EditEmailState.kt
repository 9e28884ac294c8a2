package settings.ui

import analytics.CombinedAnalyticsTracker
import com.eldarix.settings.SettingsEditEmailPage
import com.eldarix.settings.network.gateway.SettingsInternalGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import user.StoredUser

/**
 * Shared holder for the edit-email consumers, which read trackingGateway and page from it.
 */
class EditEmailState(
    private val settingsGateway: SettingsInternalGateway,
    val trackingGateway: CombinedAnalyticsTracker,
    private val user: StoredUser,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
) {
    /**
     * Must be assigned before either consumer runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var page: SettingsEditEmailPage
    private val disposables: CompositeDisposable = CompositeDisposable()
}
