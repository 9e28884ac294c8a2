/*
 * Wraps a Compose incentive card in a classic Android view. Callers set xOffIncentive, onClick and
 * setEligible, and Content reads the two snapshot states, so a change to either one redraws the
 * card. Nothing is drawn while the incentive is null.
 */
package com.eldarix.incentives.api.ui

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

import app.incentives.ui.incentiveBackground

import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse

import app.copy.compose.ArrayDispatcher

/**
 * An interactive card that shows information about an X-off loan incentive.
 */
class GardaRoIncentiveCardView(
  context: Context,
  attrs: AttributeSet?,
  private val affirmThemeProvider: ArrayDispatcher
) : AbstractComposeView(context, attrs) {
  private val xOffIncentiveState = mutableStateOf<GardaRoIncentiveResponse?>(null)
  /**
   * Eligibility stays true until setEligible is called.
   */
  private val eligibleState = mutableStateOf(true)
  var xOffIncentive: GardaRoIncentiveResponse?
    get() = xOffIncentiveState.value
    set(value) {
      xOffIncentiveState.value = value
    }
  /**
   * This is a plain field, not snapshot state, so a new handler is picked up only on the next
   * recomposition.
   */
  var onClick: () -> Unit = {}

  @Composable override fun Content() {
    affirmThemeProvider.dispatch(values = emptyArray()) {
      if (xOffIncentive != null) {
        incentiveBackground(
          modifier = Modifier,
          incentive = xOffIncentive!!,
          isEligible = eligibleState.value,
          onClick = onClick
        )
      }
    }
  }

  fun setEligible(eligible: Boolean) {
    this@GardaRoIncentiveCardView.eligibleState.value = eligible
  }
}
