/*
 * Lays out a dismissible header that fills its container. Behind it is a full-size tap layer. At
 * the bottom are a rounded card holding the title, a close icon and a marked-up subtitle, and a
 * card surface below that card. The tap layer and the close icon both call onCloseClick, while the
 * card itself takes its own taps so that touching it does not dismiss. Spacing, colours and
 * typography are read from the theme accessors at each use.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.copy.AffirmCopyText as CopyText
import androidx.compose.ui.res.painterResource
import app.resources4.ResourceIds
import theme.AppTheme as ThemeAccessors
import com.eldarix.copy.kotlin.network.response.AffirmCopy

@Composable
fun ModalHeader(
  title: String?,
  subtitle: String?,
  onCloseClick: () -> Unit,
) {
  // fillMaxSize lets the tap layer inside cover the whole area, and the bottom padding keeps the
  // bottom-aligned content off the container's lower edge.
  Box(modifier = Modifier.padding(bottom = ThemeAccessors.dimensions(currentComposer).verticalSpacing).fillMaxSize()) {
    // Tapping anywhere outside the header closes it
    Box(modifier = Modifier.fillMaxSize().clickable { onCloseClick() })
    // Declared after the tap layer, so it sits on top of it, anchored at the bottom centre.
    Column(
      modifier = Modifier.align(Alignment.BottomCenter),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Box(
        modifier = Modifier
          .padding(start = ThemeAccessors.dimensions(currentComposer).contentPadding, end = ThemeAccessors.dimensions(currentComposer).contentPadding)
          .clip(RoundedCornerShape(ThemeAccessors.dimensions(currentComposer).cornerRadius))
          .background(ThemeAccessors.colors(currentComposer).surface.background)
          .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
          .padding(ThemeAccessors.dimensions(currentComposer).contentPadding),
      ) {
        Column {
          Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // Weight 1 gives the title all width left after the icon, so a long title wraps
            // instead of pushing the icon out of the row.
            CopyText(
              copy = AffirmCopy.AffirmPlainText(title),
              modifier = Modifier.weight(1f).padding(end = ThemeAccessors.dimensions(currentComposer).textEndPadding),
              style = ThemeAccessors.typography(currentComposer).title,
              color = ThemeAccessors.colors(currentComposer).textColors.primary,
            )
            // The weighted title pushes the close icon to the row's end when the title is short.
            Spacer(modifier = Modifier)
            // A second way to close, calling the same onCloseClick as the tap layer.
            Icon(
              painter = painterResource(ResourceIds.icon_close),
              contentDescription = null,
              modifier = Modifier.size(ThemeAccessors.dimensions(currentComposer).closeIconSize).clickable { onCloseClick() },
              tint = Color.d,
            )
          }
          // The subtitle uses the mark variant; markStyle is the mark typography recoloured to the
          // primary text colour.
          CopyText(
            copy = AffirmCopy.AffirmMark(subtitle),
            modifier = Modifier.padding(end = androidx.collection.v_2.b(Modifier, ThemeAccessors.dimensions(currentComposer).subtitleSpacing, currentComposer, currentComposer).textEndPadding),
            style = ThemeAccessors.typography(currentComposer).subtitle,
            markStyle = ThemeAccessors.typography(currentComposer).mark.copy(color = ThemeAccessors.colors(currentComposer).textColors.primary),
            color = ThemeAccessors.colors(currentComposer).textColors.primary,
          )
        }
      }
      // The -2 dp offset moves only where this surface is drawn, pulling it up against the card,
      // while the layout still reserves both padded gaps.
      CardSurface(
        modifier = Modifier
          .padding(bottom = ThemeAccessors.dimensions(currentComposer).sectionSpacing)
          .offset(y = (-2).dp)
          .padding(bottom = ThemeAccessors.dimensions(currentComposer).bottomSpacing),
      )
    }
  }
}
