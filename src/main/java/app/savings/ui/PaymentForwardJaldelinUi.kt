/*
 * Renders the purchasing-power module at the top of the home screen together with the search bar
 * and feed beneath it. PaymentForwardJaldelinContent branches on the HomeModule state and, for a
 * Loaded module, hands its PaymentForwardJaldelinData to PaymentForwardJaldelinDataContent, which
 * picks one card per data subtype. Cards come from three builders: JaldelinMessageCardHelper shows
 * the amount with a change badge, JaldelinMessageCard shows an icon, copy and buttons, and
 * DeclinedJaldelinContent is keyed on the decline reason. Most card branches then draw a search
 * bar and the feedContent slot, through SearchHintBarHelper or, for approved and increased data
 * with map search enabled, JaldelinSearchLayout. Callbacks pass down unchanged, and impression
 * callbacks fire through onImpression.
 */
package app.savings.ui

import alignment.alignHorizontally
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import badge.BadgeSize
import badge.BadgeTone
import badge.PillBadge
import buttons.ButtonStyle
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.ManageAction
import com.eldarix.actions.network.models.JaldelinAction
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.copy.kotlin.network.response.toAffirmMark
import com.eldarix.copy.kotlin.network.response.toAffirmPlainText
import com.eldarix.superapp.implementation.models.DeclinedReason
import com.eldarix.superapp.implementation.models.HomeModule
import com.eldarix.superapp.implementation.models.ModuleData
import com.eldarix.ui.components.button.ActionButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import conditional.thenIf
import ui.copy.AffirmCopyText as CopyText
import dates.daysBetween
import home.R
import icons.R as IconR
import impression.onImpression
import icons.iconPainter as loadPainter
import placeholder.ShimmerPlaceholderHelper
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography
import theme.AppTheme as Theme
import java.util.Date

/**
 * Search bar and map search button whose widths swap through an animated transition,
 * followed by the feed content.
 */
@Composable
fun JaldelinSearchLayout(
    onSearchBarClick: () -> Unit,
    onSearchBarSeen: () -> Unit,
    onMapSearchSeen: (() -> Unit)?,
    onMapSearchClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    animateMapSearch: Boolean,
    feedContent: @Composable () -> Unit,
) {
    // The outer column stacks the row of two buttons above the feed column.
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                start = LocalSpacing.current.pageMargin,
                end = LocalSpacing.current.pageMargin,
                bottom = LocalSpacing.current.small,
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // This is the collapsed width of either button. With a 360dp screen and a 16dp
            // pageMargin, expandedWidth is 360 − 56 − 48 = 256dp. The row's two side paddings take
            // 32dp and the buttons take 256 + 56, which leaves exactly one 16dp margin for the
            // SpaceBetween gap.
            val iconOnlyWidth = 56.dp
            // Whatever is left of the screen once the icon-only button and three margins are taken
            val expandedWidth = LocalConfiguration.current.screenWidthDp.dp - iconOnlyWidth -
                LocalSpacing.current.pageMargin * 3
            // The state starts at ICON_ONLY and is remembered, so recomposition keeps it. Only a
            // change of targetState moves the transition, and both animateDp values below follow
            // it.
            val searchBarState = remember { MutableTransitionState(LabelMode.ICON_ONLY) }
            val transition = rememberTransition(searchBarState)
            // The map button is narrow in ICON_ONLY and wide in EXPANDED. It grows over a 1000 ms
            // tween once the target changes.
            val mapSearchWidth by transition.animateDp(transitionSpec = { tween(1000) }) { mode ->
                when (mode) {
                    LabelMode.ICON_ONLY -> iconOnlyWidth
                    LabelMode.EXPANDED -> expandedWidth
                }
            }
            // The search bar's widths mirror the map button's. Both values use the same tween and
            // the same target, so at every frame their sum stays at iconOnlyWidth + expandedWidth
            // and the row keeps a constant total width while they swap.
            val searchWidth by transition.animateDp(transitionSpec = { tween(1000) }) { mode ->
                when (mode) {
                    LabelMode.ICON_ONLY -> expandedWidth
                    LabelMode.EXPANDED -> iconOnlyWidth
                }
            }
            // The effect is keyed on Unit, so animateMapSearch is read only when this layout first
            // enters composition. A later change of the flag neither starts nor reverses the swap,
            // and the remembered state stays wherever it was set.
            LaunchedEffect(Unit) {
                if (animateMapSearch) {
                    searchBarState.targetState = LabelMode.EXPANDED
                }
            }
            // The boolean computed from currentState is true while this bar holds the wide width.
            // currentState only changes when the transition settles, so the flag flips after the
            // 1000 ms animation ends, not when it starts.
            AnimatedSearchButton(
                R.string.search_hint_text,
                searchWidth,
                IconR.drawable.icon_search,
                false,
                searchBarState.currentState == LabelMode.ICON_ONLY,
                onSearchBarClick,
                onSearchBarSeen,
                null,
            )
            // This mirrors the bar above: its flag turns true only once EXPANDED has settled.
            // onMapSearchClick and onMapSearchSeen may be null and are passed through as they are.
            AnimatedSearchButton(
                R.string.map_search_hint_text,
                mapSearchWidth,
                IconR.drawable.icon_map,
                true,
                searchBarState.currentState == LabelMode.EXPANDED,
                onMapSearchClick,
                onMapSearchSeen,
                "Map search",
            )
        }
        // The feed is drawn on the base background with a small top gap, the same as in
        // SearchHintBarHelper.
        Column(
            modifier = Modifier
                .background(LocalColors.current.background.base)
                .padding(top = LocalSpacing.current.small),
        ) {
            feedContent()
        }
    }
}

/** Renders the approved jaldelin card; the badge reflects a decreased or unchanged amount. */
@Composable
fun ApprovedJaldelinContent(
    jaldelin: ModuleData.PaymentForwardJaldelinData.ApprovedPaymentForwardJaldelin,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onSelect: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    visible: Boolean,
) {
    // A null variation counts as 0. For example, -50 gives decreased and the onPrimary click,
    // while null, 0 or +20 all give UNCHANGED and onSecondary. A positive variation therefore
    // never yields an INCREASED badge here.
    val decreased = (jaldelin.netJaldelinVariationAmount ?: 0) < 0

    // The badge direction and the click handler both follow the same flag. The caller wires
    // onPrimary to the decrease-badge handler and onSecondary to the more-info handler.
    JaldelinMessageCardHelper(
        title = stringResource(R.string.payment_forward_jaldelin_title, jaldelin.userFirstName),
        remaining = jaldelin.remainingAmount,
        direction = if (decreased) ChangeDirection.DECREASED else ChangeDirection.UNCHANGED,
        modifier = modifier.testTag("jaldelin approved"),
        onClick = if (decreased) onPrimary else onSecondary,
        onSelect = onSelect,
        enabled = enabled,
        visible = visible,
    )
}

/** Renders the declined jaldelin card: title, optional description and optional call to action. */
@Composable
fun DeclinedJaldelinContent(
    jaldelin: ModuleData.PaymentForwardJaldelinData.DeclinedPaymentForwardJaldelin,
    onAction: (AppNavigationActionV1) -> Unit,
    onSeen: (ModuleData.PaymentForwardJaldelinData.DeclinedPaymentForwardJaldelin) -> Unit,
    modifier: Modifier,
) {
    // Three parallel when blocks key on declinedReason. EXPOSURE_FICO, PAYMENT_OBLIGATION_LIMIT
    // and CREDIT_FROZEN each get their own title, description and button. Any other reason gets
    // the default title with the user's first name, with no description and no button.
    val title = when (jaldelin.declinedReason) {
        DeclinedReason.EXPOSURE_FICO ->
            stringResource(R.string.payment_forward_declined_title_exposure_fico)
        DeclinedReason.PAYMENT_OBLIGATION_LIMIT ->
            stringResource(R.string.payment_forward_declined_title_payment_obligation_limit)
        DeclinedReason.CREDIT_FROZEN ->
            stringResource(R.string.payment_forward_declined_title_credit_frozen)
        else ->
            stringResource(R.string.payment_forward_declined_title_default, jaldelin.userFirstName)
    }
    val subtitle = when (jaldelin.declinedReason) {
        DeclinedReason.EXPOSURE_FICO ->
            stringResource(R.string.payment_forward_declined_description_exposure_fico)
        DeclinedReason.PAYMENT_OBLIGATION_LIMIT ->
            stringResource(R.string.payment_forward_declined_description_payment_obligation_limit)
        DeclinedReason.CREDIT_FROZEN ->
            stringResource(R.string.payment_forward_declined_description_credit_frozen)
        else -> null
    }
    val ctaText = when (jaldelin.declinedReason) {
        DeclinedReason.EXPOSURE_FICO ->
            stringResource(R.string.payment_forward_declined_cta_exposure_fico)
        DeclinedReason.PAYMENT_OBLIGATION_LIMIT ->
            stringResource(R.string.payment_forward_declined_cta_payment_obligation_limit)
        DeclinedReason.CREDIT_FROZEN ->
            stringResource(R.string.payment_forward_declined_cta_credit_frozen)
        else -> null
    }
    // The two credit-limit reasons share ManageAction, and CREDIT_FROZEN uses JaldelinAction.
    // ctaText and ctaAction are non-null for exactly the same three reasons, so a button that is
    // shown always has an action to send to onAction.
    val ctaAction: AppNavigationActionV1? = when (jaldelin.declinedReason) {
        DeclinedReason.EXPOSURE_FICO, DeclinedReason.PAYMENT_OBLIGATION_LIMIT -> ManageAction()
        DeclinedReason.CREDIT_FROZEN -> JaldelinAction()
        else -> null
    }

    // The impression reports the whole jaldelin object, so the receiver can read declinedReason.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = Theme.spacing.pageMargin, end = Theme.spacing.pageMargin)
            .onImpression { onSeen(jaldelin) },
    ) {
        // Without a description, the title takes the larger bottom gap and the full width, so the
        // button or the next content sits further below it. With a description, the gap is medium.
        val titleBottom = if (subtitle == null) {
            Modifier.padding(bottom = Theme.spacing.large)
        } else {
            Modifier.padding(bottom = Theme.spacing.medium)
        }
        Text(
            text = title,
            modifier = Modifier
                .padding(top = Theme.spacing.small)
                .then(titleBottom)
                .thenIf(subtitle == null) { it.fillMaxWidth() },
            color = Theme.colors.text.primary,
            style = Theme.typography.styles.title,
        )

        // The description is drawn only for the three named reasons.
        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.padding(bottom = Theme.spacing.small),
                color = Theme.colors.text.primary,
                style = Theme.typography.styles.body,
            )
        }

        // The button is omitted entirely when ctaText is null, so unnamed reasons show the title
        // alone.
        ctaText?.let { text ->
            ActionButton(
                text,
                { ctaAction?.let { onAction(it) } },
                Modifier.fillMaxWidth().padding(bottom = Theme.spacing.sectionBottom),
            )
        }
    }
}

/** Message card: optional icon, title, optional copy, a primary and an optional secondary button. */
@Composable
fun JaldelinMessageCard(
    title: String,
    ctaText: String,
    onClick: () -> Unit,
    modifier: Modifier,
    icon: Int? = null,
    iconBackground: Color? = LocalColors.current.background.raised,
    iconTint: Color? = LocalColors.current.icon.primary,
    size: Dp? = LocalSpacing.current.iconSize,
    copy: AffirmCopy?,
    secondaryCta: String? = null,
    onSecondaryCta: (() -> Unit)? = null,
) {
    // The padding is applied as outer modifiers, so the section gap and the side margins surround
    // every child, including the buttons.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Theme.spacing.sectionBottom)
            .padding(horizontal = Theme.spacing.pageMargin),
    ) {
        // The image is drawn only when an icon resource is given. In that case size must not be
        // null, since size!! throws otherwise. When icon is null, size, iconBackground and
        // iconTint are never read.
        if (icon != null) {
            val painter = loadPainter(icon)
            // A null tint leaves the drawable in its own colours. SrcIn keeps the icon's shape and
            // replaces its colour with the tint.
            val colorFilter = iconTint?.let { ColorFilter.tint(it, BlendMode.SrcIn) }
            // The background is added only when iconBackground is non-null. Otherwise the modifier
            // chain passes through unchanged.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(size!!)
                    .thenIf(iconBackground != null) { iconBackground?.let { color -> it.background(color) } ?: it },
                colorFilter = colorFilter,
            )
        }

        Text(
            text = title,
            modifier = Modifier.padding(top = Theme.spacing.small, bottom = Theme.spacing.medium),
            color = Theme.colors.textEmphasis,
            style = Theme.typography.styles.title,
        )

        // The copy block is skipped for a null copy, so the title sits directly above the primary
        // button.
        if (copy != null) {
            CopyText(
                copy,
                Modifier.padding(bottom = Theme.spacing.small),
                style = Theme.typography.styles.body,
                color = Theme.colors.text.primary,
            )
        }

        // The primary button is always drawn and spans the full width.
        ActionButton(ctaText, onClick, Modifier.fillMaxWidth())

        // The secondary button needs both its text and its handler. If either is missing, nothing
        // is drawn, with no error.
        if (secondaryCta != null && onSecondaryCta != null) {
            ActionButton(
                secondaryCta,
                onSecondaryCta,
                Modifier.fillMaxWidth().padding(top = Theme.spacing.small),
                style = ButtonStyle.SECONDARY,
            )
        }
    }
}

/** Renders the increased jaldelin card. */
@Composable
fun IncreasedJaldelinContent(
    jaldelin: ModuleData.PaymentForwardJaldelinData.IncreasedPaymentForwardJaldelin,
    onClick: () -> Unit,
    modifier: Modifier,
    onSelect: (String) -> Unit,
    enabled: Boolean,
    visible: Boolean,
) {
    // The direction is always INCREASED, which gives the accent tone, the filled bolt icon and the
    // increase badge text in JaldelinMessageCardHelper.
    JaldelinMessageCardHelper(
        title = stringResource(R.string.payment_forward_jaldelin_increase_title, jaldelin.userFirstName),
        remaining = jaldelin.remainingAmount,
        direction = ChangeDirection.INCREASED,
        modifier = modifier,
        onClick = onClick,
        onSelect = onSelect,
        enabled = enabled,
        visible = visible,
    )
}

/**
 * Draws the card for one PaymentForwardJaldelinData subtype and, for most subtypes, the search bar
 * and feed beneath it. Map search is offered only for the increased and approved states. Those
 * cards receive visible = isMapSearchEnabled, so their bottom padding drops exactly when
 * JaldelinSearchLayout follows. The declined-deadend and overdue branches draw a card only, with
 * no search bar and no feedContent. Every impression callback except the declined card's goes to
 * onMileZaSeen, with arguments that vary by state.
 */
@Composable
fun PaymentForwardJaldelinDataContent(
    data: ModuleData.PaymentForwardJaldelinData,
    onSearchBarClick: () -> Unit,
    onSearchBarSeen: () -> Unit,
    onInfoClicked: () -> Unit,
    onIncreaseBadgeClicked: () -> Unit,
    onMoreInfoBadgeClicked: () -> Unit,
    onDecreaseBadgeClicked: () -> Unit,
    onGetJaldelinClicked: () -> Unit,
    onMakePaymentClicked: (ModuleData.PaymentForwardJaldelinData) -> Unit,
    onDeclinedAction: (AppNavigationActionV1) -> Unit,
    onDeclinedSeen: (ModuleData.PaymentForwardJaldelinData.DeclinedPaymentForwardJaldelin) -> Unit,
    onAmountImpressed: (String) -> Unit,
    modifier: Modifier = Modifier,
    onMileZaSeen: (ModuleData.PaymentForwardJaldelinData?, String?, Int?) -> Unit,
    enabled: Boolean,
    feedContent: @Composable () -> Unit,
    searchBarData: ModuleData.SearchBarData?,
    isMapSearchEnabled: Boolean,
    onMapSearchSeen: (() -> Unit)?,
    onMapSearchClick: (() -> Unit)?,
    animateMapSearch: Boolean,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // A hint from searchBarData always wins. Otherwise approved, increased and unknown use the
        // general hint. Declined, deadend and overdue use the unknown-jaldelin hint, although only
        // some branches below show a search bar at all.
        val searchHint = searchBarData?.searchHint ?: when (data) {
            is ModuleData.PaymentForwardJaldelinData.ApprovedPaymentForwardJaldelin,
            is ModuleData.PaymentForwardJaldelinData.IncreasedPaymentForwardJaldelin ->
                ModuleData.SearchBarData.SearchHint(stringResource(R.string.payment_forward_search_hint))

            is ModuleData.PaymentForwardJaldelinData.DeclinedPaymentForwardJaldelin ->
                ModuleData.SearchBarData.SearchHint(stringResource(R.string.payment_forward_search_unknown_jaldelin_hint))

            ModuleData.PaymentForwardJaldelinData.UnknownPaymentForwardJaldelin ->
                ModuleData.SearchBarData.SearchHint(stringResource(R.string.payment_forward_search_hint))

            else ->
                ModuleData.SearchBarData.SearchHint(stringResource(R.string.payment_forward_search_unknown_jaldelin_hint))
        }

        // Each branch below draws at most one card, followed by its own choice of search bar.
        when (data) {
            is ModuleData.PaymentForwardJaldelinData.IncreasedPaymentForwardJaldelin -> {
                // The impression reports the remaining amount with a null variation, because
                // increased data passes no netJaldelinVariationAmount. The amount text separately
                // reports itself through onAmountImpressed.
                IncreasedJaldelinContent(
                    jaldelin = data,
                    onClick = onIncreaseBadgeClicked,
                    modifier = Modifier.onImpression { onMileZaSeen(data, data.remainingAmount, null) },
                    onSelect = onAmountImpressed,
                    enabled = enabled,
                    visible = isMapSearchEnabled,
                )
                // Map search replaces the hint bar only for the increased and approved states. In
                // that path the jaldelin animation info is not used.
                if (isMapSearchEnabled) {
                    // This layout replaces SearchHintBarHelper entirely, so searchHint and
                    // searchBarData are not used on this path.
                    JaldelinSearchLayout(
                        onSearchBarClick = onSearchBarClick,
                        onSearchBarSeen = onSearchBarSeen,
                        onMapSearchSeen = onMapSearchSeen,
                        onMapSearchClick = onMapSearchClick,
                        animateMapSearch = animateMapSearch,
                        feedContent = feedContent,
                    )
                } else {
                    // When hasJaldelinAnimation is non-null, SearchBarContentHelper plays the
                    // Lottie animation instead of the hint text.
                    SearchHintBarHelper(
                        hint = searchHint,
                        onSearchBarClick = onSearchBarClick,
                        onSearchBarSeen = onSearchBarSeen,
                        info = searchBarData?.hasJaldelinAnimation,
                        feedContent = feedContent,
                    )
                }
            }

            is ModuleData.PaymentForwardJaldelinData.ApprovedPaymentForwardJaldelin -> {
                // Approved data routes the badge click by the sign of netJaldelinVariationAmount,
                // as ApprovedJaldelinContent decides.
                ApprovedJaldelinContent(
                    jaldelin = data,
                    onPrimary = onDecreaseBadgeClicked,
                    onSecondary = onMoreInfoBadgeClicked,
                    onSelect = onAmountImpressed,
                    modifier = Modifier.onImpression {
                        // Unlike the increased state, the impression here also carries the net
                        // variation, which may be null.
                        onMileZaSeen(data, data.remainingAmount, data.netJaldelinVariationAmount)
                    },
                    enabled = enabled,
                    visible = isMapSearchEnabled,
                )
                // The map-search choice is the same as in the increased branch above.
                if (isMapSearchEnabled) {
                    JaldelinSearchLayout(
                        onSearchBarClick = onSearchBarClick,
                        onSearchBarSeen = onSearchBarSeen,
                        onMapSearchSeen = onMapSearchSeen,
                        onMapSearchClick = onMapSearchClick,
                        animateMapSearch = animateMapSearch,
                        feedContent = feedContent,
                    )
                } else {
                    // The fallback search bar uses hasJaldelinAnimation, as in the increased
                    // branch.
                    SearchHintBarHelper(
                        hint = searchHint,
                        onSearchBarClick = onSearchBarClick,
                        onSearchBarSeen = onSearchBarSeen,
                        info = searchBarData?.hasJaldelinAnimation,
                        feedContent = feedContent,
                    )
                }
            }

            is ModuleData.PaymentForwardJaldelinData.UnknownPaymentForwardJaldelinDeadend -> {
                // The deadend card pairs a bolt icon on the decorative background with plain-text
                // copy and a secondary info button. No search bar or feed follows it, unlike the
                // non-deadend unknown state.
                JaldelinMessageCard(
                    title = stringResource(R.string.payment_forward_unknown_jaldelin_title),
                    ctaText = stringResource(R.string.payment_forward_unknown_jaldelin_primary_cta),
                    onClick = onGetJaldelinClicked,
                    modifier = Modifier.onImpression { onMileZaSeen(null, null, null) },
                    icon = IconR.drawable.icon_bolt,
                    iconBackground = LocalColors.current.decorative.iconBackground,
                    iconTint = LocalColors.current.icon.primary,
                    copy = stringResource(R.string.payment_forward_unknown_jaldelin_description).toAffirmPlainText(),
                    secondaryCta = stringResource(R.string.payment_forward_jaldelin_whats_purchase_power),
                    onSecondaryCta = onInfoClicked,
                )
            }

            is ModuleData.PaymentForwardJaldelinData.UnknownPaymentForwardJaldelin -> {
                // With icon set to null, the size, background and tint values are never read. The
                // description is passed through toAffirmMark, whereas the other cards here use
                // toAffirmPlainText.
                JaldelinMessageCard(
                    title = stringResource(R.string.payment_forward_unknown_no_deadend_jaldelin_title),
                    ctaText = stringResource(R.string.payment_forward_unknown_jaldelin_primary_cta),
                    onClick = onGetJaldelinClicked,
                    modifier = Modifier.onImpression { onMileZaSeen(null, null, null) },
                    icon = null,
                    iconBackground = null,
                    iconTint = null,
                    size = LocalSpacing.current.iconSizeLarge,
                    copy = stringResource(R.string.payment_forward_unknown_no_deadend_jaldelin_description).toAffirmMark(),
                    secondaryCta = stringResource(R.string.payment_forward_jaldelin_no_deadend_whats_purchase_power),
                    onSecondaryCta = onInfoClicked,
                )
                // Unknown, declined and load-error states use noJaldelinAnimation, while approved
                // and increased use hasJaldelinAnimation.
                SearchHintBarHelper(
                    hint = searchHint,
                    onSearchBarClick = onSearchBarClick,
                    onSearchBarSeen = onSearchBarSeen,
                    info = searchBarData?.noJaldelinAnimation,
                    feedContent = feedContent,
                )
            }

            is ModuleData.PaymentForwardJaldelinData.DeclinedPaymentForwardJaldelinDeadend -> {
                // The primary button opens the info flow, and there is no secondary button.
                // Because an icon is given, the default iconBackground, iconTint and size from
                // JaldelinMessageCard apply. No search bar or feed is drawn after this card.
                JaldelinMessageCard(
                    title = stringResource(R.string.payment_forward_no_jaldelin_title),
                    ctaText = stringResource(R.string.payment_forward_jaldelin_whats_purchase_power),
                    onClick = onInfoClicked,
                    modifier = Modifier
                        .onImpression { onMileZaSeen(null, null, null) }
                        .testTag("jaldelin declined"),
                    icon = IconR.drawable.icon_clock,
                    copy = stringResource(R.string.payment_forward_no_jaldelin_description).toAffirmPlainText(),
                )
            }

            is ModuleData.PaymentForwardJaldelinData.DeclinedPaymentForwardJaldelin -> {
                // The declined card reports through onDeclinedSeen, not onMileZaSeen,
                // unlike every other state here.
                DeclinedJaldelinContent(
                    jaldelin = data,
                    onAction = onDeclinedAction,
                    onSeen = onDeclinedSeen,
                    modifier = Modifier.testTag("jaldelin declined"),
                )
                // The declined state shows the search bar with noJaldelinAnimation, and searchHint
                // resolves to the unknown-jaldelin text unless searchBarData supplies one.
                SearchHintBarHelper(
                    hint = searchHint,
                    onSearchBarClick = onSearchBarClick,
                    onSearchBarSeen = onSearchBarSeen,
                    info = searchBarData?.noJaldelinAnimation,
                    feedContent = feedContent,
                )
            }

            is ModuleData.PaymentForwardJaldelinData.OverDuePaymentForwardJaldelinData -> {
                // Only a dueDate that is already past is measured with daysBetween. A null
                // dueDate, or one still in the future, falls to the no-date title. For a past
                // date, a result of 0 picks the zero-day title, and any other count picks the
                // plural title.
                val title = if (data.dueDate != null && data.dueDate < Date()) {
                    val overdueDays = daysBetween(data.dueDate, Date())
                    if (overdueDays == 0) {
                        stringResource(R.string.payment_forward_overdue_zero_day_title_updated, data.merchantName)
                    } else {
                        // overdueDays selects the plural form, and merchantName and overdueDays
                        // follow as format arguments in that order. The string's placeholders must
                        // therefore expect the name first and the count second.
                        pluralStringResource(
                            R.plurals.payment_forward_overdue_title_updated,
                            overdueDays,
                            data.merchantName,
                            overdueDays,
                        )
                    }
                } else {
                    stringResource(R.string.payment_forward_overdue_no_date_title_updated, data.merchantName)
                }
                // The payment button passes the whole overdue data to onMakePaymentClicked. The
                // impression passes the data with no amount and no variation.
                JaldelinMessageCard(
                    title = title,
                    ctaText = stringResource(R.string.payment_forward_overdue_primary_cta),
                    onClick = { onMakePaymentClicked(data) },
                    modifier = Modifier.onImpression { onMileZaSeen(data, null, null) },
                    icon = IconR.drawable.icon_message_alert,
                    copy = stringResource(R.string.payment_forward_overdue_description_updated).toAffirmPlainText(),
                )
            }
        }
    }
}

/** Centered title, amount and a badge describing how the purchasing power changed. */
@Composable
fun JaldelinMessageCardHelper(
    title: String,
    remaining: String,
    direction: ChangeDirection,
    modifier: Modifier,
    onClick: () -> Unit,
    onSelect: (String) -> Unit,
    enabled: Boolean,
    visible: Boolean,
) {
    // When visible is true, map search follows and the card drops its bottom padding. Otherwise it
    // keeps cardBottom spacing above the plain search bar.
    val bottomPadding = if (visible) 0.dp else LocalSpacing.current.cardBottom
    // The direction fixes three badge properties. INCREASED gives the increase text, the filled
    // bolt and the ACCENT tone. DECREASED gives the decrease text, and UNCHANGED gives the
    // more-info text. Both of those use the outline bolt and the NEUTRAL tone.
    val badgeText = when (direction) {
        ChangeDirection.INCREASED -> stringResource(R.string.payment_forward_purchasing_power_increase)
        ChangeDirection.DECREASED -> stringResource(R.string.payment_forward_purchasing_power_decrease)
        ChangeDirection.UNCHANGED -> stringResource(R.string.payment_forward_purchasing_power_more_info)
    }
    val badgeIcon = when (direction) {
        ChangeDirection.INCREASED -> IconR.drawable.icon_bolt_filled
        ChangeDirection.DECREASED, ChangeDirection.UNCHANGED -> IconR.drawable.icon_bolt
    }
    val badgeTone = when (direction) {
        ChangeDirection.INCREASED -> BadgeTone.ACCENT
        ChangeDirection.DECREASED, ChangeDirection.UNCHANGED -> BadgeTone.NEUTRAL
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LocalSpacing.current.pageMargin)
            .padding(bottom = bottomPadding),
    ) {
        // When enabled, the title and the amount both use the accent colour. When not enabled, the
        // title is primary text and the amount uses the emphasis colour.
        val titleColor = if (enabled) LocalColors.current.text.accent else LocalColors.current.text.primary
        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = titleColor,
            style = LocalTypography.current.styles.body,
        )
        val amountColor = if (enabled) LocalColors.current.text.accent else LocalColors.current.textEmphasis
        // The impression hands the same string shown on screen to onSelect, which the callers wire
        // to onAmountImpressed.
        Text(
            text = remaining,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .onImpression { onSelect(remaining) },
            color = amountColor,
            style = LocalTypography.current.styles.amount,
        )
        // The badge's onClick is whichever handler the calling card chose for its direction. The
        // trailing chevron icon is the same for all three directions.
        PillBadge(
            badgeText,
            badgeTone,
            BadgeSize.LARGE,
            alignHorizontally(Alignment.CenterHorizontally, Modifier.clickable(onClick = onClick))
                .padding(LocalSpacing.current.badgePadding)
                .clip(RoundedCornerShape(LocalSpacing.current.badgeCorner)),
            badgeIcon,
            IconR.drawable.icon_single_chevron_right,
        )
    }
}

/**
 * Entry point for the module. It draws nothing for the inactive and ineligible states, a shimmer
 * and search bar while loading, an error card with a refresh button on load failure, and delegates
 * Loaded data to PaymentForwardJaldelinDataContent. Map search is off by default, and its
 * callbacks default to empty lambdas.
 */
@Composable
fun PaymentForwardJaldelinContent(
    jaldelinModule: HomeModule,
    onSearchBarClick: () -> Unit,
    onSearchBarSeen: () -> Unit,
    onInfoClicked: () -> Unit,
    onIncreaseBadgeClicked: () -> Unit,
    onDecreaseBadgeClicked: () -> Unit,
    onMoreInfoBadgeClicked: () -> Unit,
    onRefreshClicked: () -> Unit,
    onGetJaldelinClicked: () -> Unit,
    onMakePaymentClicked: (ModuleData.PaymentForwardJaldelinData) -> Unit,
    onDeclinedAction: (AppNavigationActionV1) -> Unit,
    onDeclinedSeen: (ModuleData.PaymentForwardJaldelinData.DeclinedPaymentForwardJaldelin) -> Unit,
    onMileZaSeen: (ModuleData.PaymentForwardJaldelinData?, String?, Int?) -> Unit,
    onAmountImpressed: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    searchBarData: ModuleData.SearchBarData?,
    isMapSearchEnabled: Boolean = false,
    onMapSearchSeen: (() -> Unit)? = {},
    onMapSearchClick: (() -> Unit)? = {},
    animateMapSearch: Boolean = false,
    feedContent: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        when (jaldelinModule) {
            // These states render nothing at all, including no search bar and no feedContent.
            HomeModule.InactiveModule.Inactive,
            is HomeModule.InactiveModule.InactiveWithData,
            HomeModule.Ineligible -> Unit

            // While loading, the search bar is shown with no animation info, so it always shows
            // hint text.
            HomeModule.Loading -> {
                ShimmerPlaceholderHelper(Modifier.padding(horizontal = LocalSpacing.current.pageMargin))
                // A hint from searchBarData wins. Otherwise the unknown-jaldelin hint is used,
                // because no purchasing-power data exists yet.
                val hint = searchBarData?.searchHint
                    ?: ModuleData.SearchBarData.SearchHint(
                        stringResource(R.string.payment_forward_search_unknown_jaldelin_hint),
                    )
                SearchHintBarHelper(
                    hint = hint,
                    onSearchBarClick = onSearchBarClick,
                    onSearchBarSeen = onSearchBarSeen,
                    feedContent = feedContent,
                )
            }

            // The error card uses the JaldelinMessageCard defaults, so it has no icon and no
            // secondary button.
            HomeModule.LoadingError -> {
                JaldelinMessageCard(
                    title = stringResource(R.string.payment_forward_error_loading_title),
                    ctaText = stringResource(R.string.payment_forward_error_loading_primary_cta),
                    onClick = onRefreshClicked,
                    modifier = Modifier.onImpression { onMileZaSeen(null, null, null) },
                    copy = stringResource(R.string.payment_forward_error_loading_description).toAffirmPlainText(),
                )
                // The hint fallback is the same as while loading, but here noJaldelinAnimation is
                // passed, so a configured animation can replace the hint text.
                val hint = searchBarData?.searchHint
                    ?: ModuleData.SearchBarData.SearchHint(
                        stringResource(R.string.payment_forward_search_unknown_jaldelin_hint),
                    )
                SearchHintBarHelper(
                    hint = hint,
                    onSearchBarClick = onSearchBarClick,
                    onSearchBarSeen = onSearchBarSeen,
                    info = searchBarData?.noJaldelinAnimation,
                    feedContent = feedContent,
                )
            }

            is HomeModule.Loaded -> {
                // Only a Loaded module carrying PaymentForwardJaldelinData may reach this branch.
                // Any other module data makes the cast throw ClassCastException.
                PaymentForwardJaldelinDataContent(
                    data = jaldelinModule.moduleData as ModuleData.PaymentForwardJaldelinData,
                    onSearchBarClick = onSearchBarClick,
                    onSearchBarSeen = onSearchBarSeen,
                    onInfoClicked = onInfoClicked,
                    onIncreaseBadgeClicked = onIncreaseBadgeClicked,
                    onMoreInfoBadgeClicked = onMoreInfoBadgeClicked,
                    onDecreaseBadgeClicked = onDecreaseBadgeClicked,
                    onGetJaldelinClicked = onGetJaldelinClicked,
                    onMakePaymentClicked = onMakePaymentClicked,
                    onDeclinedAction = onDeclinedAction,
                    onDeclinedSeen = onDeclinedSeen,
                    onAmountImpressed = onAmountImpressed,
                    onMileZaSeen = onMileZaSeen,
                    enabled = enabled,
                    feedContent = feedContent,
                    searchBarData = searchBarData,
                    isMapSearchEnabled = isMapSearchEnabled,
                    onMapSearchSeen = onMapSearchSeen,
                    onMapSearchClick = onMapSearchClick,
                    animateMapSearch = animateMapSearch,
                )
            }
        }
    }
}

/** Search bar followed by the feed content on the base background. */
@Composable
fun SearchHintBarHelper(
    hint: ModuleData.SearchBarData.SearchHint,
    onSearchBarClick: () -> Unit,
    onSearchBarSeen: () -> Unit,
    modifier: Modifier = Modifier,
    info: ModuleData.SearchBarData.SearchBarAnimationInfo? = null,
    feedContent: @Composable () -> Unit,
) {
    // The bar is drawn first and the feed beneath it, inside one column that takes the caller's
    // modifier.
    Column(modifier = modifier) {
        // The impression modifier comes after the padding, so onSearchBarSeen fires for the bar
        // itself when it appears. Tapping anywhere on the bar calls onSearchBarClick.
        SearchBarContentHelper(
            hint = hint,
            onTap = onSearchBarClick,
            info = info,
            modifier = Modifier
                .padding(
                    start = LocalSpacing.current.pageMargin,
                    end = LocalSpacing.current.pageMargin,
                    bottom = LocalSpacing.current.small,
                )
                .onImpression(onSearchBarSeen),
        )
        // The feed sits on the base background with a small top gap.
        Column(
            modifier = Modifier
                .background(LocalColors.current.background.base)
                .padding(top = LocalSpacing.current.small),
        ) {
            feedContent()
        }
    }
}

/** Rounded search bar: a search icon and either the Lottie animation or the hint text. */
@Composable
fun SearchBarContentHelper(
    hint: ModuleData.SearchBarData.SearchHint,
    onTap: () -> Unit,
    info: ModuleData.SearchBarData.SearchBarAnimationInfo?,
    modifier: Modifier,
) {
    // The bar is 56dp tall with a 28dp corner radius, half its height, so its ends are fully
    // round. The clip comes before the background and the click handling, so both follow the
    // rounded shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(28.dp))
            .background(LocalColors.current.background.raised)
            .clickable(onClick = onTap)
            .testTag("searchBarOnHomeTestTag"),
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The search icon is always shown, whether the bar plays an animation or shows hint
            // text.
            Icon(
                painter = loadPainter(IconR.drawable.icon_search),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = LocalSpacing.current.pageMargin)
                    .size(20.dp),
                tint = LocalColors.current.icon.primary,
            )
            // Non-null animation info replaces the hint text entirely, so hint.text and hint.style
            // are ignored on this path.
            if (info != null) {
                // The composition is parsed from the JSON string. .value stays null until parsing
                // finishes, and LottieAnimation draws nothing for a null composition, so the first
                // frames may be empty. The number of repeats comes from info.iterations.
                val composition = rememberLottieComposition(LottieCompositionSpec.JsonString(info.lottieJSON)).value
                LottieAnimation(
                    composition,
                    Modifier.fillMaxSize(),
                    iterations = info.iterations,
                )
            } else {
                // DEFAULT_STYLE draws the hint in primary text colour, and SUPPLEMENTARY_STYLE
                // draws it in secondary text colour.
                val color = when (hint.style) {
                    ModuleData.SearchBarData.SearchHint.SearchHintStyle.DEFAULT_STYLE ->
                        LocalColors.current.text.primary
                    ModuleData.SearchBarData.SearchHint.SearchHintStyle.SUPPLEMENTARY_STYLE ->
                        LocalColors.current.text.secondary
                }
                // softWrap is false, which keeps a long hint on a single line inside the fixed
                // 56dp height instead of wrapping.
                Text(
                    text = hint.text,
                    color = color,
                    softWrap = false,
                    style = LocalTypography.current.styles.body,
                )
            }
        }
    }
}
