/*
 * Adapts the more-information settings page to HelpCenterComponent: its schedulers and help
 * service are exposed under that interface's names, and the page serves as the loading view.
 */
package settings.ui

import com.eldarix.settings.SettingsMoreInformationPage
import analytics.CombinedAnalyticsTracker
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.HelpView
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MoreInfoFaqPageController(
    val trackingGateway: CombinedAnalyticsTracker,
    val faqPathProvider: HelpService,
    override val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : HelpCenterComponent {

    /**
     * Must be assigned before loadingState is read, or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var page: SettingsMoreInformationPage
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * No cast is needed because the declared page type is returned directly as a HelpView, so a
     * wrong page type fails at compile time instead of at runtime.
     */
    override val loadingState: HelpView get() = page

    override val mainScheduler: Scheduler get() = uiScheduler

    override val helpCenterGateway: HelpService get() = faqPathProvider
}
