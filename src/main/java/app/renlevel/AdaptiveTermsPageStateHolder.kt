/*
 * Wraps the page state in Compose MutableState so that assigning a new value recomposes its
 * readers.
 */
package app.renlevel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class AdaptiveTermsPageStateHolder(adaptiveTermsPageState: AdaptiveTermsPageState) {
    val state: MutableState<AdaptiveTermsPageState> = mutableStateOf(adaptiveTermsPageState)
}
