/*
 * Renders a tooltip information sheet from MetadataState data with Jetpack Compose. InfoSection
 * builds the sheet: an optional title, then one TooltipItem per non-null entry in items, then an
 * optional dismissal button drawn by CtaButton, which hands its Cta back through onCtaClick. A
 * null text field simply emits nothing, while the spacers between sections are always emitted.
 * Colours, sizes and fonts are read from the theme's composition locals and from dimension
 * resources.
 */
package app.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.account.metadata.MetadataState
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.ui.components.button.TextButton
import app.resources4.Dimens
import app.resources4.FontResources
import theme.LocalColors
import theme.LocalDimensions
import theme.colors
import theme.dimensions
import theme.typography

object CheckoutComposables {

  /**
   * Draws a full-width, medium, secondary-emphasis button labelled with the Cta title; the click
   * lambda captures cta, so the caller gets back the same object that was rendered.
   */
  @Composable
  fun CtaButton(
    cta: MetadataState.Cta,
    onCtaClick: (MetadataState.Cta) -> Unit
  ) {
    TextButton(
      text = cta.title,
      onClick = { onCtaClick(cta) },
      modifier = Modifier.fillMaxWidth(),
      size = ButtonSize.MEDIUM,
      emphasis = ButtonEmphasis.SECONDARY
    )
  }

  /**
   * Lays out one item as a row with the title on the left and the value on the right, with an
   * optional description beneath it in the secondary text colour at the subhead size.
   */
  @Composable
  fun TooltipItem(tooltipItem: MetadataState.TooltipItem) {
    // itemSpacing is the gap between the row and the description; when description is null only
    // the row is left, so no gap appears.
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
    ) {
      Row(modifier = Modifier.fillMaxWidth()) {
        tooltipItem.title?.let {
          // Dimension resources are turned into text sizes by reusing their number as sp, so a
          // 16dp resource gives 16sp.
          Text(
            text = it,
            style = TextStyle(
              fontSize = dimensionResource(Dimens.bodyTextSize).value.sp,
              fontFamily = FontFamily(Font(FontResources.calibre_medium)),
              lineHeight = dimensionResource(Dimens.bodyLineHeight).value.sp,
              color = LocalColors.current.primaryText
            ),
          )
        }
        // The weighted spacer takes all leftover width, so the value stays right-aligned even when
        // the title is null.
        Spacer(Modifier.weight(1f))
        tooltipItem.value?.let {
          Text(
            text = it,
            style = TextStyle(
              fontSize = dimensionResource(Dimens.bodyTextSize).value.sp,
              fontFamily = FontFamily(Font(FontResources.calibre_medium)),
              lineHeight = dimensionResource(Dimens.bodyLineHeight).value.sp,
              color = LocalColors.current.primaryText
            ),
          )
        }
      }
      tooltipItem.description?.let {
        Text(
          text = it,
          style = TextStyle(
            color = LocalColors.current.secondaryText,
            fontFamily = FontFamily(Font(FontResources.calibre_regular)),
            fontSize = dimensionResource(Dimens.subheadTextSize).value.sp,
            lineHeight = dimensionResource(Dimens.subheadLineHeight).value.sp
          )
        )
      }
    }
  }

  @Composable
  fun InfoSection(
    info: MetadataState.TooltipInfo,
    onCtaClick: (MetadataState.Cta) -> Unit
  ) {
    // Only the top corners are rounded; edgeSpacing is both the corner radius and the horizontal
    // padding.
    Column(
      modifier = Modifier
        .background(
          color = colors.sheetBackground,
          shape = RoundedCornerShape(
            topStart = dimensions.edgeSpacing,
            topEnd = dimensions.edgeSpacing
          )
        )
        .fillMaxWidth()
        .padding(
          top = dimensions.sectionSpacing,
          start = dimensions.edgeSpacing,
          end = dimensions.edgeSpacing,
          bottom = dimensions.bottomSpacing
        ),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      info.title?.let {
        Text(
          text = it,
          style = typography.titleStyle
        )
      }
      // This spacer is emitted even when the title is null, so the items then start sectionSpacing
      // below the top padding.
      Spacer(Modifier.height(dimensions.sectionSpacing))
      Column(
        verticalArrangement = Arrangement.spacedBy(dimensions.sectionSpacing)
      ) {
        // A null list is skipped as a whole, and null entries are skipped one by one, so items [a,
        // null, b] renders two items, sectionSpacing apart.
        info.items?.forEach { it?.let { item -> TooltipItem(item) } }
      }
      // This gap comes from LocalDimensions.current, while the other spacing in this section uses
      // the dimensions accessor.
      Spacer(Modifier.height(LocalDimensions.current.ctaSpacing))
      // When dismissalCta is null, no button is drawn and onCtaClick is never called from this
      // section.
      info.dismissalCta?.let {
        CtaButton(
          it,
          onCtaClick
        )
      }
    }
  }

}
