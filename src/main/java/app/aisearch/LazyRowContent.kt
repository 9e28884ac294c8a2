/*
 * Fills a lazy row with one pill-shaped outlined button per suggestion string; tapping a button
 * reports its term to onTermClicked, and the label's visibility tracking reports it to onTermSeen.
 */
package app.aisearch

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.capture.onSeen
import affirm.theme.TextStyleDefaults
import theme.ThemeColors
import kotlinx.collections.immutable.ImmutableList

class LazyRowContent(
  private val items: ImmutableList<String>,
  private val onTermClicked: (String) -> Unit,
  private val onTermSeen: (String) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    val predefineSuggestions = items
    scope.items(
      count = predefineSuggestions.size,
      contentType = { index ->
        predefineSuggestions[index]
        null
      },
      itemContent = { index ->
        val suggestion = predefineSuggestions[index]
        OutlinedButton(
          onClick = { onTermClicked(suggestion) },
          shape = RoundedCornerShape(percent = 50),
          colors = ButtonDefaults.outlinedButtonColors(
            containerColor = ThemeColors.LocalColors.current.backgroundColors.colorBgSurfacePrimary
          ),
          content = {
            Text(
              modifier = Modifier.onSeen {
                // Hooked to the label, not the button.
                onTermSeen(suggestion)
              },
              text = suggestion,
              color = ThemeColors.LocalColors.current.contentNeutral,
              softWrap = false,
              maxLines = 1,
              style = TextStyleDefaults.textStyleLocal.current.subheadRegular
            )
          }
        )
      }
    )
  }
}
