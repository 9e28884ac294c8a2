/*
 * Holds composable lambdas for the weekly merchant list and for the loading and error slots of a
 * Coil subcompose image.
 */
package app.gardaro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import app.design.R
import app.design.components.Icon
import theme.LocalColors as LocalAffirmColors
import affirm.theme.LocalCustomDimensions
import app.shimmer.HorizontalDivider
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.eldarix.incentives.network.response.gardaro.WeeklyObneVikMerchant

object IncentiveComposables {

  /**
   * The list index is ignored, and each merchant renders through MerchantItem.
   */
  val weeklyObneVikContent: @Composable (Int, WeeklyObneVikMerchant) -> Unit = { _, merchant ->
    MerchantItem(
      merchant = merchant
    )
  }

  /**
   * While the image loads, a HorizontalDivider sized to size18 and clipped to a circle stands in
   * for it; both lambda arguments are unused.
   */
  val loadingPlaceholder: @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading) -> Unit = { _, _ ->
    HorizontalDivider(
      modifier = Modifier
        .size(LocalCustomDimensions.current.size18)
        .clip(CircleShape),
    )
  }

  /**
   * The circle clip is applied before the background, so the white rectangle is drawn clipped to a
   * circle; the Box has no size of its own and wraps the centred shop icon.
   */
  val errorPlaceholder: @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Error) -> Unit = { _, _ ->
    Box(
      modifier = Modifier
        .clip(CircleShape)
        .background(
          color = LocalAffirmColors.current.white,
          shape = RectangleShape
        ),
    ) {
      Icon(
        modifier = Modifier
          .size(LocalCustomDimensions.current.iconSize)
          .align(Alignment.Center),
        resId = R.drawable.icon_shop,
        contentDescription = null,
      )
    }
  }
}
