/*
 * Renders a full-screen takeover from a TakeoverState value: the Loading flag goes to LoadingBox,
 * and only the Loaded state draws content. Loaded content is a close icon that calls goBack, then
 * a scrollable column of optional header image, title, subtitle, item rows and footer, then a
 * button column below it. Link taps in the subtitle and item bodies pass the link string to
 * onTermsClick. Button taps pass the button's own message to onCtaClick. Each optional field is
 * drawn only when non-null, so a Loaded state with every field null shows just the close icon.
 */
package app.ui.savings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.button.ButtonEmphasis
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import ui.copy.AffirmCopyText
import app.lazylist.LoadingBox
import app.copy.mapping.toIconResource
import navigation.R as NavigationR
import resources.R
import app.alvorio.TakeoverState
import theme.LocalColors
import theme.LocalTypography
import theme.getColors
import affirm.theme.getDeprecatedTypography
import theme.getDimensions
import affirm.theme.localCustomDimensions

/**
 * The viewModel parameter is a plain state value read on each recomposition. Apart from the
 * remembered scroll position, the function keeps no state of its own, so the caller must supply a
 * new TakeoverState for the screen to change.
 */
@Composable
fun PelvoFenLoadingScreen(
    viewModel: TakeoverState,
    onTermsClick: (String) -> Unit,
    onCtaClick: (String) -> Unit,
    goBack: () -> Unit,
) {
    // The flag is true only for TakeoverState.Loading, so Loaded, Error and Dismissed all reach
    // LoadingBox as not loading.
    LoadingBox(viewModel is TakeoverState.Loading) {
        // Only Loaded draws anything. Loading, Error and Dismissed leave the screen empty
        // apart from what Loading itself shows.
        when (viewModel) {
            is TakeoverState.Loading -> {}
            is TakeoverState.Loaded -> {
                // Inside this branch viewModel is smart-cast to TakeoverState.Loaded, so the alias
                // exposes the Loaded fields such as headerImage, items and primaryCta.
                val state = viewModel

                // Container
                Column(modifier = Modifier.background(getColors().background)) {
                    // Close button
                    Box(
                        modifier =
                            Modifier
                                .size(getDimensions().toolbarSize)
                                .padding(
                                    start = getDimensions().horizontalPadding,
                                    top = getDimensions().sectionSpacing,
                                    bottom = getDimensions().sectionSpacing,
                                ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The clickable modifier sits on the icon, not on the surrounding Box. The
                        // tap target is therefore iconSize rather than toolbarSize. The string
                        // resource gives screen readers a label for the only non-CTA way out of
                        // this screen.
                        Icon(
                            painterResource(R.drawable.icon_close),
                            stringResource(NavigationR.string.accessibility_close_navigation_action),
                            modifier =
                                Modifier
                                    .size(getDimensions().iconSize)
                                    .clickable { goBack() },
                        )
                    }
                    // Content
                    Column(modifier = Modifier.padding(top = getDimensions().itemSpacing)) {
                        // weight(1f) gives this column the height left in the parent Column, which
                        // keeps the button column below it. verticalScroll lets content taller
                        // than that height scroll instead of pushing the buttons off screen.
                        // rememberScrollState keeps the position across recompositions.
                        Column(
                            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // asImageBitmap wraps an Android Bitmap for Compose. The null content
                            // description marks the image as decorative for accessibility.
                            state.headerImage?.let { headerImage ->
                                Image(
                                    headerImage.asImageBitmap(),
                                    null,
                                    modifier = Modifier.padding(bottom = getDimensions().blockSpacing),
                                )
                            }
                            // Chained padding calls add up. The title gets sectionSpacing below it
                            // and horizontalPadding on both sides, and neither value replaces the
                            // other.
                            state.title?.let { title ->
                                AffirmCopyText(
                                    title,
                                    modifier =
                                        Modifier
                                            .padding(bottom = getDimensions().sectionSpacing)
                                            .padding(horizontal = getDimensions().horizontalPadding),
                                    style = getDeprecatedTypography().headline,
                                )
                            }
                            // The subtitle is the one top-level text block whose links are live.
                            // Any link tapped inside it forwards the link string unchanged to
                            // onTermsClick.
                            state.subtitle?.let { subtitle ->
                                AffirmCopyText(
                                    subtitle,
                                    modifier =
                                        Modifier
                                            .padding(bottom = getDimensions().paragraphSpacing)
                                            .padding(horizontal = getDimensions().horizontalPadding),
                                    onLinkClick = { onTermsClick(it) },
                                    style = getDeprecatedTypography().body,
                                    color = getColors().textSecondary,
                                )
                            }
                            // A null list and an empty list both render nothing here. Each item
                            // becomes one Row, inset by horizontalPadding on both sides with
                            // itemSpacing below it, so items stack with even gaps.
                            state.items?.let { items ->
                                items.forEach { item ->
                                    Row(
                                        modifier =
                                            Modifier.padding(
                                                start = localCustomDimensions.current.horizontalPadding,
                                                end = localCustomDimensions.current.horizontalPadding,
                                                bottom = localCustomDimensions.current.itemSpacing,
                                            ),
                                    ) {
                                        // The icon is null when the item has none. In that case no
                                        // Icon is emitted and the text column starts directly at
                                        // the row's start padding.
                                        val icon = item.icon?.toIconResource()
                                        if (icon != null) {
                                            // The item icon is tinted with iconTint and has no
                                            // content description. iconSpacing separates it from
                                            // the text column.
                                            Icon(
                                                painterResource(icon),
                                                null,
                                                modifier = Modifier.padding(end = localCustomDimensions.current.iconSpacing),
                                                tint = LocalColors.current.iconTint,
                                            )
                                        }
                                        // The item's title and body stack in this column beside
                                        // the icon. Either can be absent without leaving a gap,
                                        // because each adds its own padding only when present.
                                        Column {
                                            item.title?.let { title ->
                                                AffirmCopyText(
                                                    title,
                                                    modifier = Modifier.padding(bottom = localCustomDimensions.current.lineSpacing),
                                                    style = LocalTypography.current.bodyBold,
                                                )
                                            }
                                            // The body is rebuilt as AffirmCopy.AffirmMark from
                                            // description.value rather than passed as is. Links
                                            // inside it go to onTermsClick, the same callback the
                                            // subtitle uses.
                                            item.body?.let { description ->
                                                AffirmCopyText(
                                                    AffirmCopy.AffirmMark(description.value),
                                                    style = LocalTypography.current.body,
                                                    onLinkClick = { onTermsClick(it) },
                                                    color = LocalColors.current.textSecondary,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // footerSpacing on top separates the footer from the last item row.
                            // The footer is the final element inside the scrolling area, so it
                            // scrolls with the content rather than staying beside the buttons.
                            state.footer?.let { footer ->
                                AffirmCopyText(
                                    footer,
                                    modifier =
                                        Modifier
                                            .padding(
                                                top = localCustomDimensions.current.footerSpacing,
                                                bottom = localCustomDimensions.current.itemSpacing,
                                            )
                                            .padding(horizontal = localCustomDimensions.current.horizontalPadding),
                                    style = LocalTypography.current.caption,
                                    color = LocalColors.current.textSecondary,
                                )
                            }
                        }
                        // Buttons
                        Column(
                            modifier = Modifier.background(LocalColors.current.surface),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // onCtaClick receives the button's message text, not an identifier.
                            // The caller can tell the two buttons apart only by that text, so two
                            // CTAs with equal messages look identical to the callback.
                            // fillMaxWidth stretches only the primary button.
                            state.primaryCta?.let { primaryCta ->
                                TextButton(
                                    primaryCta.message,
                                    { onCtaClick(primaryCta.message) },
                                    modifier =
                                        Modifier
                                            .padding(
                                                top = localCustomDimensions.current.itemSpacing,
                                                start = localCustomDimensions.current.horizontalPadding,
                                                end = localCustomDimensions.current.horizontalPadding,
                                                bottom = localCustomDimensions.current.sectionSpacing,
                                            )
                                            .fillMaxWidth(),
                                )
                            }
                            // The secondary button uses tertiary emphasis and has no fillMaxWidth.
                            // It keeps its natural width and is centered by the column's
                            // horizontalAlignment. If primaryCta is null, this button sits
                            // directly at the top of the surface-coloured area.
                            state.secondaryCta?.let { secondaryCta ->
                                TextButton(
                                    secondaryCta.message,
                                    { onCtaClick(secondaryCta.message) },
                                    modifier = Modifier.padding(bottom = localCustomDimensions.current.blockSpacing),
                                    emphasis = ButtonEmphasis.TERTIARY,
                                )
                            }
                        }
                    }
                }
            }

            is TakeoverState.Error -> {}
            is TakeoverState.Dismissed -> {}
        }
    }
}
