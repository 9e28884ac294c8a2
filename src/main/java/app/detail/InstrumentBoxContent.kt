/*
 * Lays out an instrument summary as a row: an optional icon on the left and a column holding the
 * instrument name and its supporting text. The class only stores the data and icon style, and
 * Content() renders them, so Content() must be called from inside a composition. Each field is
 * optional and is skipped when null, so with no data the row holds only its padding.
 */
package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldarix.loans.network.purchaseManagement.InstrumentData
import affirm.theme.AffirmColors
import affirm.theme.LocalCustomDimensions
import affirm.theme.TextStyleDefaults
import app.icons.RenderIcon
import ui.copy.AffirmCopyText
import androidx.compose.material.Text

/**
 * iconStyle is passed to RenderIcon as iconResID and has no effect when instrumentData.icon is
 * null.
 */
class InstrumentBoxContent(
  private val instrumentData: InstrumentData,
  private val iconStyle: Int
) {

  @Composable
  fun Content() {
    // Dimensions are read once from the composition local and shared by the row padding and the
    // icon size.
    val dimensions = LocalCustomDimensions.current

    Row(
        modifier =
            Modifier.padding(
                horizontal = dimensions.screenHorizontalMargin,
                vertical = dimensions.screenVerticalMargin),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
          instrumentData.icon?.let {
            // The end padding equals the screen horizontal margin, which puts the same gap between
            // the icon and the text as at the row edges.
            RenderIcon(
                icon = it,
                modifier =
                    Modifier.padding(end = dimensions.screenHorizontalMargin)
                        .size(dimensions.iconNormal),
                iconResID = iconStyle,
            )
          }

          // weight(1f) gives the column all the width left after the icon, so long text wraps
          // inside the row.
          Column(
              modifier = Modifier.weight(1f),
              verticalArrangement = Arrangement.Center,
              horizontalAlignment = Alignment.Start) {
                // The instrument name uses the default text color with body style, while the
                // supporting text below uses the supplementary color with subhead style.
                instrumentData.instrument?.let {
                  Text(
                      text = it,
                      color = AffirmColors.localColors.current.textColors.colorTextDefault,
                      style = TextStyleDefaults.textStyleLocal.current.bodyRegular)
                }
                instrumentData.text?.let {
                  AffirmCopyText(
                      copy = it,
                      color = AffirmColors.localColors.current.textColors.colorTextSupplementary,
                      style = TextStyleDefaults.textStyleLocal.current.subheadRegular,
                  )
                }
              }
        }
  }
}
