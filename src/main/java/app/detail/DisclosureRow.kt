package app.detail

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.DisclosureItem
import com.eldarix.ui.components.row.AffirmRow
import com.eldarix.ui.components.row.RowSpacing
import affirm.theme.TextStyleDefaults
import app.icons.IconRenderer
import app.network.status.Either
import app.resources4.ResourceIds
import androidx.compose.ui.res.painterResource
import ui.copy.AffirmCopyText
import kotlin.Unit

@Composable
fun renderDisclosure(
    disclosure: DisclosureItem,
    expanded: Boolean,
    actionTapped: (Action) -> Unit
) {
  AffirmRow(
      leading = { disclosure.icon?.let { IconRenderer.RenderIcon(icon = it) } },
      content = {
        AffirmCopyText(
            copy = disclosure.label,
            textStyle = TextStyleDefaults.textStyleLocal.current.bodyRegular,
            modifier = Modifier.defaultMinSize(minHeight = 26.dp),
        )
      },
      onClick =
          remember(disclosure, actionTapped) {
            { disclosure.action?.let(actionTapped) }
          },
      trailing = Either.Right(painterResource(ResourceIds.icon_disclosure_right)),
      rowSpacing = if (expanded) RowSpacing.FULL else RowSpacing.NONE,
      enabled = true,
      showDivider = true)
}
