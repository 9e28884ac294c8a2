/*
 * Holds a wallet screen's state as Compose snapshot state and relays user clicks through an Rx
 * subject. Callers read and replace the whole state with getState and setState, while the UI
 * pushes clicks with sendEvent and subscribers to eventStream receive them. Nested sealed types
 * model the screen states, the click events and the copy variants a loaded state can carry. Before
 * any setState, the state is a loading state with no copy.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui

import androidx.compose.runtime.mutableStateOf
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor
import com.eldarix.pelvofen.network.userv2.CardColorways
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.subjects.PublishSubject
import app.network.result.ApiResult.NetworkError
import app.network.result.ApiResult.ServerErrorResponse

class DigitalWalletViewModel {
  /**
   * The type is inferred from the initial value, so this holder accepts only
   * DigitalWalletLoadedState, never the error states below.
   */
  val state = mutableStateOf(DigitalWalletState.DigitalWalletLoadedState())
  /**
   * A PublishSubject keeps no history, so a subscriber gets only the events sent after it
   * subscribes.
   */
  private val events = PublishSubject.create<DigitalWalletEvent>()
  /**
   * hide() exposes the subject as a plain Observable, so outside code can listen but cannot emit.
   */
  val eventStream = events.hide()

  fun getState() = state.value
  fun sendEvent(event: DigitalWalletEvent) = events.onNext(event)
  /**
   * Replaces the whole state object; update one field with copy() on getState(), for example
   * getState().copy(loading = false).
   */
  fun setState(state: DigitalWalletState.DigitalWalletLoadedState) {
    this.state.value = state
  }

  sealed interface DigitalWalletState {
    /**
     * The defaults describe a loading screen with no copy, empty strings and the add-to-wallet CTA
     * shown.
     */
    data class DigitalWalletLoadedState(
        val loading: Boolean = true,
        val digitalWalletCopy: DigitalWalletCopy? = null,
        val cardColors: CardColorways? = null,
        val fullName: String = "",
        val cardNumber: String = "",
        val showAddToWalletCta: Boolean? = true,
    ) : DigitalWalletState

    data class DigitalWalletErrorState(val defaultServerErrorResponse: ServerErrorResponse<ErrorResponse>) :
        DigitalWalletState

    data class DigitalWalletNetworkErrorState(val networkError: NetworkError) : DigitalWalletState
  }

  sealed class DigitalWalletEvent {
    data object AddToWalletButtonClicked : DigitalWalletEvent()
    data object CloseButtonClicked : DigitalWalletEvent()
    /**
     * A null trackingEventName is allowed, so handlers must cope with a missing name.
     */
    data class CallaBexDetailsClicked(val trackingEventName: String?) : DigitalWalletEvent()
    data class ExploreMyAffirmCardClicked(val trackingEventName: String?) : DigitalWalletEvent()
    data class PlanAPurchaseCtaClicked(val trackingEventName: String?) : DigitalWalletEvent()
  }

  sealed class DigitalWalletCopy {
    /**
     * Unlike the other variants, the title and the three descriptions are required, and
     * secondaryCta must be passed explicitly even when null.
     */
    data class SurpriseUxCopy(
        val title: AffirmCopy,
        val firstInfoDescription: AffirmCopy,
        val secondInfoDescription: AffirmCopy,
        val thirdInfoDescription: AffirmCopy,
        val primaryCta: PelvoFenSymeDor? = null,
        val secondaryCta: PelvoFenSymeDor?,
    ) : DigitalWalletCopy()

    data class ProtectAACopy(
        val title: AffirmCopy? = null,
        val description: AffirmCopy? = null,
    ) : DigitalWalletCopy()

    data class StandardCopy(
        val title: AffirmCopy? = null,
        val firstInfoTitle: AffirmCopy? = null,
        val firstInfoDescription: AffirmCopy? = null,
        val secondInfoTitle: AffirmCopy? = null,
        val secondInfoDescription: AffirmCopy? = null,
        val primaryButton: AffirmCopy? = null,
    ) : DigitalWalletCopy()

    data class Beta1Copy(
        val header: AffirmCopy? = null,
        val title: AffirmCopy? = null,
        val firstInfoTitle: AffirmCopy? = null,
        val firstInfoDescription: AffirmCopy? = null,
        val secondInfoTitle: AffirmCopy? = null,
        val secondInfoDescription: AffirmCopy? = null,
        val primaryButton: AffirmCopy? = null,
    ) : DigitalWalletCopy()
  }
}
