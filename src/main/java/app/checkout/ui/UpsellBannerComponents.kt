/*
 * Renders savings upsell banners as cards in a horizontally snapping carousel, with dots below
 * that mark the current card. UpsellCarousel lays each SavingUpsellBanner out through
 * UpsellBanner. UpsellBanner picks a background gradient from the banner's theme string, then
 * draws the header, body and optional icon through the String extensions and UpsellIcon. Taps on
 * the card or on its dismiss button go to caller callbacks, and the carousel reports each card's
 * tracking event when that card is composed. The carousel turns its scroll position into a
 * remembered index, and UpsellCarouselIndicators highlights that index.
 */
@file:JvmName("UpsellBannerComponents")

package app.checkout.ui

import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import theme.LocalTypography
import theme.getColors
import theme.getDimensions
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.account.metadata.SavingUpsellBanner
import app.account.metadata.SavingUpsellBanner.BannerAction
import app.resources.savings.DimenIds
import app.resources4.ColorResources
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.resources8.StringIds
import app.images.drawablePainter
import com.eldarix.savings.v2.network.consumer_savings.UpsellBannerDismissStatus
import com.eldarix.savings.v2.network.consumer_savings.UpsellBannerType
import kotlin.math.round
import kotlin.math.roundToInt
import kotlinx.collections.immutable.ImmutableList

/**
 * Draws the receiver string in the title3Bold style; UpsellBanner uses it for the banner header.
 */
@Composable
fun String.UpsellHeadline() {
  Text(
    text = this,
    style = LocalTypography.current.title3Bold
  )
}

/**
 * Draws the receiver string as body text, with textSpacing of top padding to separate it from the
 * headline above it in the column.
 */
@Composable
fun String.UpsellCaption() {
  Text(
    text = this,
    style = LocalTypography.current.subheadRegular,
    modifier = Modifier.padding(
      top = LocalCustomDimensions.current.textSpacing
    )
  )
}

/**
 * The image fills the box, so the caller's modifier alone sets the icon's size and padding; the
 * null content description leaves the image unannounced by accessibility services.
 */
@Composable
fun UpsellIcon(
  @DrawableRes icon: Int,
  modifier: Modifier
) {
  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center
  ) {
    Image(
      painter = drawablePainter(icon),
      contentDescription = null,
      modifier = Modifier
        .fillMaxSize()
    )
  }
}

/**
 * Draws one dot per index from 0 until count. Only the dot equal to selected is drawn larger,
 * filled with the accent color and outlined. A selected value outside that range highlights no
 * dot, and a count of zero draws an empty row.
 */
@Composable
fun UpsellCarouselIndicators(
  count: Int,
  selected: Int
) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(
      space = dimensionResource(id = DimenIds.savings_upsell_carousel_indicator_spacing)
    )
  ) {
    for (i in 0 until count) {
      if (i == selected) {
        // The selected dot's fill and border both use this shape, so the outline follows the
        // fill's rounded corners.
        val shape = RoundedCornerShape(dimensionResource(id = DimenIds.savings_upsell_carousel_indicator_size))
        Box(
          modifier = Modifier
            .size(dimensionResource(id = DimenIds.savings_upsell_carousel_indicator_select_size))
            .background(
              color = LocalColors.current.contentAccent,
              shape = shape
            )
            .border(
              width = LocalCustomDimensions.current.size05,
              color = colorResource(id = ColorResources.indigo40),
              shape = shape
            ),
        )
      } else {
        Box(
          modifier = Modifier
            .size(dimensionResource(id = DimenIds.savings_upsell_carousel_indicator_size))
            .background(
              color = colorResource(id = ColorResources.gray50),
              shape = RoundedCornerShape(dimensionResource(id = DimenIds.savings_upsell_carousel_indicator_size))
            )
        )
      }
    }
  }
}

@Composable
fun UpsellBanner(
  modifier: Modifier,
  upsell: SavingUpsellBanner,
  onUpsellClicked: (BannerAction?, String) -> Unit,
  onUpsellDismissClicked: (UpsellBannerType, String) -> Unit
) {
  // Any theme other than the two matched strings falls back to a flat two-stop gradient of the
  // background color, so the background modifier below always receives a Brush.
  val backgroundColor: Brush = when (upsell.theme) {
    "yellow" -> Brush.linearGradient(
      0f to LocalColors.current.yellow50.copy(alpha = 0.25f),
      1f to LocalColors.current.yellow40.copy(alpha = 0.25f),
      start = Offset(0.99f, 1.07f),
      end = Offset(0f, -0.02f)
    )

    "purple" -> Brush.linearGradient(
      0f to LocalColors.current.indigo30,
      1f to Color(
        red = 246,
        green = 246,
        blue = 246,
        alpha = 255
      ),
      start = Offset(0.99f, 1.07f),
      end = Offset(0f, -0.02f)
    )

    else -> Brush.linearGradient(
      listOf(
        LocalColors.current.background,
        LocalColors.current.background
      )
    )
  }
  // The height and clickable modifiers come before the padding, so the whole banner height stays
  // tappable and only the content is inset; the start inset is the only padding applied here,
  // while the icon supplies its own end padding.
  Box(
    modifier = modifier.then(
      Modifier
        .height(height = dimensionResource(id = DimenIds.savings_upsell_height))
        .clickable(
          interactionSource = remember {
            // The remembered interaction source, combined with a null indication, keeps the same
            // source across recompositions and draws no ripple on tap.
            MutableInteractionSource()
          },
          indication = null,
          onClick = remember(onUpsellClicked, upsell) {
            {
              // Passes the action, which may be null, together with the banner type's name; a
              // missing type sends an empty string. The lambda is remembered by callback and
              // upsell, so it is rebuilt only when either of them changes.
              onUpsellClicked(upsell.action, upsell.upsellBannerType?.name.orEmpty())
            }
          }
        )
        .background(
          brush = backgroundColor,
          shape = RoundedCornerShape(getDimensions().contentSpacing)
        )
        .border(
          width = getDimensions().borderWidth,
          color = getColors().borderColor,
          shape = RoundedCornerShape(getDimensions().contentSpacing)
        )
        .padding(
          start = getDimensions().startInset
        )
    )
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(
        space = getDimensions().itemSpacing
      )
    ) {
      // The weight lets the text column take whatever width the icon leaves in the row.
      Column(
        modifier = Modifier
          .fillMaxSize()
          .weight(1f)
          .padding(vertical = getDimensions().contentSpacing)
      ) {
        upsell.header?.let { it.UpsellHeadline() }

        upsell.body?.let { it.UpsellCaption() }
      }

      upsell.icon?.let { icon -> UpsellIcon(
        icon = icon,
        modifier = Modifier
          .padding(
            end = getDimensions().iconSpacing
          )
          .size(dimensionResource(id = DimenIds.savings_upsell_icon_size))
      ) }
    }

    // The close button appears only for dismissable banners. Because it comes after the Row in the
    // Box, it is drawn on top of the content, aligned to the top-end corner.
    if (upsell.dismissStatus == UpsellBannerDismissStatus.dismissable) {
      Box(
        modifier = Modifier
          .padding(
            top = getDimensions().smallInset,
            end = getDimensions().contentSpacing
          )
          .size(getDimensions().contentSpacing)
          .align(Alignment.TopEnd)
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = remember(upsell, onUpsellDismissClicked) {
              {
                // A banner with no type ignores the tap. The dismiss callback receives the
                // tracking event, empty if none, whereas the card click sends the type name.
                upsell.upsellBannerType?.let { onUpsellDismissClicked(it, upsell.trackingEvent.orEmpty()) }
              }
            }
          ),
        contentAlignment = Alignment.Center
      ) {
        Image(
          painter = drawablePainter(DrawableResources.icon_close),
          contentDescription = stringResource(id = StringIds.close),
          modifier = Modifier.size(getDimensions().itemSpacing)
        )
      }
    }
  }
}

@Composable
fun UpsellCarousel(
  upsells: ImmutableList<SavingUpsellBanner>,
  onUpsellSeen: (String) -> Unit,
  onUpsellClicked: (BannerAction?, String) -> Unit,
  onUpsellDismissClicked: (UpsellBannerType, String) -> Unit
) {
  val lazyListState = rememberLazyListState()
  val density = LocalDensity.current
  val flingBehavior = rememberSnapFlingBehavior(lazyListState)
  val horizontalPadding = LocalCustomDimensions.current.contentSpacing
  val startSpace = LocalCustomDimensions.current.contentSpacing
  // With more than one banner, the item width is reduced by peekSpacing instead of contentSpacing.
  // This sets the gap to the right of the first card that the next card can show into.
  val trailingSpace = if (upsells.size > 1) {
    LocalCustomDimensions.current.peekSpacing
  } else {
    LocalCustomDimensions.current.contentSpacing
  }
  val itemSpacing = LocalCustomDimensions.current.itemSpacing
  // Holds the card index the dots highlight; it starts at 0 and is written only by the scroll
  // collector below.
  val currentIndex = remember {
    mutableIntStateOf(0)
  }
  BoxWithConstraints(
    modifier = Modifier
      .fillMaxWidth(1f)
      .wrapContentHeight()
      .padding(vertical = LocalCustomDimensions.current.sectionSpacing)
  ) {
    // Width of one banner once the leading and trailing space is taken off.
    val itemWidth = maxWidth - (startSpace + trailingSpace)

    // The effect is keyed on the list, so collection restarts when the banners change. The
    // snapshotFlow emits whenever the first visible index or its scroll offset changes.
    LaunchedEffect(upsells) {
      snapshotFlow {
        lazyListState.firstVisibleItemIndex to lazyListState.firstVisibleItemScrollOffset
      }.collect { (anchorIndex, anchorOffset) ->
        val itemWidthPx = with(density) { itemWidth.toPx() }
        // Skips the update when the width is zero, since dividing by zero would give NaN or
        // infinity, and roundToInt throws on NaN.
        if (itemWidthPx > 0f) {
          // Estimates the scroll position in whole item widths, without the spacing between items.
          // For example, with itemWidthPx 300, anchorIndex 1 and anchorOffset 160, pos is 460 and
          // 460 / 300 is about 1.53, which rounds to index 2.
          val pos = (anchorIndex * itemWidthPx + anchorOffset)
          val indexDouble = pos / itemWidthPx
          currentIndex.intValue = round(indexDouble).roundToInt()
        }
      }
    }

    Column(
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.spacedBy(
        space = LocalCustomDimensions.current.contentSpacing
      )
    ) {
      LazyRow(
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        flingBehavior = flingBehavior
      ) {
        items(
          items = upsells,
        ) { t ->
          LaunchedEffect(t.trackingEvent) {
            // The effect is keyed on the tracking event, so the seen callback runs whenever this
            // card enters composition; it runs again after the lazy row disposes the card and
            // later composes it anew. A missing event is reported as an empty string.
            onUpsellSeen(t.trackingEvent.orEmpty())
          }
          UpsellBanner(
            modifier = Modifier.width(itemWidth),
            upsell = t,
            onUpsellClicked = onUpsellClicked,
            onUpsellDismissClicked = onUpsellDismissClicked
          )
        }
      }

      // Dots are drawn only when there is more than one banner, the same condition that switches
      // the trailing space to peekSpacing.
      if (upsells.size > 1) {
        UpsellCarouselIndicators(
          count = upsells.size,
          selected = currentIndex.intValue
        )
      }
    }
  }
}
