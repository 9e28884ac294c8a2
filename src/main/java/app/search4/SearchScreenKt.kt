/*
 * Renders a map-based merchant search screen: a Google Map with one marker per merchant, search
 * and filter controls over the map, and a bottom sheet that pages through merchant cards.
 * SearchMapSheet owns the camera position state, the bottom-sheet state and a few remembered
 * flags. It passes the camera state and the selected place into MerchantPager, which composes one
 * PlaceItem per page. Each PlaceItem draws either PaymentCardView or OffersList behind its
 * merchant card. Apart from those UI flags the screen keeps no data of its own: every tap, page
 * settle or camera stop becomes a MapSearchAction sent to the one onEvent/onSelect callback, and
 * new data arrives only as a new SearchUiState.ShowResults. The camera move to the starting
 * location waits until the map reports it has loaded.
 */
package app.search4

import android.icu.text.SimpleDateFormat
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonTone as ButtonColor
import app.ui.button.ButtonSize
import app.ui.button.ButtonEmphasis as ButtonType
import coil.compose.AsyncImage
import com.eldarix.copy.kotlin.network.response.toAffirmPlainText
import com.eldarix.locationsearch.network.Place
import com.eldarix.ui.components.button.Button as ActionButton
import com.eldarix.ui.components.button.CopyButton as CopyActionButton
import com.eldarix.ui.components.button.Button as OutlinedActionButton
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import designsystem.R as DesignR
import icons.iconPainter
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import locationsearch.CardType
import locationsearch.LocationBottomSheetViewModel
import locationsearch.MapSearchAction
import locationsearch.SearchUiState
import mapsearch.R
import app.capture.onSeen as onVisible
import pill.Pill as Tag
import pill.PillStyle as TagColor
import pill.PillSize as TagSize
import theme.AppTheme
import theme.LocalColors
import theme.LocalDimensions

/**
 * Shows one pager page per merchant and keeps the page and the selected place in step both ways: a
 * new `place` scrolls the pager to it, and a page that comes to rest reports its merchant and
 * moves the camera. `enabled` and `onDismiss` are only passed on to each PlaceItem, where they
 * control the tap on the card.
 */
@Composable
fun MerchantPager(
    merchants: ImmutableList<LocationBottomSheetViewModel>,
    query: String?,
    locale: Locale,
    mapState: CameraPositionState,
    enabled: Boolean,
    place: Place?,
    onSelect: (MapSearchAction) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // pageCount is a lambda the pager reads again when it needs the count, so the page count
        // follows merchants.size when the list changes without the state being recreated.
        val pagerState = androidx.compose.foundation.pager.rememberPagerState(
            initialPage = 0,
            pageCount = { merchants.size }
        )

        // Keyed on place, so it reruns only when the selected place changes. Places are matched
        // with ==, and a place that is not in the list, or null, gives -1 and leaves the pager
        // where it is. Example: merchants [A, B, C] and place B give index 1, and the pager
        // animates to page 1.
        LaunchedEffect(place) {
            val index = merchants.indexOfFirst { it.place == place }
            if (index >= 0) {
                pagerState.animateScrollToPage(index)
            }
        }

        // settledPage changes only once a drag or fling has come to rest, so the effect below does
        // not fire for the pages passed over during a swipe.
        val currentPage = pagerState.settledPage

        // Each settled page selects its merchant and recenters the map on it. OnBottomSheetMerchantScrolledTo is
        // sent only when the page differs from the current place, so a scroll caused by the effect
        // above does not send the same selection back. getOrNull covers an empty list, where
        // currentPage is 0 but there is no page 0.
        LaunchedEffect(currentPage) {
            val merchant = merchants.getOrNull(currentPage) ?: return@LaunchedEffect
            if (merchant.place != place) {
                // A merchant already within the map's visible bounds leaves the camera where it is.
                val bounds = mapState.projection?.visibleRegion?.latLngBounds
                // The point is built from the merchant's location so it can be tested against the
                // visible bounds.
                val point = LatLng(merchant.place.location.latitude, merchant.place.location.longitude)
                // With no projection yet, bounds is null and the elvis makes the flag true, as if
                // the merchant were already visible.
                onSelect(MapSearchAction.OnBottomSheetMerchantScrolledTo(merchant.place, bounds?.contains(point) ?: true))
            }
            // newLatLng moves only the centre and keeps the current zoom. This call runs for every
            // settled page that has a merchant, whether or not the action above was sent.
            mapState.animate(
                CameraUpdateFactory.newLatLng(
                    LatLng(merchant.place.location.latitude, merchant.place.location.longitude)
                )
            )
        }

        // Pages are composed on demand. merchants[page] stays in range because the pager's page
        // count comes from merchants.size.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth()
        ) { page ->
            val merchant = merchants[page]
            // The page index is passed on as the position reported in MerchantPageSeen.
            PlaceItem(merchant, query, locale, enabled, page, onSelect, onDismiss)
        }
    }
}

/**
 * Draws one merchant page. First comes a header visual, then a card with four parts: the name row,
 * the opening-hours and distance row, the purchasing-power row and the action buttons. Every tap
 * inside is turned into a MapSearchAction and passed to onSelect. The same cardType condition
 * picks both the header visual and the View card button, so the two always appear together.
 */
@Composable
fun PlaceItem(
    merchant: LocationBottomSheetViewModel,
    query: String?,
    locale: Locale,
    enabled: Boolean,
    position: Int,
    onSelect: (MapSearchAction) -> Unit,
    onDismiss: () -> Unit,
) {
    // When the page is reported as visible, sends the merchant's display name, its page index and
    // its merchantAri.
    Box(modifier = Modifier.onVisible { onSelect(MapSearchAction.MerchantPageSeen(merchant.place.displayName.text, position, merchant.merchantAri)) }) {
        val cardType = merchant.activeCardType
        // The payment card needs both the checkout flag and a non-null card type. In every other
        // case the offers strip is drawn, and it draws nothing for a merchant with no offers.
        if (merchant.usesAffirmCheckout && cardType != null) {
            PaymentCardView(cardType, merchant.activeCardLast4, onSelect)
        } else {
            OffersList(merchant, onSelect)
        }

        // Remembered so the card keeps one interaction source across recompositions. Together with
        // indication = null below, a tap on the card shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Box stacks its children, so the 40dp top padding makes this card start below the top of
        // the header visual drawn first and overlap the rest of it. The modifier order matters.
        // shadow comes before background so the shadow follows the rounded shape, and clickable
        // comes before the inner padding so the padded area is part of the tap target. With
        // enabled false the tap does nothing. In SearchMapSheet it is enabled only while the sheet
        // is collapsed.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = AppTheme.dimensions.spacingMedium,
                    top = 40.dp,
                    end = AppTheme.dimensions.spacingMedium,
                    bottom = AppTheme.dimensions.spacingSmall,
                )
                .shadow(
                    AppTheme.dimensions.cardElevation,
                    RoundedCornerShape(AppTheme.dimensions.cardCornerRadius),
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onClick = onDismiss,
                )
                .background(
                    AppTheme.colors.surface,
                    RoundedCornerShape(AppTheme.dimensions.cardCornerRadius),
                )
                .padding(
                    horizontal = AppTheme.dimensions.spacingMedium,
                    vertical = AppTheme.dimensions.spacingSmall,
                )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The round icon is drawn only when iconUrl is non-null. Without it, the name
                // starts at the row's edge.
                val iconUrl = merchant.iconUrl
                if (iconUrl != null) {
                    AsyncImage(
                        model = iconUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = AppTheme.dimensions.spacingXSmall)
                            .size(28.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Fit,
                    )
                }
                // Long names are cut to one line with an ellipsis so the row keeps a fixed height.
                Text(
                    merchant.place.displayName.text,
                    color = AppTheme.colors.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.headline,
                )
            }

            // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the
            // fixed-height dividers inside it are centred against the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.dimensions.rowSpacing)
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // There are four outcomes. Hours present and open now gives "Open", plus the
                // closing time when nextCloseTime is known. Hours present, closed, with a next
                // opening time gives "Closed | opens at …". Hours present, closed, with no next
                // opening time leaves this slot empty. No hours at all gives "Closed" in regular
                // weight, through the run branch.
                merchant.place.currentOpeningHours?.let { hours ->
                    val timeFormat = SimpleDateFormat("h:mm a", locale)
                    if (hours.openNow) {
                        Text(
                            stringResource(R.string.open),
                            color = AppTheme.colors.text.highlight,
                            style = AppTheme.typography.bodyBold,
                        )
                        hours.nextCloseTime?.let {
                            // Formats with the "h:mm a" pattern in the given locale. For example,
                            // a closing time of 21:30 shows as "9:30 PM" in an English locale.
                            val closeTime = timeFormat.format(it)
                            VerticalDivider(
                                modifier = Modifier
                                    .height(16.dp)
                                    .padding(horizontal = AppTheme.dimensions.dividerSpacing)
                                    .align(Alignment.CenterVertically),
                                thickness = 0.dp,
                                color = AppTheme.colors.borderNeutralSubtle,
                            )
                            Text(
                                stringResource(R.string.closes_at, closeTime),
                                style = AppTheme.typography.bodyRegular,
                            )
                        }
                    } else if (hours.nextOpenTime != null) {
                        // Uses the same formatter as the closing time, so both times appear in the
                        // same 12-hour form.
                        val openTime = timeFormat.format(hours.nextOpenTime)
                        Text(
                            stringResource(R.string.closed),
                            style = AppTheme.typography.bodyBold,
                        )
                        VerticalDivider(
                            modifier = Modifier
                                .height(16.dp)
                                .padding(horizontal = AppTheme.dimensions.dividerSpacing)
                                .align(Alignment.CenterVertically),
                            thickness = 0.dp,
                            color = AppTheme.colors.borderNeutralSubtle,
                        )
                        Text(
                            stringResource(R.string.opens_at, openTime),
                            style = AppTheme.typography.bodyRegular,
                        )
                    }
                } ?: run {
                    // Reached only when currentOpeningHours is null, because the let branch above
                    // always returns Unit and never null.
                    Text(
                        stringResource(R.string.closed),
                        style = AppTheme.typography.bodyRegular,
                    )
                }

                // Takes all spare width, which pushes the distance and the directions icon to the
                // row's end.
                Spacer(Modifier.weight(1f))

                // Shown only when a distance is known. It is formatted with one decimal in the
                // given locale: 2.345 gives "2.3 mi", or "2,3 mi" in a locale that uses a decimal
                // comma. Tapping it sends the same GetDirections action as the icon after it.
                merchant.distanceFromOrigin?.let { distance ->
                    Text(
                        String.format(locale, "%.1f mi", distance),
                        modifier = Modifier
                            .padding(end = AppTheme.dimensions.iconSpacing)
                            .clickable { onSelect(MapSearchAction.GetDirections(merchant.place.formattedAddress)) },
                        color = AppTheme.colors.text.highlight,
                        style = AppTheme.typography.bodyBold,
                    )
                }

                // Sends GetDirections with the place's formatted address, the same as tapping the
                // distance.
                Icon(
                    painterResource(R.drawable.icon_map_directions),
                    "Directions",
                    Modifier
                        .size(AppTheme.dimensions.iconSize)
                        .padding(start = AppTheme.dimensions.iconSpacing)
                        .clickable { onSelect(MapSearchAction.GetDirections(merchant.place.formattedAddress)) },
                    tint = AppTheme.colors.icon.secondary,
                )
            }

            // Separates the hours row from the purchasing-power row.
            HorizontalDivider(color = AppTheme.colors.divider)

            // Three cases, tested in order. If the checkout flag is set, a label and
            // activeCardAmount are shown. Otherwise a non-null merchantAri shows the shop prompt.
            // Otherwise the query is shown after a label when it is present, or a link-coloured
            // prompt when it is not. The prompt itself has no click handler.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.dimensions.rowSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (merchant.usesAffirmCheckout) {
                    Text(
                        "Purchase amount:",
                        modifier = Modifier.padding(end = AppTheme.dimensions.labelSpacing),
                        color = AppTheme.colors.text.primary,
                        style = AppTheme.typography.label,
                    )
                    // The amount is shown as its toString() text, with no number formatting
                    // applied here.
                    Text(
                        merchant.activeCardAmount.toString(),
                        color = AppTheme.colors.text.highlight,
                        style = AppTheme.typography.labelBold,
                    )
                } else if (merchant.merchantAri != null) {
                    Text(
                        stringResource(R.string.shop_to_see_purchasing_power),
                        modifier = Modifier.padding(end = AppTheme.dimensions.labelSpacing),
                        color = AppTheme.colors.text.primary,
                        style = AppTheme.typography.label,
                    )
                } else {
                    // Here query is the string MerchantPager received; SearchMapSheet passes
                    // mode.formattedMileZa.
                    if (query != null) {
                        Text(
                            stringResource(R.string.purchasing_power),
                            modifier = Modifier.padding(end = AppTheme.dimensions.labelSpacing),
                            color = AppTheme.colors.text.primary,
                            style = AppTheme.typography.label,
                        )
                        Text(
                            query,
                            color = AppTheme.colors.text.primary,
                            style = AppTheme.typography.label,
                        )
                    } else {
                        Text(
                            stringResource(R.string.check_purchasing_power),
                            color = AppTheme.colors.text.link,
                            style = AppTheme.typography.label,
                        )
                    }
                }

                // Pushes the info icon to the row's end whatever text came before it.
                Spacer(Modifier.weight(1f))

                // Follows the same merchantAri split as the text above. A null merchantAri sends
                // PurchasePowerEduWithUnaffiliatedDisclaimer; any other value sends
                // PurchasePowerEdu.
                Icon(
                    iconPainter(DesignR.drawable.icon_circle_info),
                    "Locate me",
                    Modifier
                        .size(AppTheme.dimensions.iconSize)
                        .padding(start = AppTheme.dimensions.iconSpacing)
                        .clickable { onSelect(if (merchant.merchantAri == null) MapSearchAction.PurchasePowerEduWithUnaffiliatedDisclaimer else MapSearchAction.PurchasePowerEdu) },
                    tint = AppTheme.colors.icon.secondary,
                )
            }

            // Separates the purchasing-power row from the action buttons.
            HorizontalDivider(color = AppTheme.colors.divider)

            // Holds the View card button, if any, followed by either the single default button or
            // the merchant's shop-action buttons.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.dimensions.spacingSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Same condition as the header's payment card. The button sends the same action as
                // tapping that card: OnViewVcnClicked for CardType.VCN and OnViewPelvoFenClicked
                // for any other type.
                if (merchant.usesAffirmCheckout && cardType != null) {
                    ActionButton(
                        stringResource(R.string.view_card),
                        { onSelect(if (cardType == CardType.VCN) MapSearchAction.OnViewVcnClicked else MapSearchAction.OnViewPelvoFenClicked) },
                        Modifier.padding(end = LocalDimensions.current.spacingXSmall),
                        ButtonSize.MEDIUM,
                        ButtonType.PRIMARY,
                    )
                }
                // With no shop actions there is one full-width button, which sends
                // CreateWildCardVcn with the merchant's display name.
                val shopActions = merchant.shopActions
                if (shopActions == null) {
                    ActionButton(
                        stringResource(R.string.pay_with_affirm),
                        { onSelect(MapSearchAction.CreateWildCardVcn(merchant.place.displayName.text)) },
                        Modifier.fillMaxWidth(),
                        ButtonSize.MEDIUM,
                        ButtonType.PRIMARY,
                    )
                } else {
                    // The widths work like this. A single item fills the row. With several items,
                    // each gets weight 0.5 and a spacingXSmall gap on its inner side: two items
                    // split the row in half, and three items each get a third, because equal
                    // weights share the space equally. A View card button in the same row is not
                    // weighted, so the weighted buttons share what it leaves.
                    val itemCount = shopActions.data.items.size
                    shopActions.data.items.forEachIndexed { index, item ->
                        // A single action spans the row; two actions share it side by side.
                        val buttonModifier = if (itemCount == 1) {
                            Modifier.fillMaxWidth()
                        } else if (index == 0) {
                            Modifier
                                .padding(end = LocalDimensions.current.spacingXSmall)
                                .weight(0.5f)
                        } else {
                            Modifier
                                .padding(start = LocalDimensions.current.spacingXSmall)
                                .weight(0.5f)
                        }
                        // Only the first item is a filled accent button, and its label goes
                        // through toAffirmPlainText before it is shown. Every later item is an
                        // outlined secondary button that receives item.label directly.
                        if (index == 0) {
                            val text = item.label.toAffirmPlainText()
                            // The click sends ShopActionClicked with this item's action and its
                            // index, which is 0 here.
                            CopyActionButton(
                                text,
                                { onSelect(MapSearchAction.ShopActionClicked(item.action, index)) },
                                buttonModifier,
                                ButtonSize.MEDIUM,
                                ButtonType.PRIMARY,
                                ButtonColor.ACCENT,
                            )
                        } else {
                            // Sends the same ShopActionClicked as the first button, carrying this
                            // item's own action and index.
                            OutlinedActionButton(
                                text = item.label,
                                onClick = { onSelect(MapSearchAction.ShopActionClicked(item.action, index)) },
                                modifier = buttonModifier,
                                size = ButtonSize.MEDIUM,
                                emphasis = ButtonType.SECONDARY,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a 100dp card image with a 50dp top strip holding a logo, the masked card number and a
 * hidden-state icon. Tapping anywhere on it sends the view-card action that matches cardType.
 * Padding is applied both before and after fillMaxWidth, so each side is inset by spacingDefault
 * plus spacingLarge.
 */
@Composable
fun PaymentCardView(
    cardType: CardType,
    hiddenNumber: String?,
    onClick: (MapSearchAction) -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimensions.spacingDefault)
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.spacingLarge)
            .height(100.dp)
            .clickable { onClick(if (cardType == CardType.VCN) MapSearchAction.OnViewVcnClicked else MapSearchAction.OnViewPelvoFenClicked) }
    ) {
        // Crop fills the full width and 100dp height and cuts off whatever overflows. The clip
        // then rounds the image's corners.
        Image(
            painterResource(R.drawable.background_affirm_card),
            "",
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(AppTheme.dimensions.cardImageCornerRadius))
                .height(100.dp),
            contentScale = ContentScale.Crop,
        )
        // Being 50dp high and aligned TopCenter, the strip covers the upper half of the 100dp
        // card.
        Row(
            modifier = Modifier
                .height(50.dp)
                .padding(start = AppTheme.dimensions.spacingLarge, end = AppTheme.dimensions.spacingLarge)
                .align(Alignment.TopCenter),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The logo sits at the start of the strip, and the weighted spacer after it pushes the
            // number and icon to the end.
            Icon(
                iconPainter(DesignR.drawable.affirm_logo_white),
                "",
                Modifier.size(AppTheme.dimensions.logoSize),
            )
            Spacer(Modifier.weight(1f))
            // The number is shown through the card_hidden_number string only when it is non-null.
            // Otherwise the strip holds just the logo and the icon.
            hiddenNumber?.let { number ->
                Text(
                    stringResource(R.string.card_hidden_number, number),
                    modifier = Modifier.padding(end = AppTheme.dimensions.textSpacing),
                    color = AppTheme.colors.text.inverse,
                    style = AppTheme.typography.mono,
                )
            }
            // The tint makes the icon use the theme's inverse icon colour.
            Image(
                iconPainter(DesignR.drawable.icon_hidden),
                "",
                colorFilter = ColorFilter.tint(AppTheme.colors.icon.inverse),
            )
        }
    }
}

/**
 * Draws at most three pills in one 70dp strip: the longest-term APR offer, the longest-term offer
 * of any other type, and a "+N" count. Every pill sends GoToMerchantDetails with the merchant's
 * merchantAri. The strip is not drawn when the merchant has no offers.
 */
@Composable
fun OffersList(
    merchant: LocationBottomSheetViewModel,
    onSelect: (MapSearchAction) -> Unit,
) {
    val offers = merchant.offers
    // Returning early skips the strip entirely, so there is no empty shadowed box.
    if (offers.isEmpty()) return

    // offerType is uppercased with Locale.ROOT so "apr" and "Apr" also match, and so that
    // locale-specific case rules such as Turkish dotted i do not change the result. A null
    // offerType never matches and goes to the second list.
    val (paymentOffers, maxOffers) = offers.partition {
        it.offerType?.uppercase(Locale.ROOT) == "APR"
    }
    // Read once in composable scope and shared by each pill's clickable, so taps show the theme's
    // indication.
    val indication = LocalIndication.current

    // The strip is inset by spacingLarge, given a rounded shadow and a fixed background colour,
    // and padded again inside, so the pills sit inside the rounded card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .padding(horizontal = LocalDimensions.current.spacingLarge)
            .shadow(
                LocalDimensions.current.cardElevation,
                RoundedCornerShape(LocalDimensions.current.cardCornerRadius),
            )
            .background(Color(0xFFF6F6FF), RoundedCornerShape(LocalDimensions.current.cardCornerRadius))
            .padding(
                horizontal = LocalDimensions.current.spacingLarge,
                vertical = LocalDimensions.current.textSpacing,
            )
    ) {
        // A null termDurationDays counts as 0 when choosing the longest offer. A winner with 0
        // days produces no pill. days / 30 is integer division: 90 days shows 3, 365 shows 12, and
        // 29 shows 0 even though the pill is still drawn.
        paymentOffers.maxByOrNull { it.termDurationDays ?: 0 }?.let { offer ->
            val days = offer.termDurationDays ?: 0
            if (days > 0) {
                // Each pill remembers its own interaction source, so press states do not carry
                // over between pills.
                val interactionSource = remember { MutableInteractionSource() }
                Tag(
                    stringResource(R.string.zero_apr, days / 30),
                    TagColor.ACCENT,
                    TagSize.SMALL,
                    Modifier
                        .padding(end = LocalDimensions.current.spacingDefault)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = { onSelect(MapSearchAction.GoToMerchantDetails(merchant.merchantAri)) },
                        ),
                )
            }
        }

        // Same choice and day-to-month rule as the APR pill, applied to every offer that is not
        // APR.
        maxOffers.maxByOrNull { it.termDurationDays ?: 0 }?.let { offer ->
            val days = offer.termDurationDays ?: 0
            if (days > 0) {
                val interactionSource = remember { MutableInteractionSource() }
                Tag(
                    stringResource(R.string.longer_term, days / 30),
                    TagColor.ACCENT,
                    TagSize.SMALL,
                    Modifier
                        .padding(end = LocalDimensions.current.spacingDefault)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = { onSelect(MapSearchAction.GoToMerchantDetails(merchant.merchantAri)) },
                        ),
                )
            }
        }

        // The count is the total offer count minus two, whichever pills were drawn above. For
        // example, 5 offers show "+3" and exactly 2 offers show no count pill.
        if (offers.size > 2) {
            val interactionSource = remember { MutableInteractionSource() }
            val surplus = offers.size - 2
            Tag(
                "+$surplus",
                TagColor.ACCENT,
                TagSize.SMALL,
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = { onSelect(MapSearchAction.GoToMerchantDetails(merchant.merchantAri)) },
                ),
            )
        }
    }
}

/**
 * Root of the screen. It holds the camera position, the bottom-sheet state, a map-loaded flag and
 * a camera-moved flag. A BottomSheetScaffold places the MerchantPager in the sheet. Behind the
 * sheet sit the map and its overlays: the search bar, the suggestion or filter pills, the
 * redo/retry buttons, the locate-me button and the loading spinner. Every user action is sent
 * through onEvent.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchMapSheet(
    mode: SearchUiState.ShowResults,
    selectedPlace: Place?,
    cameraStartingLocation: LatLng,
    zoom: Float,
    locale: Locale,
    onEvent: (MapSearchAction) -> Unit,
) {
    // Set to true in onMapLoaded and never set back to false, because it is remembered without a
    // key. It delays the start-location animation below until the map has loaded.
    val mapState = remember { mutableStateOf(false) }

    // Called from composition, so the request call is made again on every recomposition while
    // permission is missing and can still be asked for.
    if (!mode.hasLocationPermission && mode.canAskForLocationPermission) {
        LocationPermissionRequests.requestLocationPermission(onEvent)
    }

    // The initial block runs only on first composition. Later changes to cameraStartingLocation or
    // zoom reach the camera only through the effect below.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(cameraStartingLocation, zoom)
    }
    // Becomes true at the first camera movement and is never reset. It is read by the isMoving
    // effect below.
    val cameraMoved = remember { mutableStateOf(false) }

    // Restarts when the start location, the zoom or the loaded flag changes. Before the map loads
    // it does nothing. When onMapLoaded flips the flag to true, the effect restarts and moves the
    // camera to the start location and zoom in one animation.
    LaunchedEffect(cameraStartingLocation, zoom, mapState.value) {
        if (mapState.value) {
            cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(cameraStartingLocation, zoom))
        }
    }

    // Keyed on two booleans, so it reruns only when shouldResetBounds flips or the merchant list
    // goes from empty to non-empty or back. A new non-empty list while the flag stays true does
    // not refit the camera. The non-empty check matters because LatLngBounds.Builder.build()
    // throws when no point was included.
    LaunchedEffect(mode.shouldResetBounds, mode.merchants.isNotEmpty()) {
        if (mode.shouldResetBounds && mode.merchants.isNotEmpty()) {
            val bounds = LatLngBounds.builder().apply {
                mode.merchants.forEach { item ->
                    include(LatLng(item.place.location.latitude, item.place.location.longitude))
                }
            }.build()

            // The 100 is the padding, in pixels, kept between the fitted bounds and the map's
            // edges.
            val update = CameraUpdateFactory.newLatLngBounds(bounds, 100)
            // Animates over 300 ms to show every merchant position included above.
            cameraPositionState.animate(update, 300)
        }
    }

    // CameraMovedGesture is reported only after the camera has moved at least once, so the initial resting
    // state is not reported. isMoving also becomes true during the programmatic animations in this
    // file. cameraMoved is never reset, so after the first move every stop is reported.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (cameraPositionState.isMoving) {
            cameraMoved.value = true
        } else if (cameraMoved.value) {
            onEvent(
                MapSearchAction.CameraMovedGesture(
                    cameraPositionState.position.zoom,
                    cameraPositionState.position.target,
                    cameraPositionState.projection?.visibleRegion?.latLngBounds,
                )
            )
        }
    }

    // The blue my-location layer is shown only while location permission is granted.
    val mapProperties = MapProperties(isMyLocationEnabled = mode.hasLocationPermission)
    // The built-in map toolbar, my-location button and zoom controls are turned off. The screen
    // draws its own locate-me button further down.
    val mapUiSettings = MapUiSettings(
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        zoomControlsEnabled = false,
    )
    // The sheet starts expanded.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Expanded)
    )
    // Used to run suspending sheet and camera calls from click handlers.
    val scope = rememberCoroutineScope()

    // Card taps are enabled only while the sheet is collapsed, and onDismiss then expands it.
    // expand() is a suspend call, so it is launched in the remembered scope. The sheet pages
    // mode.locationBottomSheetViewModelV2, while the map markers come from mode.merchants. When
    // collapsed, 135dp of the sheet stays visible.
    BottomSheetScaffold(
        sheetContent = {
            MerchantPager(
                mode.locationBottomSheetViewModelV2.toImmutableList(),
                mode.formattedMileZa,
                locale,
                cameraPositionState,
                scaffoldState.bottomSheetState.isCollapsed,
                selectedPlace,
                onEvent,
                onDismiss = { scope.launch { scaffoldState.bottomSheetState.expand() } },
            )
        },
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        sheetBackgroundColor = LocalColors.current.sheetBackground,
        sheetPeekHeight = 135.dp,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // onMapLoaded sets the loaded flag, which starts the start-location animation, and
            // then reports the current zoom, centre and visible bounds. The bounds are null if
            // there is no projection. contentPadding shifts the map's usable area away from the
            // start and bottom edges.
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                googleMapOptionsFactory = { GoogleMapOptions() },
                properties = mapProperties,
                uiSettings = mapUiSettings,
                onMapLoaded = {
                    mapState.value = true
                    onEvent(
                        MapSearchAction.MapLoaded(
                            cameraPositionState.position.zoom,
                            cameraPositionState.position.target,
                            cameraPositionState.projection?.visibleRegion?.latLngBounds,
                        )
                    )
                },
                contentPadding = PaddingValues(
                    start = AppTheme.dimensions.sheetPaddingStart,
                    bottom = AppTheme.dimensions.sheetPaddingBottom,
                ),
            ) {
                // One marker per merchant. The selected place's marker gets zIndex 1, so it is
                // drawn above the others.
                mode.merchants.forEach { item ->
                    val markerPosition = LatLng(item.place.location.latitude, item.place.location.longitude)
                    // Returning true from onClick consumes the click, so the map's default marker
                    // behaviour (info window and recentring) does not run. The handler sends
                    // OnMarkerClicked with the current zoom and then moves the camera itself.
                    Marker(
                        state = MarkerState(position = markerPosition),
                        zIndex = if (item.place == selectedPlace) 1f else 0f,
                        onClick = {
                            onEvent(MapSearchAction.OnMarkerClicked(item.place, item.merchantAri, cameraPositionState.position.zoom))
                            scope.launch {
                                cameraPositionState.animate(CameraUpdateFactory.newLatLng(markerPosition))
                                // animate suspends until the camera arrives, so the sheet expands
                                // only after the move has finished.
                                scaffoldState.bottomSheetState.expand()
                            }
                            true
                        },
                    )
                }
            }

            // Search bar row, followed by either the suggestion pills or the filter and merchant
            // pills.
            Column(modifier = Modifier) {
                val query = mode.query
                Row(
                    modifier = Modifier.padding(
                        start = AppTheme.dimensions.spacingLarge,
                        top = AppTheme.dimensions.searchBarTopPadding,
                        end = AppTheme.dimensions.spacingLarge,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The back button is shown only while the query is empty. Two backgrounds with
                    // 1dp padding between them draw a 1dp outline ring around the surface circle.
                    if (query.isEmpty()) {
                        Box(
                            modifier = Modifier
                                .padding(end = AppTheme.dimensions.spacingDefault)
                                .size(AppTheme.dimensions.backButtonSize)
                                .background(AppTheme.colors.outline, CircleShape)
                                .padding(1.dp)
                                .background(AppTheme.colors.surface, CircleShape)
                                .clickable { onEvent(MapSearchAction.GoBack) }
                        ) {
                            Icon(
                                iconPainter(DesignR.drawable.icon_arrow_left),
                                "",
                                Modifier
                                    .align(Alignment.Center)
                                    .size(AppTheme.dimensions.iconSize),
                                tint = AppTheme.colors.icon.primary,
                            )
                        }
                    }
                    // The field's text comes from mode.searchQuery, rebuilt on each composition.
                    // Typed text appears only after QueryChanged comes back as a new searchQuery.
                    // Each change also carries the current camera target.
                    // The bar shows the results' query; a tap opens the search mode at the camera
                    // target, and the close icon clears the query.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .background(AppTheme.colors.surface, RoundedCornerShape(50))
                            .clickable {
                                val target = cameraPositionState.position.target
                                onEvent(MapSearchAction.SearchBarClicked(target.latitude, target.longitude))
                            }
                            .padding(AppTheme.dimensions.spacingDefault),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Shows the query, or the search_nearby placeholder when the query is
                        // empty.
                        Text(
                            query.ifEmpty { stringResource(R.string.search_nearby) },
                            modifier = Modifier.weight(1f),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The clear icon appears only when there is a query to clear.
                        if (query.isNotEmpty()) {
                            Icon(
                                iconPainter(DesignR.drawable.icon_close),
                                "",
                                Modifier
                                    .size(AppTheme.dimensions.iconSize)
                                    .clickable { onEvent(MapSearchAction.ClearQuery) },
                            )
                        }
                    }
                }

                // An empty query shows the fixed suggestions. A non-empty query shows filter pills
                // followed by merchant name pills, but only when there is at least one of either;
                // otherwise nothing is drawn here.
                if (query.isEmpty()) {
                    val suggestions = stringArrayResource(R.array.predefined_search_suggestions)
                    LazyRow(
                        contentPadding = PaddingValues(start = AppTheme.dimensions.spacingLarge),
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacingDefault),
                    ) {
                        // The suggestion's index in the resource array is sent along with its
                        // text.
                        itemsIndexed(suggestions.toList()) { index, suggestion ->
                            Tag(
                                suggestion,
                                TagColor.ACCENT,
                                TagSize.SMALL,
                                Modifier.clickable {
                                    // Sends the current camera target and the starting location
                                    // as the two corners, so the search covers both.
                                    val target = cameraPositionState.position.target
                                    onEvent(
                                        MapSearchAction.SuggestionClicked(
                                            suggestion,
                                            target.latitude,
                                            target.longitude,
                                            cameraStartingLocation.latitude,
                                            cameraStartingLocation.longitude,
                                            index,
                                        )
                                    )
                                },
                            )
                        }
                    }
                } else if (mode.merchants.isNotEmpty() || mode.filters.isNotEmpty()) {
                    LazyRow(
                        contentPadding = PaddingValues(start = AppTheme.dimensions.spacingLarge),
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacingDefault),
                    ) {
                        // Each filter pill shows its label from a string resource and sends the
                        // filter's own event when tapped.
                        items(mode.filters) { filter ->
                            Tag(
                                stringResource(filter.filterDisplayValue),
                                TagColor.ACCENT,
                                TagSize.SMALL,
                                Modifier.clickable { onEvent(filter.event) },
                            )
                        }
                        // One pill per merchant, showing its display name.
                        items(mode.merchants) { item ->
                            Tag(
                                item.place.displayName.text,
                                TagColor.ACCENT,
                                TagSize.SMALL,
                                Modifier.clickable {
                                    // Sends the same action as tapping a marker but, unlike the
                                    // marker, does not move the camera or expand the sheet here.
                                    onEvent(MapSearchAction.OnMarkerClicked(item.place, item.merchantAri, cameraPositionState.position.zoom))
                                },
                            )
                        }
                    }
                }
            }

            // A 50dp row placed 150dp from the top. It holds the centred search button and the
            // locate-me button at its end.
            Box(
                modifier = Modifier
                    .offset(y = 150.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(horizontal = AppTheme.dimensions.spacingLarge)
            ) {
                val query = mode.query
                // Redo search takes priority over the retry button. For example, with no
                // projection and a centre of (37.0, -122.0), both the NE and SW corners sent
                // become (37.0, -122.0).
                if (mode.showRedoSearch) {
                    Button(
                        onClick = {
                            // The search runs again within the bounds the map shows, or at its centre
                            // when the map has no projection yet.
                            val target = cameraPositionState.position.target
                            val bounds = cameraPositionState.projection?.visibleRegion?.latLngBounds
                            onEvent(
                                MapSearchAction.RedoSearch(
                                    query,
                                    bounds?.northeast?.latitude ?: target.latitude,
                                    bounds?.northeast?.longitude ?: target.longitude,
                                    bounds?.southwest?.latitude ?: target.latitude,
                                    bounds?.southwest?.longitude ?: target.longitude,
                                )
                            )
                        },
                        modifier = Modifier.align(Alignment.Center),
                        shape = RoundedCornerShape(50),
                        border = BorderStroke(AppTheme.dimensions.borderWidth, AppTheme.colors.primary),
                        colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.colors.primary),
                    ) {
                        Text(stringResource(R.string.search_this_area))
                    }
                } else if (!mode.isLoading && query.isNotBlank() && mode.merchants.isEmpty()) {
                    // The retry button appears only when loading has finished, the query has
                    // non-blank text and there are no merchants. It sends only the camera centre.
                    Button(
                        onClick = {
                            val target = cameraPositionState.position.target
                            onEvent(MapSearchAction.NoResultsFoundRetrySearchClicked(target.latitude, target.longitude))
                        },
                        modifier = Modifier.align(Alignment.Center),
                        shape = RoundedCornerShape(50),
                        border = BorderStroke(AppTheme.dimensions.borderWidth, AppTheme.colors.primary),
                        colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.colors.primary),
                    ) {
                        Text(stringResource(R.string.search_again))
                    }
                }

                // Shown only with location permission. It aligns to CenterEnd in the same box, so
                // it can sit beside a centred search button.
                if (mode.hasLocationPermission) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .background(AppTheme.colors.outline, CircleShape)
                            .padding(1.dp)
                            .size(AppTheme.dimensions.locateButtonSize)
                            .background(AppTheme.colors.surface, CircleShape)
                            .clickable { onEvent(MapSearchAction.OnLocateMeClicked) }
                    ) {
                        // The icon is centred inside the outlined circle drawn by the Box above.
                        Icon(
                            painterResource(R.drawable.icon_crosshair),
                            "Locate me",
                            Modifier
                                .align(Alignment.Center)
                                .size(AppTheme.dimensions.iconSize),
                            tint = AppTheme.colors.icon.primary,
                        )
                    }
                }
            }

            // Drawn last in the map Box, so the spinner sits above the map and all its overlays
            // while loading.
            if (mode.isLoading) {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(AppTheme.dimensions.progressSize)
                            .align(Alignment.Center),
                        color = AppTheme.colors.icon.accent,
                        strokeWidth = AppTheme.dimensions.progressStroke,
                    )
                }
            }
        }
    }
}
