/*
 * Wraps a KbaPageState in Compose MutableState, so composables reading it recompose when it is
 * replaced.
 */
package app.identity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class KbaPageStateHolder(
    pageState: KbaPageState,
) {
    val pageState: MutableState<KbaPageState> = mutableStateOf(pageState)
}
