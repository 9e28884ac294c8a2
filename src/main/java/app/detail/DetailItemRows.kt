/*
 * Renders one detail item as a row, with its label on the left and its value on the right. An info
 * icon follows the label only when the item's action is a DialogAction; tapping it passes that
 * action to detailActionTapped. Other action types show no icon and have no tap target. The item's
 * optional icon sits before the end-aligned value. Padding, spacing and text styles all come from
 * the theme composition locals.
 */
package app.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.icons.RenderIcon
import app.resources4.DrawableResources
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTextStyles
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.DetailItem
import com.eldarix.loans.network.purchaseManagement.DialogAction
import com.eldarix.ui.components.row.OptionalSectionRow
import com.eldarix.ui.components.row.AffirmRowStyles as RowStyles
import ui.copy.CopyText

/**
 * The color parameter applies only to the label; the value text in the trailing slot is given no
 * color here.
 */
@Composable
@JvmName("DetailItemRow")
fun DetailItemRow(
  detailItem: DetailItem,
  color: Color = LocalColors.current.textColors.colorTextDefault,
  detailActionTapped: (Action) -> Unit
) = OptionalSectionRow(
  rowSpacing = RowStyles.RowSpacing.NONE,
  includeStartPadding = true,
  includeEndPadding = true,
  contentPadding = PaddingValues(vertical = LocalCustomDimensions.current.screenVerticalXSmallMargin),
  leadingSlot = {
    Row(verticalAlignment = Alignment.Top) {
      val style = LocalTextStyles.current.appRefreshTypographies
      // maxLines = 1 holds the label to a single line.
      CopyText(
        copy = detailItem.label,
        style = style.bodyRegular,
        color = color,
        maxLines = 1,
      )
      // Only dialog actions get a tappable info icon
      val action = detailItem.action as? DialogAction
      if (action != null) {
        // The click lambda is remembered and keyed on the callback and the action, so the same
        // instance is reused until either changes. The contentDescription is null, so the icon has
        // no accessibility label.
        Image(
          modifier = Modifier
            .padding(start = LocalCustomDimensions.current.screenHorizontalSmallMargin)
            .size(16.dp)
            .clickable(onClick = remember(detailActionTapped, action) {
              { detailActionTapped(action) }
            }),
          painter = painterResource(DrawableResources.icon_circle_info),
          contentDescription = null,
          colorFilter = ColorFilter.tint(LocalColors.current.iconColors.colorIconDefault),
        )
      }
    }
  },
  trailingSlot = {
    Row(verticalAlignment = Alignment.Top) {
      // When the item has no icon, only the value text is drawn.
      detailItem.icon?.let {
        RenderIcon(it, Modifier.padding(end = LocalCustomDimensions.current.screenHorizontalSmallMargin).size(14.dp))
      }
      // End alignment is merged into bodyRegular so the value sits against the end of its slot.
      CopyText(
        copy = detailItem.value,
        style = LocalTextStyles.current.appRefreshTypographies.bodyRegular.merge(TextStyle(textAlign = TextAlign.End))
      )
    }
  },
  centerSlot = null,
)
