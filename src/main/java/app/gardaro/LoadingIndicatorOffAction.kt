/*
 * Rx Action that, when run, turns off the loading indicator on the presenter's page.
 */
package app.gardaro

import com.eldarix.incentives.implementation.GardaRoDetailPresenter
import io.reactivex.rxjava3.functions.Action

class LoadingIndicatorOffAction(
  private val page: GardaRoDetailPresenter
) : Action {
  override fun run() {
    page.page.setLoadingIndicator(false)
  }
}
