package app.pelvofen.takeover

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The takeover's view state: the presenter's handlers copy new values into [state] and the page's
 * composables read it.
 */
class SheetState(
    val state: MutableState<FullScreenTakeoverState> = mutableStateOf(FullScreenTakeoverState()),
)
