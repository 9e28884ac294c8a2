/*
 * Wraps the material BottomSheetScaffold with a peek height held in local state. That state starts
 * at 0 dp and is handed to a remembered SheetOffsetEffect along with both scaffold states and the
 * screen height.
 */
package app.pelreno.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import app.bottomsheet2.AffirmBottomSheetScaffoldState as CustomBottomSheetScaffoldState
import affirm.theme.localCustomDimensions

object BottomSheetScaffold {
  @Composable
  fun Render(
    bottomSheetContent: @Composable () -> Unit,
    screenContent: @Composable () -> Unit,
    scaffoldState: BottomSheetScaffoldState,
    backgroundColor: Color,
    border: RoundedCornerShape =
      RoundedCornerShape(
        topStart = localCustomDimensions.current.size5,
        topEnd = localCustomDimensions.current.size5,
      ),
    affirmBottomSheetScaffoldState: CustomBottomSheetScaffoldState,
  ) {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.toFloat()
    // Kept across recompositions. The peek height reads this value, so the sheet peeks at 0 dp
    // until something writes to it.
    val sheetHeight = remember { mutableStateOf(Dp(0.0f)) }
    val bottomSheetValue = affirmBottomSheetScaffoldState.bottomSheetValue
    // Rebuilt only when a scaffold state or the screen height changes, for example on rotation.
    val sheetOffsetEffect =
      remember(affirmBottomSheetScaffoldState, scaffoldState, screenHeightDp) {
        SheetOffsetEffect(
          affirmBottomSheetScaffoldState,
          scaffoldState,
          screenHeightDp,
          sheetHeight,
        )
      }

    // SheetOffsetEffect is the effect's block, and bottomSheetValue is its only key, so the block
    // restarts each time the custom sheet value changes.
    LaunchedEffect(bottomSheetValue, sheetOffsetEffect)

    androidx.compose.material.BottomSheetScaffold(
      sheetContent = { bottomSheetContent() },
      scaffoldState = scaffoldState,
      sheetShape = border,
      sheetBackgroundColor = backgroundColor,
      sheetPeekHeight = sheetHeight.value,
      content = { screenContent() },
    )
  }
}
