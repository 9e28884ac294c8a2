/*
 * Exposes its constructor dependencies under the names HelpCenterComponent asks for: the UI
 * scheduler as mainScheduler, the help service as helpCenterGateway and the page as loadingState.
 */
package settings.ui

import com.eldarix.settings.SettingsSupportPage
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.HelpView
import io.reactivex.rxjava3.core.Scheduler
import analytics.CombinedAnalyticsTracker

class SettingsSupportPresenter(
  val trackingGateway: CombinedAnalyticsTracker,
  val faqPathProvider: HelpService,
  override val ioScheduler: Scheduler,
  val uiScheduler: Scheduler
) : HelpCenterComponent {

  /**
   * Must be assigned before loadingState is read, or that read throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: SettingsSupportPage

  override val loadingState: HelpView get() = page
  override val mainScheduler: Scheduler get() = uiScheduler
  override val helpCenterGateway: HelpService get() = faqPathProvider
}
