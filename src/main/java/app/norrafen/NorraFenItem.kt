/*
 * Draws one clickable grid tile: a LARGE BorderBox above an optional single-line centred caption,
 * with the whole column exposed as a button for accessibility and found in tests by its tag.
 */
@file:JvmName("NorraFenItem")

package app.norrafen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import affirm.theme.LocalCustomDimensions
import affirm.theme.TextStyleDefaults

/**
 * The caller's modifier comes first in the chain, so the fixed size, click handling, button role
 * and test tag are added after anything it supplies.
 */
@Composable
fun GridItem(
  text: String?,
  url: String?,
  onClick: () -> Unit,
  modifier: Modifier
) {
  Column(
    modifier = modifier
    .size(LocalCustomDimensions.current.size18)
    .clickable(onClick = onClick)
    .semantics { role = Role.Button }
    .testTag("merchant grid item"),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // onClick is also handed to BorderBox, and text and url go through unchanged, nulls included.
    BorderBox(text, url, onClick, size = ItemSize.LARGE)
    // When text is null no caption is drawn and the tile holds only the box.
    text?.let {
      // The caption fills the tile's width below the box with a small top margin and is cut to one
      // line with an ellipsis, so long names stay on a single line.
      androidx.compose.material.Text(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          top = LocalCustomDimensions.current.screenVerticalXXSmallMargin
        ),
      text = text,
      style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.subheadRegular,
      textAlign = TextAlign.Center,
      maxLines = 1,
      overflow = TextOverflow.Ellipsis
    )}
  }
}
