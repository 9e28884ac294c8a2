/*
 * Draws a loading skeleton: a nav bar above a column of eight fixed-size Placeholder blocks, with
 * no text or data. Its only input is the close callback, which the small close icon calls. Each
 * block after the first gets its gap from a padding applied before the clip, so the gap stays
 * outside the rounded shape. Sizes are fixed dp values, except for the full-width blocks.
 */
@file:JvmName("PlaceholderScreen")

package app.compose.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navbar.NavBar
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.shimmer.HorizontalDivider as Placeholder
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import androidx.compose.ui.res.painterResource
import theme.colors
import theme.dimensions

// Skeleton layout of rounded placeholder blocks shown in place of the real content.
@Composable
fun PlaceholderScreen(navBarCloseClick: () -> Unit) {
  // The outer column sets no size of its own. Its size comes from the nav bar and the inner
  // column, which asks for all the space it is given.
  Column(modifier = Modifier.background(color = Color.White), verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
    NavBar(navigationIcon = NavBarIcon(
      painterResource(DrawableResources.icon_close_small),
      "",
      navBarCloseClick,
    ), color = colors.navBarBackground)
    Column(modifier = Modifier.fillMaxSize().padding(
      start = dimensions.horizontalPadding,
      end = dimensions.horizontalPadding,
    ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
      // The first block has no top padding, so it starts right under the nav bar. Clip comes
      // before the size, which gives a rounded block of 120 by 88 dp.
      Placeholder(modifier = Modifier.clip(RoundedCornerShape(dimensions.cornerRadius)).width(width = 120.dp).height(height = 88.dp))
      Placeholder(modifier = Modifier.padding(top = dimensions.sectionSpacing).clip(RoundedCornerShape(dimensions.cornerRadius)).width(width = 223.dp).height(height = 70.dp))
      Placeholder(modifier = Modifier.padding(top = dimensions.sectionSpacing).clip(RoundedCornerShape(dimensions.cornerRadius)).fillMaxWidth().height(height = 32.dp))
      // align(Alignment.Start) overrides the column's centring for this block, so the 261 dp block
      // sits at the start edge. The full-width blocks need no align because they already span the
      // width.
      Placeholder(modifier = Modifier.padding(top = dimensions.contentSpacing).clip(RoundedCornerShape(dimensions.cornerRadius)).width(width = 261.dp).height(height = 32.dp).align(Alignment.Start))
      Placeholder(modifier = Modifier.padding(top = dimensions.lineSpacing).clip(RoundedCornerShape(dimensions.cornerRadius)).fillMaxWidth().height(height = 18.dp))
      Placeholder(modifier = Modifier.padding(top = dimensions.textSpacing).clip(RoundedCornerShape(dimensions.cornerRadius)).fillMaxWidth().height(height = 18.dp))
      Placeholder(modifier = Modifier.padding(top = dimensions.textSpacing).clip(RoundedCornerShape(dimensions.cornerRadius)).width(width = 138.dp).height(height = 18.dp).align(Alignment.Start))
      // The last and tallest block is 151 dp high and set off by blockSpacing.
      Placeholder(modifier = Modifier.padding(top = dimensions.blockSpacing).clip(RoundedCornerShape(dimensions.cornerRadius)).fillMaxWidth().height(height = 151.dp))
    }
  }
}
