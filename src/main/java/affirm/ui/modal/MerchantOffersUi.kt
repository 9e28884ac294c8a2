/*
 * Renders a horizontally scrolling set of merchant offer cards, followed by optional disclosure
 * copy. MerchantOffersContent builds the outer column: it passes a non-null offers list to
 * OffersPager, then shows the disclosure text if there is one. OffersPager lays out each offer as
 * an OfferItemCard in a snapping LazyRow. It keeps the row's scroll state and a selected index,
 * and gives both to an effect keyed on the items; when there are two or more offers, that index
 * drives the indicator drawn under the row. A tap on any card goes straight to the caller's
 * onClick with that card's item.
 */
package affirm.ui.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import coil.compose.AsyncImage
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import ui.copy.AffirmCopyText
import app.images.placeholderPainter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.animation.draw.SegmentedSelector
import theme.getColors
import affirm.theme.getDeprecatedTypography
import theme.getDimensions

/**
 * Draws one offer as a bordered, rounded card: an optional full-width badge strip, a row with an
 * optional round icon and the title and subtitle, a divider, then the instruction copy. The
 * caller's modifier comes first, so the fixed width that OffersPager passes sets the card's size.
 */
@Composable
fun OfferItemCard(
  modifier: Modifier,
  item: MerchantDataV2.OffersListItem,
  onClick: (MerchantDataV2.OffersListItem) -> Unit,
) {
  val dimens = getDimensions()
  val colors = getColors()
  // The border, the background and the clip all use the same corner radius. The clip comes before
  // the content, so the badge's square background is cut to the card's rounded top corners.
  val cardModifier = modifier
    .border(dimens.size025, colors.borderNeutral, RoundedCornerShape(dimens.cornerRadiusMedium))
    .background(colors.backgroundNeutral, RoundedCornerShape(dimens.cornerRadiusMedium))
    .clip(RoundedCornerShape(dimens.cornerRadiusMedium))
  // The interaction source is remembered so it lasts across recompositions, and with indication
  // set to null a tap shows no ripple.
  val interactionSource = remember { MutableInteractionSource() }
  Column(
    modifier = cardModifier.then(
      Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClick(item) },
      ),
    ),
  ) {
    item.badge?.let { badgeText ->
      Text(
        text = badgeText,
        modifier = Modifier
          .background(colors.backgroundPositiveSubtle, RectangleShape)
          .padding(horizontal = dimens.size5, vertical = dimens.size1)
          .fillMaxWidth(1f),
        color = colors.green70,
        style = getDeprecatedTypography().subheadRegular,
      )
    }
    Row(
      modifier = Modifier.padding(horizontal = dimens.size5),
      horizontalArrangement = Arrangement.spacedBy(dimens.size3),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // With no icon URL the row holds only the text column, and the spacedBy gap adds no extra
      // space at the start.
      item.iconUrl?.let { iconUrl ->
        Box(
          modifier = Modifier
            .border(dimens.size025, colors.borderNeutralMuted, CircleShape)
            .size(dimens.iconLarge)
            .clip(CircleShape),
          contentAlignment = Alignment.Center,
        ) {
          // The image is sized iconNormal inside an iconLarge circle, which leaves a margin within
          // the border. The placeholder painter shows until the URL loads, and the null
          // contentDescription keeps screen readers from announcing the image.
          AsyncImage(
            model = iconUrl,
            contentDescription = null,
            modifier = Modifier.size(dimens.iconNormal),
            placeholder = placeholderPainter(),
          )
        }
      }
      Column(
        modifier = Modifier.padding(vertical = dimens.size4),
        verticalArrangement = Arrangement.spacedBy(dimens.size05),
      ) {
        Text(
          text = item.title,
          color = colors.contentNeutral,
          style = getDeprecatedTypography().headlineSemibold,
        )

        item.subtitle?.let { subtitle ->
          Text(
            text = subtitle,
            color = colors.contentNeutral,
            style = getDeprecatedTypography().subheadRegular,
          )
        }
      }
    }

    Divider(
      modifier = Modifier
        .padding(horizontal = dimens.size3)
        .background(colors.borderNeutralMuted, RectangleShape),
      thickness = dimens.size025,
    )

    AffirmCopyText(
      copy = item.instruction,
      modifier = Modifier.padding(
        start = dimens.size4,
        top = dimens.size2,
        end = dimens.size4,
        bottom = dimens.size4,
      ),
      color = colors.contentNeutralMuted,
      style = getDeprecatedTypography().subheadRegular,
    )
  }
}

/**
 * Both sections are optional, so if the offers and the disclosure are both null, only an empty
 * column with bottom padding is laid out.
 */
@Composable
internal fun MerchantOffersContent(
  data: MerchantDataV2.MerchantOffersData,
  onClick: (MerchantDataV2.OffersListItem) -> Unit,
) {
  val dimens = getDimensions()
  Column(
    modifier = Modifier.padding(bottom = dimens.size8),
    verticalArrangement = Arrangement.spacedBy(dimens.size3),
  ) {
    // An empty list still creates the pager, but it draws no cards and no selector.
    data.offersList?.let {
      OffersPager(
        items = it.toImmutableList(),
        onClick = onClick,
      )
    }

    data.disclosureText?.let {
      AffirmCopyText(
        copy = it,
        modifier = Modifier,
        color = getColors().contentNeutralMuted,
        style = getDeprecatedTypography().subheadRegular,
      )
    }
  }
}

/**
 * Shows the offers in a LazyRow whose fling snaps to an item, with a page indicator below the row
 * when there is more than one offer.
 */
@Composable
fun OffersPager(
  items: ImmutableList<MerchantDataV2.OffersListItem>,
  onClick: (MerchantDataV2.OffersListItem) -> Unit,
) {
  val dimens = getDimensions()
  Column(
    verticalArrangement = Arrangement.spacedBy(dimens.size1),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    val listState = rememberLazyListState()
    val snappingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // The index starts at 0. The effect below receives the state object itself, so it can update
    // the value that the selector reads.
    val selectedIndex = remember {
      mutableIntStateOf(0)
    }

    // With more than one offer, part of the next card stays visible
    val itemAdditionalContentPadding = when {
      items.size > 1 -> dimens.size8
      else -> dimens.size0
    }

    val spaceBetweenItems = dimens.size3
    BoxWithConstraints(
      modifier = Modifier
        .fillMaxWidth(1f)
        .wrapContentHeight(),
    ) {
      val maxWidth = this.maxWidth
      val density = LocalDensity.current
      // Card width is the box width minus the peek padding. For example, a 360.dp box with size8
      // at 32.dp gives 328.dp cards. The size3 gap is not subtracted, so the part of the next card
      // that shows is size8 minus size3.
      val itemWidth = (maxWidth - itemAdditionalContentPadding)

      // Keyed on items, so a new list cancels the running call and starts it again. The width and
      // density it uses are the ones current at launch.
      LaunchedEffect(items) {
        SingleSelectSection(
          listState = listState,
          maxWidth = itemWidth,
          density = density,
          selectedIndex = selectedIndex,
        )
      }

      LazyRow(
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(spaceBetweenItems),
        flingBehavior = snappingBehavior,
      ) {
        items(items) { item ->
          OfferItemCard(
            modifier = Modifier.width(itemWidth),
            item = item,
            onClick = onClick,
          )
        }
      }
    }

    // Reading intValue here subscribes this part to the index, so the selector recomposes when the
    // effect changes it.
    if (items.size > 1) {
      SegmentedSelector.renderSelector(
        count = items.size,
        selectedIndex = selectedIndex.intValue,
      )
    }
  }
}
