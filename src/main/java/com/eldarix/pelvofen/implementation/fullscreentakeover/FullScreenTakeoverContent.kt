/*
 * Gathers what the takeover popup draws from the page and hands it to TakeoverPopup: the
 * presenter's busy state, the path's model, the page offset in pixels, the page's events, the
 * optional pill state holder, and two experiment checks read from the page's experimentation
 * registry.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import app.card.MileZaPillState
import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentVariant
import app.featureflags2.isFeatureOn
import app.features.MileZaUpsellFeature
import app.renrevel.CardUseStrideBankGate

@Composable
internal fun FullScreenTakeoverContent(page: FullScreenTakeoverPage, stateHolder: MileZaPillState?) {
  val busy = page.presenter.isBusyState.value
  val popup = page.path.model
  // The offset is converted to pixels with the current screen density, so TakeoverPopup gets
  // pixels rather than the page's unit.
  val offsetPx = with(LocalDensity.current) { page.offset.value.toPx() }
  val experimentRegistry = page.experimentation
  // The flag class implements the raw ExperimentFlag; its variants are ExperimentVariant values.
  @Suppress("UNCHECKED_CAST")
  val upsellFlag = MileZaUpsellFeature.INSTANCE as ExperimentFlag<ExperimentVariant>
  TakeoverPopup(
    busy,
    popup,
    offsetPx,
    page.events,
    experimentRegistry.isFeatureOn(CardUseStrideBankGate.INSTANCE),
    stateHolder,
    experimentRegistry.isEnabled(upsellFlag, true),
  )
}
