/*
 * Renders a day-of-month picker made of a title, a grid of day cells, a line naming the chosen day
 * and a confirm button. DatePickerSection creates one FrequencyState2 and passes it to DateItems
 * and SelectedDateHeader. Tapping a cell writes that day into selectedIndex, the header reads the
 * value back, and the button hands it to onDateSelected. The grid's rows come from an integer
 * array resource of start days, so the resource sets the grid's shape rather than the code.
 */
@file:JvmName("SavingsDatePicker")

package app.savings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import com.eldarix.ui.components.button.PrimaryButton as CopyButton
import app.affirm.ui.formatOrdinalDay
import savings.R
import theme.LocalColors
import theme.LocalTypography as LocalDeprecatedTypography
import theme.LocalDimensions
import theme.LocalTypography

@Composable
fun DatePickerSection(
  title: String,
  ctaLabel: String,
  onDateSelected: (Int) -> Unit
) {
  // remember keeps the same state object across recompositions, so the chosen day survives
  // redraws, but it is lost once this section leaves the composition.
  val selectedDateState = remember { FrequencyState2() }

  Column(
      modifier = Modifier
          .fillMaxWidth()
          .background(
              color = LocalColors.current.backgroundColors.colorBgSurfacePrimary,
              shape = RectangleShape)) {
    Text(
        text = title,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(
                vertical = LocalDimensions.current.screenVerticalMargin
            ),
        color = LocalColors.current.textColors.colorTextDefault,
        style = LocalTypography.current.headlineMedium,
    )
    DateItems(selectedDateState)
    SelectedDateHeader(selectedDateState)
    CopyButton(
        ctaLabel,
        { onDateSelected(selectedDateState.selectedIndex.intValue) },
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LocalDimensions.current.screenHorizontalMargin,
                vertical = LocalDimensions.current.screenVerticalLargeMargin
            )
    )
  }
}

@Composable
fun DateItems(selectedDateState: FrequencyState2){
  val context = LocalContext.current
  // Each entry in the resource array starts one row, so the grid has as many rows as entries, and
  // an empty array produces no rows at all.
  context.resources.getIntArray(R.array.savings_date_picker_start_dates)
      .forEach { startDay ->
        Row(
            modifier = Modifier
                .padding(
                    horizontal = LocalDimensions.current.screenHorizontalMargin,
                    vertical = LocalDimensions.current.screenVerticalXXSmallMargin
                )
        ) {
          // Each row shows seven consecutive days starting at startDay.
          for (day in startDay..startDay + 6) {
            // weight(1f) gives each of the seven boxes an equal share of the row width, empty ones
            // included. For a start of 29, the row holds 29, 30 and 31 followed by four empty
            // boxes, which keeps its columns aligned with the rows above.
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.date_picker_item_size))
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
              // Cells past the last day of a month stay empty.
              if (day <= 31) {
                // Only the selected day gets the accent rounded background and inverse text
                // colour. Both branches write the same day on click, so tapping the already
                // selected day stores an unchanged value.
                if (day == selectedDateState.selectedIndex.intValue) {
                  Box(
                      modifier = Modifier
                          .size(dimensionResource(R.dimen.date_picker_item_size))
                          .background(
                              color = LocalColors.current.backgroundColors.accent,
                              shape = RoundedCornerShape(LocalDimensions.current.cornerRadius)
                          )
                          .clickable { selectedDateState.selectedIndex.intValue = day },
                      contentAlignment = Alignment.Center
                  ) {
                    Text(
                        text = day.toString(),
                        style = LocalDeprecatedTypography.current.numericInput.copy(
                            color = LocalColors.current.textColors.inverse
                        ),
                    )
                  }
                } else {
                  Box(
                      modifier = Modifier
                          .size(dimensionResource(R.dimen.date_picker_item_size))
                          .clickable { selectedDateState.selectedIndex.intValue = day },
                      contentAlignment = Alignment.Center
                  ) {
                    Text(
                        text = day.toString(),
                        style = LocalDeprecatedTypography.current.numericInput,
                    )
                  }
                }
              }
            }
          }
        }
      }
}

@Composable
fun SelectedDateHeader(
  selectedDateState: FrequencyState2
) {
  val context = LocalContext.current
  // The header reads the same selectedIndex that the cells write, so it always names the
  // highlighted day, formatted by formatOrdinalDay with the current context.
  Text(
      text = formatOrdinalDay(selectedDateState.selectedIndex.intValue, context),
      modifier = Modifier
          .padding(
              start = LocalDimensions.current.screenHorizontalLargeMargin,
              top = LocalDimensions.current.screenVerticalMargin,
              end = LocalDimensions.current.screenHorizontalLargeMargin
          ),
      color = LocalColors.current.textColors.colorTextDefault,
      style = LocalTypography.current.footnoteRegular,
  )
}
