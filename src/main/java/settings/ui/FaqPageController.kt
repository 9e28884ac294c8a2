package settings.ui

import android.view.ViewGroup
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.HelpView
import analytics.CombinedAnalyticsTracker
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Supplies the help-center component with its loading view, schedulers and gateway.
 */
class FaqPageController(
    val trackingGateway: CombinedAnalyticsTracker,
    private val faqPathProvider: HelpService,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : HelpCenterComponent {

    /**
     * Must be assigned before getLoadingState is called and must implement HelpView.
     */
    lateinit var page: ViewGroup
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Throws ClassCastException if page does not implement HelpView.
     */
    override fun getLoadingState(): HelpView = page as HelpView

    override fun getIoScheduler(): Scheduler = ioScheduler

    override fun getMainScheduler(): Scheduler = uiScheduler

    override fun getHelpCenterGateway(): HelpService = faqPathProvider
}
