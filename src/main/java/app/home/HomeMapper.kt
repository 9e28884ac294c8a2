package app.home

import app.startup.ActivityStartupStateMachine
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.addTo
import paths.PageOptions

/**
 * Warms up the data of the home pages a signed-in user lands on from the splash page, while the
 * startup state machine lives.
 */
class HomeMapper(
  private val stateMachine: ActivityStartupStateMachine,
) : Function<List<PageOptions>, Unit> {
  override fun apply(pages: List<PageOptions>) {
    stateMachine.prefetchFeatureData.warmUp(pages).addTo(stateMachine.disposables)
  }
}
