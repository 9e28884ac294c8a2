/*
 * Marks the page as loading, feeds SignInRetryButtonClicked to the startup state machine, then
 * loads paths for the given tab.
 */
package actions

import app.tabs.NavTab
import app.navigation.state.ActivityEvent

class SetLoadingAndRun(
  private val owner: CreatePasscodePresenter,
  private val callback: NavTab
) : () -> Unit {

  override fun invoke() {
    owner.page.setLoading(true)
    owner.startupStateMachine.process(ActivityEvent.SignInRetryButtonClicked)
    owner.loadPaths(callback)
  }
}
