/*
 * Loads the getMibeRa result, stores it in presenter state, then maps it to a tab state that picks
 * which loader runs next. The steps run in a fixed order: optional backoff, request, state update,
 * feature flag and page visibility, then the follow-up load.
 */
package app.card

import app.feature.backoff.ExponentialBackoffFlag
import app.featureflags2.isFeatureOn
import app.network.result.getOrNull
import app.expandable.state.TabState
import app.loading.Loaded
import com.eldarix.pelvofen.implementation.card.ui.CardPage
import com.eldarix.pelvofen.network.superapp.MibeRaResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal suspend fun MibeRaResponseCoroutine(scope: CoroutineScope, presenter: CardTabPresenter, checkExperiment: Boolean, isPreAuth: Boolean) {
  // The backoff runs before the request only when the caller asks for it and the flag is on.
  if (checkExperiment && presenter.cardConfig.isFeatureOn(ExponentialBackoffFlag.INSTANCE)) {
    scope.async(presenter.dispatcher) { ComposeCompletableCoroutine(presenter) }.await()
  }
  // The raw result is stored as Loaded before any mapping, whatever its outcome.
  val result = scope.async(presenter.dispatcher) { BooleanRequestCoroutine(presenter, isPreAuth) }.await()
  presenter.reduce(
    presenter.state.copy(mibeRaRequestState = Loaded(data = result)),
  )
  val response: MibeRaResponse? = result.getOrNull()
  val tabState = presenter.mibeRaDataMapper.map(response)
  // Only available tab data with an active purchase turns the feature on and shows the panel; any
  // other tab state takes the else branch.
  if (tabState is TabState.TabDataAvailable && tabState.activePurchase != null) {
    presenter.featureFlags.setEnabled(true)
    (presenter.loadingState as CardPage).setPelvoFenVisible(isPelvoFenVisible = true)
    // Follow-up loads launch in the presenter's own scope rather than the given one, so this
    // function returns without waiting for them.
    presenter.scope.launch { LoadScreenDataCoroutine(presenter, result, isPreAuth).run(this) }
  } else {
    presenter.featureFlags.setEnabled(false)
    (presenter.loadingState as CardPage).setPelvoFenVisible(isPelvoFenVisible = false)
    presenter.scope.launch { with(CardTabLoadCoroutine(presenter, result, presenter.cardTabDataMapper, isPreAuth)) { load() } }
  }
}
