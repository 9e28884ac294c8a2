/*
 * Extends the home feed presenter and acts only for the home source. It fetches ranked incentives
 * on the IO scheduler and passes a successful result to onRankedIncentivesLoaded on the main
 * scheduler. The subscription is added to the presenter's disposables.
 */
package app.shop.merchant

import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

// Reloads the ranked incentives only when the home source is the current one.
internal fun IAHomeFeedPresenter.RankedIncentivesHandler(currentSource: GardaRoRankedIncentivesSource) {
  if (currentSource == GardaRoRankedIncentivesSource.SOURCE_HOME) {
    rankedIncentives(GardaRoRankedIncentivesSource.SOURCE_HOME)
      .subscribeOn(ioScheduler)
      .observeOn(mainScheduler)
      .subscribeBy(onSuccess = { rankedIncentives -> onRankedIncentivesLoaded(rankedIncentives) })
      .addTo(disposables)
  }
}
