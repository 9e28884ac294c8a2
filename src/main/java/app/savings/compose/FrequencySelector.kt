/*
 * Shows a list of frequency choices, optionally under a centered title, and reports the tapped one
 * through a callback. TitledFrequencySelector draws a full-width surface with the title and hands
 * the rows to FrequencyItemsList, which emits one clickable row and one divider for each entry in
 * frequencies.frequencyItems. No selection state is kept here; the caller decides what a tap does.
 */
package app.savings.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyItems
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import icons.iconPainter
import app.resources.savings.StringIds
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.TextStyleLocal as LocalTextStyleDefaults

/**
 * All paddings come from LocalCustomDimensions, so the list's inset follows the theme; with an
 * empty frequencyItems list only the padded, empty column is emitted.
 */
@Composable
fun FrequencyItemsList(onFrequencySelected: (DepositWithdrawFormModel.FrequencyItem) -> Unit, frequencies: FrequencyItems) {
    Column(modifier = Modifier.padding(start = LocalCustomDimensions.current.screenHorizontalMargin, top = LocalCustomDimensions.current.contentTopMargin, end = LocalCustomDimensions.current.screenHorizontalMargin, bottom = LocalCustomDimensions.current.screenVerticalLargeMargin)) {
        // map is used only to emit one row per item in list order, and the list it returns is not
        // used. Each row's click lambda is remembered on both the callback and the item, so it
        // keeps the same handler across recompositions and is rebuilt only when either of them
        // changes.
        frequencies.frequencyItems.map { frequencyItem ->
            val onClick = remember(onFrequencySelected, frequencyItem) {
                {
                    // Passes the whole item back to the caller, not just its title.
                    onFrequencySelected(frequencyItem)
                }
            }
            Row(modifier = Modifier.padding(vertical = LocalCustomDimensions.current.listItemVerticalMargin).clickable(onClick = onClick)) {
                Text(text = frequencyItem.title,
                    color = LocalColors.current.textColors.colorTextDefault,
                    style = LocalTextStyleDefaults.current.appRefreshTypographies.bodyRegular)
                // The weighted spacer takes all the width left after the title, which pushes the
                // chevron to the row's end edge.
                Spacer(modifier = Modifier.weight(1f))
                Image(painter = iconPainter(DrawableResources.icon_single_chevron_right),
                    contentDescription = stringResource(StringIds.savings_accessibility_frequency_selection),
                    contentScale = ContentScale.Fit)
            }
            // A divider follows every row, the last one included.
            Divider(color = LocalColors.current.dividerColors.colorDividerOnpagePrimary,
                thickness = LocalCustomDimensions.current.cornerRadiusXSmall)
        }
    }
}

/**
 * Centers the title above the list and fills the full width with the primary surface color behind
 * both.
 */
@Composable
fun TitledFrequencySelector(
    title: String, frequencies: FrequencyItems, onFrequencySelected: (DepositWithdrawFormModel.FrequencyItem) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalColors.current.backgroundColors.colorBgSurfacePrimary,
                shape = RectangleShape,
            )
    ) {
        Text(
            text = title,
            style = LocalTextStyleDefaults.current.appRefreshTypographies.title2,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = LocalCustomDimensions.current.screenVerticalMargin),
            color = LocalColors.current.textColors.colorTextDefault
        )
        // Arguments follow FrequencyItemsList's own order, callback first.
        FrequencyItemsList(onFrequencySelected, frequencies)
    }
}
