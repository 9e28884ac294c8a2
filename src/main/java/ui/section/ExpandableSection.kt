/*
 * Draws one section as a full-width column: a header row with the title copy and a chevron, then
 * the content items, then an optional divider. Body items are drawn in list order, each with the
 * same extra-small top margin. An empty contents list leaves only the header. Nothing is
 * remembered here, so the chevron angle and the body follow the isExpanded value passed on each
 * recomposition.
 */
package ui.section

import affirm.theme.LocalCustomDimensions
import affirm.ui.copy.ContentItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.capture.optimizedUrl
import app.images.placeholderPainter
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.shimmer.HorizontalDivider
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import theme.LocalTypography
import ui.copy.AffirmCopyText

/**
 * A titled section whose body shows only while [isExpanded]. A tap on the title calls
 * [impressionCallback] with [id] and [impressionReference]; the caller keeps the expanded state.
 */
@Composable
fun ExpandableSection(
  id: Int,
  title: AffirmCopy,
  contents: MutableList<ContentItem>,
  impressionCallback: (Int, String?) -> Unit,
  isExpanded: Boolean,
  paddingTop: Dp,
  paddingBottom: Dp,
  showDivider: Boolean,
  impressionReference: String?,
) {
  val dimens = LocalCustomDimensions.current
  val typography = LocalTypography.current
  // The outer top and bottom padding set the gap to neighbouring sections; spacing inside the
  // section comes from the theme margins below.
  Column(modifier = Modifier.fillMaxWidth().padding(top = paddingTop, bottom = paddingBottom)) {
    // clickable comes before padding in the chain, so the vertical padding is inside the touch
    // area and a tap anywhere across the full-width header, chevron included, reports the section.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable { impressionCallback(id, impressionReference) }
        .padding(vertical = dimens.screenVerticalXSmallMargin),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Weight 1 gives the title all the width the chevron leaves, so long copy wraps instead of
      // pushing the icon off the right edge.
      AffirmCopyText(copy = title, modifier = Modifier.weight(1f), style = typography.bodyRegular)
      // The chevron points right while closed and down while open.
      Icon(
        painter = painterResource(id = DrawableResources.icon_single_chevron_right),
        contentDescription = null,
        modifier = Modifier.size(dimens.iconNormal).rotate(if (isExpanded) 90f else 0f),
      )
    }
    if (isExpanded) {
      // A bullets item expands into one Text per string, each prefixed with a bullet character. An
      // image item loads asynchronously at full width and shows a placeholder until it arrives.
      contents.forEach { item ->
        when (item) {
          is ContentItem.BodyItem -> AffirmCopyText(
            copy = item.copy,
            modifier = Modifier.padding(top = dimens.screenVerticalXSmallMargin),
            style = typography.bodyRegular,
          )
          is ContentItem.ImageItem -> AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).apply { optimizedUrl(item.url) }.build(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().padding(top = dimens.screenVerticalXSmallMargin),
            placeholder = placeholderPainter(),
            contentScale = ContentScale.FillWidth,
          )
          is ContentItem.BulletsItem -> item.bullets.forEach { bullet ->
            Text(
              text = "\u2022 $bullet",
              modifier = Modifier.padding(top = dimens.screenVerticalXSmallMargin),
              style = typography.bodyRegular,
            )
          }
        }
      }
    }
    // The divider comes after the body, so opening the section pushes it below the content.
    if (showDivider) {
      HorizontalDivider(modifier = Modifier.padding(top = dimens.screenVerticalSmallMargin))
    }
  }
}
