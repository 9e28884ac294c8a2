/*
 * Shows the weekly promo content over a full-size background image, with a translucent overlay on
 * top when requested. The background image is drawn first, then the two-column lazy grid, then the
 * optional overlay, so each later layer draws above the earlier ones. Whether the promo is the
 * daily kind picks both the background drawable and the width ratio passed to the grid items. The
 * grid's item content comes from DealGridContent and is kept with remember, so it is rebuilt only
 * when one of its inputs changes.
 */
package app.incentives.obnevik

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import coil.transform.CircleCropTransformation
import app.resources8.DrawableResIds
import app.shimmer.HorizontalDivider
import events.UiEventHandler
import com.eldarix.incentives.implementation.editorial.PromoGridEvent
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse
import datetime.Clock

/**
 * Takes the promo response, scroll state, callbacks and sizing values; all of them are passed
 * through to DealGridContent, except showButton, which only toggles the overlay.
 */
class WeeklyObneVikContent(
  private val obneVik: IncentiveWeeklyObneVikResponse,
  private val layoutState: LazyGridState,
  private val spacing: Float,
  private val tracker: Clock,
  private val editorialSource: UiEventHandler<PromoGridEvent>,
  private val onClick: () -> Unit,
  private val bottomPadding: Float,
  private val actionHandler: HorizontalDivider,
  private val showButton: Boolean,
) {

  @Composable
  operator fun invoke(scope: BoxWithConstraintsScope) {
    val screenWidth = scope.maxWidth
    // Half of the width left after one margin; at 360dp with a 16dp margin this is 172dp.
    val itemWidth =
      (screenWidth - LocalAffirmDimensions.current.screenHorizontalMargin) / 2
    // Daily promos use half of the item width and others use 70%, so 172dp gives 86dp or about
    // 120dp.
    val backgroundWidth = if (obneVik.isDailyObneVik()) {
      itemWidth * 0.5f
    } else {
      itemWidth * 0.7f
    }
    val uiEventHandler = CircleCropTransformation()
    val painter = painterResource(
      if (obneVik.isDailyObneVik()) {
        DrawableResIds.holiday_drop_background
      } else {
        DrawableResIds.deal_drop_background
      },
    )
    // matchParentSize needs a BoxScope, which the constraints scope provides through with(scope);
    // FillWidth scales the picture to the full width and TopCenter keeps its top edge visible.
    Image(
      painter = painter,
      contentDescription = null,
      modifier = with(scope) { Modifier.matchParentSize() },
      alignment = Alignment.TopCenter,
      contentScale = ContentScale.FillWidth,
    )
    LazyVerticalGrid(
      columns = GridCells.Fixed(2),
      modifier = Modifier.fillMaxWidth(),
      state = layoutState,
      contentPadding = PaddingValues(LocalAffirmDimensions.current.screenHorizontalMargin),
      verticalArrangement = Arrangement.spacedBy(LocalAffirmDimensions.current.screenVerticalMargin),
      horizontalArrangement = Arrangement.spacedBy(LocalAffirmDimensions.current.screenHorizontalMargin),
      content = remember(
        spacing, obneVik, tracker, editorialSource,
        onClick, itemWidth, backgroundWidth, bottomPadding, uiEventHandler, actionHandler, layoutState
      ) {
        DealGridContent(
          obneVik, spacing, tracker, editorialSource,
          onClick, itemWidth, backgroundWidth, bottomPadding, uiEventHandler, actionHandler, layoutState
        )
      },
    )
    // The grey layer fills the whole box and covers both the background and the grid.
    if (showButton) {
      Box(
        Modifier.fillMaxSize().background(
          LocalAffirmColors.current.grayTransparent
        ),
      )
    }
  }
}
