package homeloading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.eldarix.superapp.network.personalization.ShopModuleFeedElement

/** Grey blocks in the feed's place while the home feed loads. */
@Composable
fun HomeFeedLoadingSkeleton(modifier: Modifier) {
  Column(modifier.fillMaxWidth()) {
    repeat(3) { SkeletonBlock(Modifier.padding(vertical = 8.dp)) }
  }
}

/** A grey block in a shop section's place while its merchants load. */
@Composable
fun ShopSectionLoadingSkeleton(layout: ShopModuleFeedElement.Layout, modifier: Modifier) {
  SkeletonBlock(modifier)
}

@Composable
private fun SkeletonBlock(modifier: Modifier) {
  Box(modifier.fillMaxWidth().height(96.dp).background(Color.LightGray))
}
