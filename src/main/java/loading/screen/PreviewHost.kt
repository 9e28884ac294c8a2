/*
 * Draws a page-break placeholder for the loading screen: a rounded bar of pageBreakWidth by
 * barHeight in the placeholder colour, wrapped in PageBreak.
 */
package loading.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.ui.PageBreak
import app.ui.modifier.placeholderBackground
import app.ui.theme.Dimens
import app.ui.theme.appTheme

@Composable
fun preview() {
    PageBreak {
        // Padding comes before size, so the vertical itemGap adds space around the bar, and the
        // background fills only the sized area.
        Spacer(
            modifier = Modifier
                .padding(vertical = Dimens.Spacing.itemGap)
                .size(
                    width = Dimens.Skeleton.pageBreakWidth,
                    height = Dimens.Skeleton.barHeight,
                )
                .placeholderBackground(
                    color = appTheme().colors.placeholder,
                    shape = RoundedCornerShape(Dimens.CornerRadius.bar)
                ),
        )
    }
}
