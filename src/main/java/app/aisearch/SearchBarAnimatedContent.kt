/*
 * Builds the tooltip shown inside an animated visibility block: a triangular pointer above a
 * rounded bubble holding an icon, a message of up to two lines and a close icon. Both shapes use
 * the same inverse background color, so they read as one piece. The outer box's onSeen modifier
 * calls onSearchClick. Tapping close runs onCloseClick and clears the shared focus flag.
 */
package app.aisearch

import aisearch.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldarix.formui.R as FormUiR
import icons.iconPainter
import theme.colors
import theme.dimensions
import theme.typography
import app.capture.onSeen

/**
 * Holds only the callbacks and the focus state; all UI is built in content.
 */
internal class SearchBarAnimatedContent(
  private val onSearchClick: () -> Unit,
  private val onCloseClick: () -> Unit,
  private val hasFocusState: MutableState<Boolean>
) {
  /**
   * Built once per instance, so every composition of content reports to the same callbacks and
   * state given to the constructor.
   */
  val content: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = dimensions.medium, end = dimensions.medium)
        .onSeen { onSearchClick() }
    ) {
      // Tooltip pointer
      Box(
        modifier = Modifier
          .padding(start = dimensions.tooltipPointerInset)
          .clip(GenericShape(remember { TriangleShapeLambda() }))
          .height(dimensions.tooltipPointerHeight)
          .width(dimensions.tooltipPointerWidth)
          .background(colors.backgroundColors.colorBgSurfacePrimaryInverse)
      )
      // The outer Box stacks its children at its top start. This top padding therefore moves the
      // bubble below the pointer, which is drawn first and is covered wherever the two overlap.
      Row(
        modifier = Modifier
          .padding(top = dimensions.xsmall)
          .clip(RoundedCornerShape(dimensions.tooltipCornerRadius))
          .background(colors.backgroundColors.colorBgSurfacePrimaryInverse)
          .padding(horizontal = dimensions.small, vertical = dimensions.xsmall)
      ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
          painter = painterResource(R.drawable.icon_affirm_ai),
          contentDescription = null,
          modifier = Modifier
            .padding(end = dimensions.small)
            .size(dimensions.large)
            .align(Alignment.CenterVertically),
          tint = colors.icon.inverse
        )
        // weight(1f) gives the text all the width left between the two icons, so long text wraps
        // to at most two lines instead of pushing the close icon out.
        Text(
          text = stringResource(R.string.ai_search_search_tooltip),
          modifier = Modifier.weight(1f),
          color = colors.text.inverse,
          maxLines = 2,
          style = typography.bodySmall
        )
        // Aligned to the top so the close icon stays in the corner when the text wraps to two
        // lines.
        Icon(
          painter = iconPainter(FormUiR.drawable.icon_close),
          contentDescription = null,
          modifier = Modifier
            .size(dimensions.large)
            .clickable {
              onCloseClick()
              // Runs after the callback. hasFocusState belongs to the caller, so anything reading
              // that state sees focus cleared.
              hasFocusState.value = false
            }
            .align(Alignment.Top),
          tint = colors.icon.secondary
        )
      }
    }
  }
}
