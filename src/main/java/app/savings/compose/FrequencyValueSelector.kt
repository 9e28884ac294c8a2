/*
 * Lets the user pick one value of a frequency item and confirm it with a button. The chosen value
 * lives in a SelectedValueHolder that is remembered per frequencyItem. Tapping a row writes into
 * the holder's MutableState, which recomposes the list so the highlight moves. Tapping rows
 * reports nothing; the callback fires only from the CTA button, with whatever value is chosen at
 * that moment.
 */
package app.savings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.ui.components.button.TextButton
import app.resources.savings.DimenIds
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.TextStyleLocal as LocalTextStyleDefaults
import theme.LocalTypography

/**
 * If the user presses the button without tapping any row, the callback receives values[0], the
 * initial choice.
 */
@Composable
fun FrequencyValueSelector(
    title: String,
    ctaLabel: String,
    frequencyItem: DepositWithdrawFormModel.FrequencyItem,
    onFrequencyValuesItemSelected: (DepositWithdrawFormModel.FrequencyItemValuesItem) -> Unit
) {
    // Created again whenever frequencyItem changes, so the first value of the new item is selected.
    // values must be non-empty or values[0] throws.
    val selectedValue = remember(frequencyItem) {
        SelectedValueHolder(
            frequencyItem.values[0]
        )
    }
    // Arrangement.Top stacks the title, the value rows and the button from the top, in that order.
    Column(verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalColors.current.backgroundColors.colorBgSurfacePrimary,
                shape = RectangleShape,
            )) {
        Text(
            text = title,
            style = LocalTextStyleDefaults.current.appRefreshTypographies.title2,
            modifier =
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = LocalCustomDimensions.current.screenVerticalMargin),
            color = LocalColors.current.textColors.colorTextDefault,
        )
        // Each value gets its own full-width box inside the horizontal screen margins, and rows
        // follow the order of frequencyItem.values.
        frequencyItem.values.map { value ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalCustomDimensions.current.screenHorizontalMargin)
                    .verticalScroll(rememberScrollState())
            ) {
                // Selection is decided by key, not by object identity. For example, with values
                // keyed a, b and c and b chosen, only the b row takes the highlighted branch; two
                // values sharing a key would both show as selected.
                if (selectedValue.selectedValue.value.key == value.key) {
                    // The selected row has no clickable modifier, so tapping it again does
                    // nothing. background comes before fillMaxWidth and padding, so the rounded
                    // accent fills the whole padded row.
                    Text(
                        text = value.title,
                        modifier = Modifier
                            .background(
                                color = LocalColors.current.backgroundAccentSubtle,
                                shape = RoundedCornerShape(LocalCustomDimensions.current.cornerRadius),
                            )
                            .fillMaxWidth()
                            .padding(vertical = dimensionResource(DimenIds.frequency_item_selector_vertical_margin)),
                        style = LocalTypography.current.subheadSemibold,
                        color = LocalColors.current.textColors.colorTextDefault,
                        textAlign = TextAlign.Center,
                    )
                } else {
                    // Unselected rows are clickable, and because clickable comes before padding,
                    // the vertical margin is part of the tap area.
                    Text(
                        text = value.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = remember(value, selectedValue) {
                                    {
                                        // Writing the MutableState recomposes this composable. The
                                        // tapped row moves into the highlighted branch, and the
                                        // row chosen before it becomes clickable again.
                                        selectedValue.selectedValue.value = value
                                    }
                                },
                            )
                            .padding(vertical = dimensionResource(DimenIds.frequency_item_selector_vertical_margin)),
                        style = LocalTypography.current.subheadRegular,
                        color = LocalColors.current.textColors.colorTextDefault,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
        // The button sits below all the rows and spans the full width minus the screen margins.
        TextButton(
            text = ctaLabel, onClick = remember(onFrequencyValuesItemSelected, selectedValue) {
                {
                    // The state is read when the button is clicked, not when the lambda is built.
                    // This lambda is remembered on the callback and the holder, so it still sends
                    // the latest choice.
                    onFrequencyValuesItemSelected(selectedValue.selectedValue.value)
                }
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LocalCustomDimensions.current.screenHorizontalMargin,
                    vertical = LocalCustomDimensions.current.screenVerticalLargeMargin,
                )
        )
    }
}
