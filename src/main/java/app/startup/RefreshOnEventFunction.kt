/*
 * On each initialized-data event it ignores the payload and asks the state machine to run prefetch
 * again.
 */
package app.startup

import app.navigation.state.ApplicationInitializedData

internal class RefreshOnEventFunction(
  private val viewModel: ActivityStartupStateMachine
) : Function1<ApplicationInitializedData, Unit> {
  override fun invoke(p1: ApplicationInitializedData) {
    viewModel.runPrefetch()
  }
}
