/*
 * Turns an Rx stream of lane section data into Compose state and re-emits this lane as its own
 * renderer on each update. The lane is tied to the end-of-loan congratulations target. render
 * shows nothing until the first event arrives.
 */
package app.notificationcenter

import androidx.compose.runtime.mutableStateOf
import app.lanes.LaneId
import app.lanes.LaneRenderer
import app.lanes.LaneViewModel
import app.lanes.NavigationTarget
import app.evtanix.FeedEventSource
import app.evtanix.EvtaNixLaneSectionData
import feature.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

class ShopLaneSectionViewModel(
  val evtaNixLaneUseCase: FeedEventSource,
  val shopConfiguration: FeatureFlag,
) : ShopLaneSectionBase(),
  LaneViewModel {
  override fun getId(): LaneId = LaneId.EndOfLoanShopLane.INSTANCE
  override fun getTargets(): Set<NavigationTarget> = setOf(NavigationTarget.EndOfLoanCongratulations.INSTANCE)
  /**
   * Stays null until the event source emits, and render draws nothing while it is null.
   */
  val sectionDataState = mutableStateOf<EvtaNixLaneSectionData?>(null)

  override fun getItems(): Flow<LaneRenderer> {
    // Every emitted section updates the rendered state and re-emits this lane
    return evtaNixLaneUseCase.events()
      .asFlow()
      .onEach { sectionDataState.value = it }
      .map { this@ShopLaneSectionViewModel }
  }

  /**
   * flowOf emits one value read when this is called, so a later flag change is not seen by this
   * flow.
   */
  override fun getVisible(): Flow<Boolean> {
    return flowOf(shopConfiguration.isEnabled())
  }
}
