package app.dsl.builders

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.lanes.LaneId
import app.lanes.LaneRenderer
import app.lanes.LaneViewModel
import app.lanes.NavigationTarget
import app.loans.data.LoanListExtractor
import app.loans.data.LoanListMerger
import app.loans.repayment.Refreshable
import app.evtanix.FeedEventSource
import app.evtanix.EvtaNixLaneSectionData
import feature.FeatureFlag
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

/**
 * Repayment shop lane. Every section update is stored in [sectionState] and re-emits this lane.
 * The lane is visible only when the shop configuration enables it and the user has either no
 * active loans or exactly one loan that is on autopay and on its last payment.
 */
class EvtaNixLaneSource(
  private val evtaNixLaneUseCase: FeedEventSource,
  private val currentLoansUseCase: Refreshable,
  private val shopConfiguration: FeatureFlag
) : EvtaNixLaneItem(), LaneViewModel {

  /**
   * The lane registers under LaneId.EvtaNixLane and is offered only on the manage page.
   */
  override val id: LaneId = LaneId.EvtaNixLane

  override val targets = setOf(NavigationTarget.ManagePage)

  /**
   * Holds the latest section received from the shop events; it stays null until the first event
   * arrives.
   */
  val sectionState: MutableState<EvtaNixLaneSectionData?> = mutableStateOf(null)

  /**
   * Each collection subscribes to the events anew. It stores each event before emitting, so the
   * renderer reads the section that belongs to that emission.
   */
  override val items: Flow<LaneRenderer>
    get() = evtaNixLaneUseCase.events()
      .asFlow()
      .onEach { sectionState.value = it }
      .map { this }

  /**
   * Visibility waits until observeChanges completes, because reduce only emits on completion. If
   * it completes empty, toSingle signals an error.
   */
  override val visible: Flow<Boolean>
    get() = if (!shopConfiguration.isEnabled4()) flowOf(false)
    else currentLoansUseCase.observeChanges()
      .map(LoanListExtractor)
      .reduce(LoanListMerger())
      .toSingle()
      .toObservable()
      .flatMap { loans ->
        when {
          loans.isEmpty() ->
            evtaNixLaneUseCase.events().map(NonEmptyMerchantsPredicate)

          // A single loan must be on autopay and on its last payment. Any other loan count or
          // state hides the lane.
          loans.size == 1 && loans.first().isAutopayEnabled && loans.first().isOnLastPayment ->
            evtaNixLaneUseCase.events().map(NonEmptyMerchantsPredicate)

          else -> Observable.just(false)
        }
      }
      .asFlow()
}
