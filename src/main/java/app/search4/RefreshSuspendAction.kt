package app.search4

import androidx.compose.material.BottomSheetScaffoldState

internal class RefreshSuspendAction(
  private val repository: BottomSheetScaffoldState
) {
  /**
   * Exposes expanding the repository's bottom sheet as a suspend call with no arguments.
   */
  suspend operator fun invoke() {
    repository.bottomSheetState.expand()
  }
}
