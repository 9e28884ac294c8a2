/*
 * Adapts a settings FAQ page to HelpCenterComponent: its schedulers and help service are exposed
 * under the names that interface expects, and the page serves as the loading view.
 */
package settings.ui

import android.view.ViewGroup
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.HelpView
import analytics.CombinedAnalyticsTracker
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FaqPageController(
    val trackingGateway: CombinedAnalyticsTracker,
    val faqPathProvider: HelpService,
    override val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : HelpCenterComponent {

    /**
     * Must be assigned before loadingState is read and must implement HelpView.
     */
    lateinit var page: ViewGroup
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The cast runs on every read, so reassigning page changes the returned view.
     */
    override val loadingState: HelpView get() = page as HelpView

    /**
     * uiScheduler is private, so callers see it only through mainScheduler.
     */
    override val mainScheduler: Scheduler get() = uiScheduler

    override val helpCenterGateway: HelpService get() = faqPathProvider
}
