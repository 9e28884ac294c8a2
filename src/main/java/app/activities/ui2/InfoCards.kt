/*
 * Renders a TooltipInfo as a full-width card with rounded top corners: an optional centred title,
 * a column of tooltip rows, then an optional dismissal button. infoCard drives the layout and
 * calls tooltip once per non-null item and ctaButton for the dismissal Cta. Every text field and
 * list on the model may be null, and each missing part is simply left out. Clicks go back to the
 * caller through onCtaClick.
 */
package app.activities.ui2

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
import app.account.metadata.MetadataState.Cta
import app.account.metadata.MetadataState.TooltipInfo
import app.account.metadata.MetadataState.TooltipItem
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.colors
import theme.dimensions
import theme.typography
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.ui.components.button.Button

@Composable
public fun ctaButton(cta: Cta, onCtaClick: (Cta) -> Unit) {
  // The lambda passes the Cta itself back, so the caller's handler learns which button was
  // pressed.
  Button(
    cta.title,
    { onCtaClick(cta) },
    Modifier.fillMaxWidth(),
    ButtonSize.MEDIUM,
    ButtonEmphasis.SECONDARY,
  )
}

@Composable
public fun tooltip(tooltipItem: TooltipItem) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacingXs),
  ) {
    // Title on the left, value pushed to the right edge
    Row(modifier = Modifier.fillMaxWidth()) {
      if (tooltipItem.title != null) {
        Text(
          tooltipItem.title,
          style = LocalTypography.current.bodyMedium,
          color = LocalColors.current.text.primary,
        )
      }
      // When title is null, the weighted spacer still takes the leftover width, so a lone value
      // stays on the right.
      Spacer(Modifier.weight(1f))
      if (tooltipItem.value != null) {
        Text(
          tooltipItem.value,
          style = LocalTypography.current.bodyMedium,
          color = LocalColors.current.text.primary,
        )
      }
    }
    // The description is optional and sits below the row in smaller secondary text.
    if (tooltipItem.description != null) {
      Text(
        tooltipItem.description,
        style = LocalTypography.current.bodySmall,
        color = LocalColors.current.text.secondary,
      )
    }
  }
}

@Composable
public fun infoCard(info: TooltipInfo, onCtaClick: (Cta) -> Unit) {
  Column(
    modifier = Modifier
      .background(
        colors.surface,
        RoundedCornerShape(topStart = dimensions.spacingS, topEnd = dimensions.spacingS),
      )
      .fillMaxWidth()
      .padding(
        top = dimensions.spacingM,
        start = dimensions.spacingS,
        end = dimensions.spacingS,
        bottom = dimensions.spacingXl,
      ),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    if (info.title != null) {
      Text(
        info.title,
        style = typography.bodyEmphasized,
        color = colors.text.primary,
      )
    }
    // This gap is added even when the title is null, so the items always start spacingM below the
    // top padding.
    Spacer(Modifier.height(dimensions.spacingM))
    Column(verticalArrangement = Arrangement.spacedBy(dimensions.spacingM)) {
      // Both the list and its entries may be null; a null list adds no rows, and null entries are
      // skipped without leaving gaps.
      info.items?.forEach { item ->
        if (item != null) tooltip(item)
      }
    }
    Spacer(Modifier.height(LocalDimensions.current.spacingL))
    // Without a dismissalCta, the spacingL gap above still stays before the bottom padding.
    info.dismissalCta?.let { cta ->
      ctaButton(cta, onCtaClick)
    }
  }
}
