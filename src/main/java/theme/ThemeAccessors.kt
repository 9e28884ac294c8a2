package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The current theme colors, as a call. */
@Composable
@ReadOnlyComposable
fun getColors(): ThemeColors = LocalColors.current

/** The current dimension tokens, as a call. */
@Composable
@ReadOnlyComposable
fun getDimensions(): AppDimensions = LocalDimensions.current
