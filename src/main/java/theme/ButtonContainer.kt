package theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds a page's call-to-action button: full width, with the theme's large vertical margin above
 * and its extra-extra-large vertical margin below.
 */
@Composable
fun ButtonContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = AppTheme.dimensions.screenVerticalLargeMargin,
                bottom = AppTheme.dimensions.screenVerticalXXLargeMargin,
            ),
    ) {
        content()
    }
}
