package eduviewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import onboarding.ui.CardEduState

/** Holds the card help page's state; the page reads [stateStore] while composing, the response consumer writes [state]. */
class CardEduStateHolder {
  val stateStore: MutableState<CardEduState> = mutableStateOf(CardEduState())

  val state: MutableState<CardEduState> get() = stateStore
}
