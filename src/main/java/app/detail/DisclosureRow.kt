/*
 * Renders one disclosure item as a tappable row with an optional leading icon, its label and a
 * fixed right-disclosure icon. Tapping forwards the item's action to the caller's callback, and
 * does nothing when the item has no action.
 */
package app.detail

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.DisclosureItem
import com.eldarix.ui.components.row.OptionalSectionRow as AffirmRow
import com.eldarix.ui.components.row.AffirmRowStyles.RowSpacing
import androidx.compose.material.Icon
import affirm.theme.TextStyleDefaults
import app.icons.RenderIcon
import app.network.status.Either
import app.resources4.DrawableResources
import androidx.compose.ui.res.painterResource
import ui.copy.AffirmCopyText
import kotlin.Unit

/**
 * The expanded flag only picks the row spacing: true gives FULL, false gives NONE. The
 * actionTapped callback runs once per tap, and only when disclosure.action is non-null.
 */
@Composable
fun renderDisclosure(
    disclosure: DisclosureItem,
    expanded: Boolean,
    actionTapped: (Action) -> Unit
) {
  // The click lambda is remembered with disclosure and actionTapped as keys, so recompositions
  // reuse it until either one changes. The trailing icon has no content description.
  AffirmRow(
      leadingSlot = { disclosure.icon?.let { RenderIcon(icon = it) } },
      centerSlot = {
        AffirmCopyText(
            copy = disclosure.label,
            style = TextStyleDefaults.textStyleLocal.current.bodyRegular,
            modifier = Modifier.defaultMinSize(minHeight = 26.dp),
        )
      },
      onClick =
          remember(disclosure, actionTapped) {
            { disclosure.action?.let(actionTapped) }
          },
      trailingSlot = { Icon(painterResource(DrawableResources.icon_disclosure_right), null) },
      rowSpacing = if (expanded) RowSpacing.FULL else RowSpacing.NONE)
}
