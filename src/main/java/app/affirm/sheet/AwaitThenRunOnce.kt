package app.affirm.sheet

import androidx.compose.material.ModalBottomSheetState

/** Suspends on [loader], then runs [action]. */
suspend fun AwaitThenRunOnce(
  loader: ModalBottomSheetState,
  action: () -> Unit,
) {
  // action runs only after hide() returns normally; if it throws, action is skipped.
  loader.hide()
  action()
}
