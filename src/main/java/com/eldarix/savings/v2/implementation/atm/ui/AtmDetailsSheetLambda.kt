package com.eldarix.savings.v2.implementation.atm.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.bottomsheet2.AtmDetails
import app.bottomsheet2.AtmState

/**
 * The Sheet with details of the ATM's location
 */
public class AtmDetailsSheetLambda(
  private val screenState: AtmState,
  private val pageContainer: AtmAccessPageContainer
) {
  @Composable
  public operator fun ColumnScope.invoke(): Unit {
    when (screenState.atmDetails) {
      is AtmDetails.AtmDetailsLoaded -> {
        // The details the presenter's state holds, which screenState is.
        val atmDetails: AtmDetails.AtmDetailsLoaded =
            screenState.atmDetails as AtmDetails.AtmDetailsLoaded
        atmDetails.showAtmDetails(pageContainer.uiEvents)
      }
      // No details means nothing is drawn.
      AtmDetails.AtmDetailsEmpty -> {}
    }
  }
}
