package app.search4

import androidx.compose.material.BottomSheetScaffoldState

internal class RefreshSuspendAction(
  private val repository: BottomSheetScaffoldState
) {
  /**
   * Exposes repository.a.b() as a suspend call with no arguments.
   */
  suspend operator fun invoke() {
    repository.a.b()
  }
}
