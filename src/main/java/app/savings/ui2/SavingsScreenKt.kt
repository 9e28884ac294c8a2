/*
 * Renders the savings upsell page from a CopiesState: a centered spinner while copies load, then
 * the loaded page. The loaded page is a scrollable column (header image with a close icon, title,
 * description, change-amount rows, footnotes) above a CTA button that stays fixed. Every text and
 * the header image URL come from AffirmMoneyUpsellCopies. Spacing, colors and type styles are read
 * from the theme getters during composition. The two click targets, the close icon and the CTA
 * button, send CloseClick and CtaClick through the UiEventHandler that PageBody passes down.
 */
@file:JvmName("SavingsScreenKt")

package app.savings.ui2

import affirm.state.AffirmMoneyUpsellCopies
import affirm.theme.getDeprecatedTypography as themeTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.savings.state.CopiesState
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import app.capture.optimizedUrl
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPresenter
import com.eldarix.ui.components.button.TextButton
import events.UiEventHandler
import mapping.iconResourceFor
import theme.getColors as themeColors
import theme.getDimensions as themeDimensions
import ui.copy.CopyText

/**
 * Full-width accent button padded by the theme's horizontal and vertical padding. A click sends
 * the CTA click through the handler given here.
 */
@Composable
fun CtaButton(uiEventHandler: UiEventHandler<LinkYourAccountPresenter.UiEvent>, ctaMessage: String) {
    val dimensions = themeDimensions()
    TextButton(
        text = ctaMessage,
        onClick = { uiEventHandler.handle(LinkYourAccountPresenter.UiEvent.CtaClick) },
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = dimensions.horizontalPadding,
            vertical = dimensions.verticalPadding,
        ),
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.PRIMARY,
        tone = ButtonTone.ACCENT,
    )
}

/**
 * Splits the screen into a weighted scroll area and the CTA below it. Both the close icon and the
 * button report through the same handler.
 */
@Composable
fun Content(
    copies: AffirmMoneyUpsellCopies,
    uiEventHandler: UiEventHandler<LinkYourAccountPresenter.UiEvent>,
) {
    val dimensions = themeDimensions()
    val colors = themeColors()
    // The outer column fills the screen and paints the theme background behind both the scroll
    // area and the button.
    Column(modifier = Modifier.fillMaxSize().background(colors.background, RectangleShape)) {
        // Column measures unweighted children first, so the CTA gets its height before this
        // weighted child. fill = false lets this column be shorter than the space left when the
        // content is short. Without the weight, fillMaxSize would take the full height and leave
        // no room for the button.
        Column(
            modifier = Modifier.fillMaxSize().weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
        ) {
            // The icon is declared after the image, so it draws on top of the header's top-left
            // corner.
            Box(contentAlignment = Alignment.TopStart) {
                // Crop with fillMaxWidth makes the image span the full width, and the title
                // doubles as its accessibility text.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .apply { optimizedUrl(copies.headerImageUrl) }
                        .crossfade(true)
                        .build(),
                    contentDescription = copies.title,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
                // Padding comes before clickable in the chain, so only the icon itself takes taps,
                // not the padded area around it.
                Icon(
                    painter = painterResource(R.drawable.icon_close),
                    contentDescription = stringResource(R.string.accessibility_close_navigation_action),
                    modifier = Modifier
                        .padding(horizontal = dimensions.horizontalPadding, vertical = dimensions.headerSpacing)
                        .clickable { uiEventHandler.handle(LinkYourAccountPresenter.UiEvent.CloseClick) },
                    tint = colors.iconTint,
                )
            }
            Text(
                text = copies.title,
                modifier = Modifier.padding(
                    start = dimensions.horizontalPadding,
                    top = dimensions.headerSpacing,
                    end = dimensions.horizontalPadding,
                ),
                style = themeTypography().title,
            )
            Text(
                text = copies.description,
                modifier = Modifier.padding(
                    start = dimensions.horizontalPadding,
                    top = dimensions.headerSpacing,
                    end = dimensions.horizontalPadding,
                ),
                color = colors.secondaryText,
                style = themeTypography().body,
            )
            // Sections appear in declaration order: change-amount rows, then footnotes.
            ChangeAmounts(copies)
            Footnotes(copies)
            Spacer(Modifier.weight(1f))
        }
        // Outside the scroll column, so the button sits below the scrolling area and never
        // scrolls with it.
        CtaButton(uiEventHandler, copies.ctaMessage)
    }
}

/**
 * Draws one row per descriptionItems entry, each with an optional icon beside a title and
 * description. When the icon is missing, the text column keeps only its own start padding. For
 * example, a row with an icon is indented horizontalPadding + icon + horizontalPadding, and a row
 * without one is indented horizontalPadding.
 */
@Composable
fun ChangeAmounts(copies: AffirmMoneyUpsellCopies) {
    val dimensions = themeDimensions()
    Column(modifier = Modifier.fillMaxWidth()) {
        // Items are not keyed, so an empty list leaves an empty column.
        copies.descriptionItems.map { item ->
            Row(
                modifier = Modifier.padding(top = dimensions.itemSpacing, end = dimensions.horizontalPadding),
                verticalAlignment = Alignment.Top,
            ) {
                // The icon is only shown for items whose icon name maps to a drawable.
                item.icon.iconResourceFor()?.let { drawableRes ->
                    Icon(
                        painter = painterResource(drawableRes),
                        contentDescription = stringResource(R.string.savings_accessibility_change_amount),
                        modifier = Modifier.padding(start = dimensions.horizontalPadding),
                        tint = themeColors().contentAccent,
                    )
                }
                // The top xs padding nudges the text down against the top-aligned icon.
                Column(
                    modifier = Modifier.padding(start = dimensions.horizontalPadding, top = dimensions.xs),
                ) {
                    Text(text = item.title, style = themeTypography().bodyBold)
                    // The description sits xs below the title, in secondary color and regular body
                    // type.
                    Text(
                        text = item.description,
                        modifier = Modifier.padding(top = dimensions.xs),
                        color = themeColors().secondaryText,
                        style = themeTypography().body,
                    )
                }
            }
        }
    }
}

/**
 * Draws one CopyText per disclaimerItemsV2 entry in footnote style. Each entry has verticalPadding
 * above it, which gives a gap both before the first footnote and between footnotes.
 */
@Composable
fun Footnotes(copies: AffirmMoneyUpsellCopies) {
    val dimensions = themeDimensions()
    Column(modifier = Modifier.fillMaxWidth()) {
        copies.disclaimerItemsV2.map { copy ->
            CopyText(
                copy = copy,
                modifier = Modifier.padding(
                    start = dimensions.horizontalPadding,
                    top = dimensions.verticalPadding,
                    end = dimensions.horizontalPadding,
                ),
                style = themeTypography().footnote,
                color = themeColors().secondaryText,
            )
        }
    }
}

/**
 * Picks what to show from pageState. Loading gives the spinner and ignores the handler. Loaded
 * passes its copies and the handler to Content.
 */
@Composable
fun PageBody(
    pageState: CopiesState,
    uiEventHandler: UiEventHandler<LinkYourAccountPresenter.UiEvent>,
) {
    Column {
        // With no copies yet, Loading shows nothing but the spinner, so no clicks can be sent
        // until the state is Loaded.
        when (pageState) {
            CopiesState.Loading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The indicator is padded inside a full-size Box, so it stays centered on the page.
                CircularProgressIndicator(
                    modifier = Modifier.padding(themeDimensions().verticalPadding),
                    color = themeColors().contentAccent,
                )
            }
            is CopiesState.Loaded -> Content(pageState.copies, uiEventHandler)
        }
    }
}
