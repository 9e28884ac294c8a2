/*
 * Holds Compose-observable page state, typed as any CreateCardPageState, starting from the given
 * loading state.
 */
package app.createcard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StateHolder(
  pageState: CreateCardLoadingState,
) {
  val state: MutableState<CreateCardPageState> = mutableStateOf<CreateCardPageState>(pageState)
}
