package app.pelreno.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.bottomsheet2.AffirmBottomSheetScaffoldState
import app.bottomsheet2.BottomSheetValue
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the sheet's peek height to the share of the screen that the sheet state's value asks for
 * (collapsed, partly or fully expanded; nothing while hidden), and collapses the scaffold's sheet
 * to that height.
 */
@OptIn(ExperimentalMaterialApi::class)
class SheetOffsetEffect(
  private val sheetState: AffirmBottomSheetScaffoldState,
  private val scaffoldState: BottomSheetScaffoldState,
  private val screenHeightDp: Float,
  private val sheetHeight: MutableState<Dp>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val size = sheetState.affirmBottomSheetScaffoldSize
    val fraction = when (sheetState.bottomSheetValue) {
      BottomSheetValue.Collapsed -> size.collapsed
      BottomSheetValue.PartiallyExpanded -> size.partiallyExpanded
      BottomSheetValue.FullyExpanded -> size.fullyExpanded
      BottomSheetValue.Hidden -> 0f
    }
    sheetHeight.value = Dp(screenHeightDp * fraction)
    scaffoldState.bottomSheetState.collapse()
  }
}
