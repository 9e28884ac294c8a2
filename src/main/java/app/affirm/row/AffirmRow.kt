/*
 * Draws a rounded card in the primary surface colour that shows either a placeholder or a
 * clickable AffirmRow, switched by isLoading. While loading, a HorizontalDivider at the card's
 * minimum height fills the space. Once loaded, the row shows a leading box, the title and optional
 * copy text, plus an optional chevron. The onSeen callback is attached to the outer Column, so it
 * runs in both states.
 */
package app.affirm.row

import affirm.theme.LocalCustomDimensions
import theme.LocalTextStyles
import theme.ThemeColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.capture.onSeen
import app.norrafen.BorderBox
import app.norrafen.ItemSize
import app.preconditions.ensureNotNull
import app.shimmer.HorizontalDivider
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import app.affirm.row.AffirmRow
import ui.copy.AffirmCopyText

@Composable
fun LoadableAffirmRow(
    modifier: Modifier,
    content: (@Composable BoxScope.() -> Unit)? = null,
    subtitle: String?,
    title: String?,
    copy: AffirmCopy?,
    onClick: () -> Unit,
    onSeenAction: (() -> Unit)? = {},
    isLoading: Boolean,
    showChevron: Boolean = true,
) {
  // Both the card's minimum height and the placeholder use size20, so the card keeps its height
  // when loading ends.
  val dimens = LocalCustomDimensions.current
  Column(
      modifier =
          modifier
              .fillMaxWidth(1f)
              .defaultMinSize(minHeight = dimens.size20)
              .clip(RoundedCornerShape(dimens.cornerRadiusMedium))
              .background(
                  color = ThemeColors.current.backgroundColors.colorBgSurfacePrimary,
              )
              .onSeen { onSeenAction?.invoke() },
      verticalArrangement = Arrangement.Center,
  ) {
    if (isLoading) {
      HorizontalDivider(
          modifier =
              Modifier
                  .height(dimens.size20)
                  .fillMaxWidth(1f)
      )
    } else {
      // The subtitle parameter is passed only to the default BorderBox; the text column below
      // never shows it.
      AffirmRow(
          modifier = Modifier.fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically,
          // Without explicit leading content, the title and subtitle are shown in a small box.
          leadingContent = content ?: {
            // The whole row and the BorderBox share the same onClick handler.
            BorderBox(
                title = title,
                subtitle = subtitle,
                onClick = { onClick() },
                modifier = Modifier.padding(start = LocalCustomDimensions.current.screenHorizontalMargin),
                size = ItemSize.SMALL,
                true,
            )
          },
          onClick = { onClick() },
          trailingContent =
              if (showChevron) ChevronRowDefaults.chevronIcon else null,
          content = {
            val textColors = ThemeColors.current.textColors
            Column {
              // Text needs a non-null String, so any caller that clears isLoading must also
              // provide a title.
              ensureNotNull(title, "Title required when not loading")
              Text(
                  text = title,
                  color = textColors.colorTextDefault,
                  style = LocalTextStyles.current.bodyRegular,
              )
              // This second line appears only when copy is non-null; otherwise the column holds
              // only the title.
              copy?.let {
                AffirmCopyText(
                    copy = copy,
                    style = LocalTextStyles.current.subheadRegular,
                    color = textColors.colorTextBrandIndigo,
                )
              }
            }
          }
      )
    }
  }
}
