/*
 * Rx Action that turns off a loading indicator, where kind picks the owner: 0 means a
 * HelpCenterComponent, and any other value means an AdditionalInformationPresenter.
 */
package app.help

import com.eldarix.auth.implementation.identity.AdditionalInformationPresenter
import io.reactivex.rxjava3.functions.Action

class LoadingResetAction(
  private val owner: Any,
  private val kind: Int,
) : Action {
  override fun run() {
    when (kind) {
      0 -> (owner as HelpCenterComponent).loadingState.setLoading2(false)
      else -> (owner as AdditionalInformationPresenter).page.setLoading(false)
    }
  }
}
