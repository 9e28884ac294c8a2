/*
 * Builds the Compose UI for an education screen from a list of content slots, sending user actions
 * as CardEduEvent values through a UiEventHandler. renderLoadingFeed wraps the feed in a loading
 * box and a lazy column, and renderFeed adds an optional title above it. renderFeedItems then
 * dispatches each slot by type to the FAQ renderer or the call-to-action renderer, with a
 * full-width band between slots. Both slot renderers use renderTitledContent for padding and an
 * optional headline, and FAQ rows become arrow or disclosure rows whose clicks forward the row's
 * action object as the event.
 */
@file:JvmName("EduComposables")

package app.pelvofen.swipeanddecide

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent
import com.eldarix.icons.R
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.ui.components.button.SecondaryButton
import app.faq2.EduScreenState
import app.faq2.EduScreenContent
import app.faq2.FaqContent
import app.faq2.FaqItem.RowStyle
import events.UiEventHandler
import app.lazylist.LoadingBox
import app.navbar.NavBar
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import kotlinx.collections.immutable.ImmutableList
import ui.copy.AffirmCopyText

/**
 * Shows a navigation bar whose left arrow icon emits BackButtonClicked when tapped.
 */
@Composable
fun renderBackButton(uiEventHandler: UiEventHandler<CardEduEvent>) {
    NavBar(
        navigationIcon = NavBarIcon(
            painter = painterResource(R.drawable.icon_arrow_left),
            contentDescription = "",
            onClick = { uiEventHandler(CardEduEvent.BackButtonClicked) },
        )
    )
}

/**
 * Passes isLoading to LoadingBox around the content; the whole feed sits inside one LazyColumn
 * item, so it is composed and scrolled as a single block rather than row by row.
 */
@Composable
fun renderLoadingFeed(
    uiEventHandler: UiEventHandler<CardEduEvent>,
    isLoading: Boolean,
    feed: ImmutableList<EduScreenContent>,
    copy: AffirmCopy?,
) {
    LoadingBox(loading = isLoading) {
        LazyColumn {
            item {
                renderFeed(
                    copy,
                    feed,
                    uiEventHandler,
                )
            }
        }
    }
}

/**
 * Pads the content on start, top and end but not bottom, and puts a headline above it only when
 * copy is non-null; the content lambda is composed either way.
 */
@Composable
fun renderTitledContent(
    copy: AffirmCopy?,
    content: @Composable () -> Unit
) {
    val customDimensions = LocalCustomDimensions.current

    Column(
        modifier = Modifier
            .padding(
                start = customDimensions.size4,
                top = customDimensions.size5,
                end = customDimensions.size4,
            )
    ) {
        if (copy != null) {
            AffirmCopyText(
                copy,
                style = LocalTypography.current.headlineSemibold,
            )
        }

        content()
    }
}

@Composable
fun renderFeed(
    copy: AffirmCopy?,
    feed: ImmutableList<EduScreenContent>,
    uiEventHandler: UiEventHandler<CardEduEvent>,
) {
    val customDimensions = LocalCustomDimensions.current

    // This vertical padding surrounds the optional title and all slots together, not each slot.
    Column(
        modifier = Modifier
            .padding(vertical = customDimensions.size5),
    ) {
        if (copy != null) {
            renderTitle(copy)
        }
        renderFeedItems(feed, uiEventHandler)
    }
}

/**
 * Uses the title1 style with horizontal padding only, unlike the headline style that
 * renderTitledContent uses for each slot.
 */
@Composable
fun renderTitle(title: AffirmCopy) {
    val customDimensions = LocalCustomDimensions.current

    AffirmCopyText(
        title,
        style = LocalTypography.current.title1SemiBold,
        modifier = Modifier.padding(
            start = customDimensions.size4,
            end = customDimensions.size4,
        )
    )
}

@Composable
fun renderFeedItems(
    feed: ImmutableList<EduScreenContent>,
    uiEventHandler: UiEventHandler<CardEduEvent>
) {
    // A slot of any other EduScreenContent type draws nothing, but it still counts toward the
    // dividers below.
    feed.forEachIndexed { index, eduScreenContent ->
        when (eduScreenContent) {
            is app.faq2.FaqContent -> renderFaqSlot(
                eduScreenContent,
                uiEventHandler
            )

            is app.faq2.EduScreenState -> renderCtaSlot(
                eduScreenContent,
                uiEventHandler
            )

            else -> {}
        }

        // Puts a band after every slot but the last: for a feed of three items, bands follow
        // indexes 0 and 1.
        if (index < feed.size - 1) {
            renderDivider()
        }
    }
}

/**
 * Draws a full-width band in the subtle neutral color, with its height taken from the small
 * vertical screen margin, to separate whole slots.
 */
@Composable
fun renderDivider() {
    val customDimensions = LocalCustomDimensions.current
    val colors = LocalColors.current

    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(customDimensions.screenVerticalXSmallMargin)
            .background(colors.backgroundNeutralSubtle)
    )
}

@Composable
fun renderFaqSlot(
    faqSlot: app.faq2.FaqContent,
    uiEventHandler: UiEventHandler<CardEduEvent>
) {
    // lastIndex holds the item count, not the last index; an item counts as last when index >=
    // count - 1, so with 4 items only index 3 skips its divider.
    val lastIndex = faqSlot.faq.size
    renderTitledContent(faqSlot.copy) {
        Column {
            faqSlot.faq.forEachIndexed { index, item ->
                when (item.rowStyle) {
                    RowStyle.DisclosureListItem -> {
                        // Keyed on the handler and the item, so the same lambda is reused across
                        // recompositions until either changes; a click sends the item's action
                        // itself as the event.
                        val onItemClick = remember(uiEventHandler, item) {
                            { uiEventHandler(item.action) }
                        }
                        val isLast = index >= lastIndex - 1
                        renderDisclosureItem(
                            item.action.message,
                            onItemClick,
                            isLast
                        )
                    }

                    RowStyle.ArrowListItem -> {
                        val onItemClick = remember(uiEventHandler, item) {
                            { uiEventHandler(item.action) }
                        }
                        val isLast = index >= lastIndex - 1
                        renderArrowItem(
                            item.action.message,
                            onItemClick,
                            isLast
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows accent-colored text followed by a tinted right arrow; because the text has no weight, the
 * arrow sits right after the text instead of at the row's end. A null onClick leaves the row
 * clickable but doing nothing.
 */
@Composable
fun renderArrowItem(itemText: String, onClick: (() -> Unit)?, isLast: Boolean) {
    val customDimensions = LocalCustomDimensions.current
    val colors = LocalColors.current


    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick?.invoke() })
            .padding(vertical = customDimensions.size3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            itemText,
            color = colors.contentAccent,
            style = LocalTypography.current.bodySemibold,
        )
        Image(
            painter = painterResource(R.drawable.icon_arrow_right),
            contentDescription = itemText,
            colorFilter = ColorFilter.tint(colors.contentAccent),
        )
    }

    // Adds a divider of dividerThickness height, which is not the margin-height band used between
    // slots; it is left out for the last row so the list ends without a line.
    if (!isLast) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(customDimensions.dividerThickness)
                .background(colors.backgroundNeutralSubtle)
        )
    }
}

@Composable
fun renderDisclosureItem(itemText: String, onClick: (() -> Unit)?, isLast: Boolean) {
    val customDimensions = LocalCustomDimensions.current
    val colors = LocalColors.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick?.invoke() })
            .padding(vertical = customDimensions.size3),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the free space, so the disclosure icon stays at the row's
        // end and long text wraps instead of pushing the icon out.
        Text(
            itemText,
            modifier = Modifier.weight(1f),
            style = LocalTypography.current.bodyRegular,
        )
        // No color filter is set here, so unlike the arrow row the icon keeps its drawable's own
        // colors.
        Image(
            painter = painterResource(R.drawable.icon_disclosure_right),
            contentDescription = itemText
        )
    }

    if (!isLast) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(customDimensions.dividerThickness)
                .background(colors.backgroundNeutralSubtle)
        )
    }
}

/**
 * Shows the headlineCopy headline through renderTitledContent, then optional body text and an
 * optional full-width secondary button, each with top padding.
 */
@Composable
fun renderCtaSlot(
    ctaSlot: app.faq2.EduScreenState,
    uiEventHandler: UiEventHandler<CardEduEvent>
) {
    val customDimensions = LocalCustomDimensions.current
    val colors = LocalColors.current

    renderTitledContent(ctaSlot.headlineCopy) {
        Column {
            if (ctaSlot.bodyCopy != null) {
                AffirmCopyText(
                    ctaSlot.bodyCopy,
                    modifier = Modifier
                        .padding(
                            top = customDimensions.size3
                        )
                        .fillMaxWidth(),
                    style = LocalTypography.current.subheadRegular,
                    color = colors.contentNeutral
                )
            }

            // Read into a local so the null check covers the uses below; the footer object
            // supplies the button text and is also the event sent on click.
            val footerContent = ctaSlot.footerContent
            if (footerContent != null) {
                val onFooterClick = remember(uiEventHandler, footerContent) {
                    { uiEventHandler(footerContent) }
                }
                SecondaryButton(
                    text = footerContent.message,
                    onClick = onFooterClick,
                    modifier = Modifier
                        .padding(top = customDimensions.size3)
                        .fillMaxWidth(),
                    size = ButtonSize.MEDIUM,
                    emphasis = ButtonEmphasis.SECONDARY,
                )
            }
        }
    }
}
