package filterchips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import filters2.FilterChip
import kotlinx.collections.immutable.ImmutableList

/**
 * A row of filter chips, one per title; the first is selected at the start. Tapping a chip selects
 * it and hands its index to [onSelect].
 */
@Composable
fun FilterChipRow(
  modifier: Modifier,
  titles: ImmutableList<String>,
  onSelect: (Int) -> Unit,
) {
  var selectedIndex by rememberSaveable { mutableIntStateOf(0) }
  LazyRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    items(titles.size) { index ->
      FilterChip(
        modifier = Modifier,
        onClick = {
          selectedIndex = index
          onSelect(index)
        },
        filter = titles[index],
        selected = index == selectedIndex,
      )
    }
  }
}
