/*
 * Shows a year divider label across the full list width, using the screen's horizontal margins and
 * an extra-small top margin so that it sits just below the previous row.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldarix.loans.network.ManagePageModule
import theme.LocalDimensions

@Composable
fun LazyItemScope.YearLabelItem(module: ManagePageModule.YearLabel) {
    val dimensions = LocalDimensions.current
    // fillMaxWidth comes before padding, so the margins are taken out of the full width rather
    // than added to it.
    showLabel(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensions.screenHorizontalMargin,
                end = dimensions.screenHorizontalMargin,
                top = dimensions.screenVerticalXSmallMargin,
            ),
        label = module.label
    )
}
