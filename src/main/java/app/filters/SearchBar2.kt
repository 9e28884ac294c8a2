/*
 * Shows the search hint as tappable text rather than an editable field: tapping it only calls
 * onSearchBarClicked, and weight(1f) lets the text fill the row's width left after the horizontal
 * padding.
 */
package app.filters

import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text

@Composable
internal fun showSearchBar(searchTextHint: String, onSearchBarClicked: () -> Unit) {
  Row(
      modifier = Modifier.padding(horizontal = LocalCustomDimensions.current.screenHorizontalSmallMargin),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically) {
        // The test tag on this text lets UI tests find and tap the search bar.
        Text(
            searchTextHint,
            Modifier
                .weight(1f)
                .testTag("searchBarOnValviRoTestTag")
                .clickable(onClick = onSearchBarClicked))
      }
}
