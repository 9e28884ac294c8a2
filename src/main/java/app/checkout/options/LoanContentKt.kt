/*
 * Builds the Compose bodies of a pay-state toggle banner: an active loan amount, an amount with an
 * optional description line, a loading placeholder, an account upsell, and unavailable and overdue
 * messages. Each body takes a model object and lays out a centered or padded Column, reading
 * spacing from LocalCustomDimensions and colors and type from the theme locals. AmountBody hands
 * its description to IconCopyBody, which maps taps on the text to link clicks and can add a
 * clickable icon at the end of the text. Amounts pass through toPlainText before display. User
 * actions leave only through the passed callbacks or the UiEventHandler.
 */
package app.checkout.options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.CopyButton
import app.checkout.R
import app.pelvofen.content.PayStateToggleModel
import app.pelvofen.content.PayStateToggleModel.PayTab.MibeRaTab.ActivePurchase
import app.shimmer.HorizontalDivider
import affirm.theme.DefaultLetterSpacing
import theme.LocalColors as LocalAffirmColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography as LocalDeprecatedTypography
import theme.LocalTypography
import affirm.theme.R as ThemeR
import app.copy.render.AffirmCopyText
import app.copy.render.annotatedCopy
import app.ui.button.ButtonEmphasis
import app.image.resourcePainter
import events.UiEventHandler
import app.card.HomeEvent
import app.text.inlined.appendInlinedImage
import app.text.inlined.buildInlinedImageContentAnnotatedString
import app.ui.modifier.onShown

/**
 * Shows the purchase amount as plain text in a large medium-weight font, with the tag below it
 * only when the tag is present. The font size and line height take the number from a dimension
 * resource and reuse it as sp, so the value matches the resource but scales with the user's font
 * size.
 */
@Composable
fun ActiveLoanSection(activePurchase: ActivePurchase) {
    Column(
        modifier = Modifier
            .padding(top = LocalCustomDimensions.current.sectionTopPadding)
            .testTag("active_loan"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Add the amount.
        AffirmCopyText(
            text = activePurchase.amount.toPlainText(),
            style = TextStyle(
                color = LocalAffirmColors.current.textColors.colorTextDefault,
                fontSize = dimensionResource(R.dimen.pay_state_toggle_amount_font_size).value.sp,
                fontFamily = FontFamily(Font(ThemeR.font.calibre_medium)),
                letterSpacing = DefaultLetterSpacing,
                lineHeight = dimensionResource(ThemeR.dimen.largeTitleLineHeight).value.sp),
            color = LocalAffirmColors.current.textColors.colorTextDefault
        )
        // Add the optional tag.
        if (activePurchase.tag != null) {
            // The tag's height is fixed to the icon size rather than taken from its text, so its
            // line keeps the same height whatever the copy is.
            Text(
                text = activePurchase.tag,
                style = LocalTypography.current.subheadRegular,
                color = LocalAffirmColors.current.textColors.colorTextSupplementary,
                modifier = Modifier
                    .height(LocalCustomDimensions.current.iconSize)
                    .padding(top = LocalCustomDimensions.current.spacingXSmall),
            )
        }
    }
}

/**
 * Composable that renders a piece of [AffirmCopy] text (with optional style) and an icon in line.
 *
 */
@Composable
fun IconCopyBody(
    title: AffirmCopy,
    onLinkClick: () -> Unit,
    iconResourceId: Int?,
    identifierIconResourceId: Int?,
    onIdentifierIconClick: () -> Unit
) {
    // The annotations in this string mark the link ranges that the tap handler and the link
    // styling below look up.
    val annotatedText = title.annotatedCopy()
    // Maps a tapped character offset to the link click.
    val onCharacterClick: (Int) -> Unit = remember(onLinkClick, annotatedText) {
        { offset ->
            if (annotatedText.getStringAnnotations(offset, offset).isNotEmpty()) {
                // Any annotation at the tapped offset counts, whatever its tag, and the callback
                // gets no link value, so every link in the copy does the same action.
                onLinkClick()
            }
        }
    }
    // Holds the latest layout so a tap position can become a character offset. It stays null until
    // the first layout, and taps before then do nothing.
    var textLayoutResult by remember {
        mutableStateOf<TextLayoutResult?>(
            null
        )
    }
    // Keyed on onCharacterClick, so the gesture detector restarts when the callback or the text
    // changes instead of keeping an old lambda. textLayoutResult is read through state when the
    // tap happens, so it is always the newest layout.
    val tapModifier = Modifier.pointerInput(onCharacterClick) {
        detectTapGestures(
            onTap = { position ->
                textLayoutResult?.let { onCharacterClick(it.getOffsetForPosition(position)) }
            }
        )
    }
    val placeholderSize = if (identifierIconResourceId != null) {
        LocalCustomDimensions.current.inlineIconPlaceholderSize.value.sp
    } else {
        LocalCustomDimensions.current.spacingXxSmall.value.sp
    }
    val annotatedCopyAndId = buildInlinedImageContentAnnotatedString(
        {
            append(annotatedText)
            // Only the first annotation gets link styling. With two links, for example "Terms" and
            // "Privacy", only "Terms" looks like a link, but a tap on either still calls
            // onLinkClick.
            val linkRange = annotatedText.getStringAnnotations(0, annotatedText.text.length).firstOrNull()
            if (linkRange != null) {
                val linkStyle = LocalDeprecatedTypography.current.linkText.copy(
                    color = LocalAffirmColors.current.textColors.colorTextLink
                )
                addStyle(linkStyle.toSpanStyle(), linkRange.start, linkRange.end)
            }
            appendInlinedImage()
        },
        Placeholder(
            width = placeholderSize,
            height = placeholderSize,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
        ),
    ) {
        // With no identifier icon the placeholder still takes space but stays empty. Tapping the
        // icon calls onIdentifierIconClick and not onLinkClick.
        if (identifierIconResourceId != null) {
            Icon(
                painter = resourcePainter(identifierIconResourceId),
                contentDescription = null,
                modifier = Modifier
                    .size(LocalCustomDimensions.current.inlineIconSize)
                    .padding(start = LocalCustomDimensions.current.inlineIconPadding)
                    .clickable { onIdentifierIconClick() },
                tint = LocalAffirmColors.current.iconColors.iconColor
            )
        }
    }

    // The optional leading icon and the text are centered vertically, so a text that wraps to
    // several lines keeps the icon at its middle.
    Row(
        modifier = Modifier
            .padding(top = LocalCustomDimensions.current.spacingXSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconResourceId != null) {
            Icon(
                painter = resourcePainter(iconResourceId),
                contentDescription = null,
                modifier = Modifier
                    .size(LocalCustomDimensions.current.inlineIconSize)
                    .padding(end = LocalCustomDimensions.current.inlineIconPadding),
                tint = LocalAffirmColors.current.iconColors.iconColor
            )
        }
        // onTextLayout writes the state that tapModifier reads, which links this Text to the tap
        // mapping above.
        Text(
            text = annotatedCopyAndId.first,
            modifier = tapModifier,
            inlineContent = annotatedCopyAndId.second,
            onTextLayout = { textLayoutResult = it },
            color = LocalAffirmColors.current.textColors.colorTextSupplementary,
            style = LocalDeprecatedTypography.current.subheadRegular.copy(textAlign = TextAlign.Center),
        )
    }
}

/**
 * Shows the main amount in the model's own color, an optional secondary amount to its right, and
 * the optional description line below.
 */
@Composable
fun AmountBody(bodyData: ToggleBannerAmountBodyData) {
    Column(
        modifier = Modifier
            .padding(top = LocalCustomDimensions.current.sectionTopPadding)
            .testTag("amount_body"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AffirmCopyText(
                text = bodyData.amount.toPlainText(),
                style = LocalTypography.current.title1Display,
                color = bodyData.amountColor
            )
            // The secondary amount uses body text size with the title1Display line-height
            // dimension, so the smaller text keeps a title-sized line box beside the primary
            // amount.
            if (bodyData.secondaryAmount != null) {
                AffirmCopyText(
                    text = bodyData.secondaryAmount.toPlainText(),
                    color = LocalAffirmColors.current.textColors.colorTextSecondary,
                    style = TextStyle(
                        fontFamily = FontFamily(Font(ThemeR.font.calibre_regular)),
                        fontSize = dimensionResource(ThemeR.dimen.bodyTextSize).value.sp,
                        lineHeight = dimensionResource(ThemeR.dimen.title1DisplayLineHeight).value.sp
                    ),
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.horizontal_spacing_6))
                )
            }
        }
        // The description goes through IconCopyBody, which passes on the model's link and
        // identifier-icon callbacks unchanged.
        if (bodyData.description != null) {
            IconCopyBody(
                bodyData.description,
                bodyData.onDescriptionLinkClick,
                bodyData.iconResId,
                bodyData.identifierIconResId,
                bodyData.onIdentifierIconClick
            )
        }
    }
}

/**
 * A rounded shimmer bar of fixed width and height stands in for the amount, with the subtitle
 * shown below it.
 */
@Composable
fun LoadingBody(subtitle: AffirmCopy) {
    Column(
        modifier = Modifier
            .padding(top = LocalCustomDimensions.current.spacingSmall)
            .testTag("loading_body"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clipping comes after the size modifiers, so the rounded corners apply to the bar's final
        // bounds.
        HorizontalDivider(
            modifier = Modifier
                .padding(bottom = LocalCustomDimensions.current.sectionTopPadding)
                .height(LocalCustomDimensions.current.shimmerHeight)
                .width(dimensionResource(R.dimen.loading_shimmer_width_small))
                .clip(RoundedCornerShape(LocalCustomDimensions.current.spacingCompact)))
        AffirmCopyText(
            text = subtitle,
            style = LocalTypography.current.subheadRegular,
            color = LocalAffirmColors.current.textColors.colorTextSupplementary,
        )
    }
}

/**
 * Lays out the upsell as a title, a subtitle, one icon row per value prop and an optional primary
 * button. Every action goes out as a HomeEvent.
 */
@Composable
fun UnlinkedBody(
    upsellAccount: PayStateToggleModel.PayTab.PayInFullTab.UpsellAccount,
    uiEventHandler: UiEventHandler<HomeEvent>
) {
    // The three padding calls each set different sides, so they add up to horizontal, bottom and
    // top insets without overlap.
    Column(
        modifier = Modifier
            .padding(horizontal = LocalCustomDimensions.current.horizontalPadding)
            .padding(bottom = LocalCustomDimensions.current.sectionBottomPadding)
            .padding(top = LocalCustomDimensions.current.sectionTopPadding)
            .testTag("unlinked_body")
    ) {
        AffirmCopyText(
            text = upsellAccount.title,
            style = LocalTypography.current.title2Semibold,
            modifier = Modifier.padding(top = LocalCustomDimensions.current.spacingSmall)
        )

        AffirmCopyText(
            text = upsellAccount.subtitle,
            color = LocalAffirmColors.current.textColors.colorTextSupplementary,
            style = LocalTypography.current.subheadRegular,
            modifier = Modifier.padding(
                top = LocalCustomDimensions.current.spacingCompact,
                bottom = LocalCustomDimensions.current.listItemSpacing
            )
        )

        // Link taps inside a value prop send HomeEvent.Subtitle with the tapped link. The copy is
        // centered against the icon, while the Row itself aligns to the top.
        upsellAccount.valueProps.forEach { subtitle ->
            Row(
                modifier = Modifier
                    .padding(
                        top = LocalCustomDimensions.current.listItemSpacing,
                        bottom = LocalCustomDimensions.current.listItemBottomPadding,
                    ),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = resourcePainter(subtitle.iconResId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(LocalCustomDimensions.current.iconSize)
                        .padding(end = LocalCustomDimensions.current.iconEndPadding),
                    tint = LocalAffirmColors.current.iconColors.iconColor
                )
                AffirmCopyText(
                    text = subtitle.copy,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    onLinkClick = { link ->
                        uiEventHandler.handle(HomeEvent.Subtitle(link))
                    },
                    style = LocalTypography.current.subheadRegular,
                    linkStyle = LocalTypography.current.subheadSemibold.copy(
                        color = LocalAffirmColors.current.textColors.colorTextLink,
                        textDecoration = TextDecoration.Underline
                    ),
                    color = LocalAffirmColors.current.textColors.colorTextSupplementary,
                )
            }
        }

        // No button is drawn when cta is null. The two top paddings add together, giving
        // spacingSmall plus buttonTopPadding above the button.
        upsellAccount.cta?.let {
            CopyButton(
                model = it,
                onClick = {
                    uiEventHandler.handle(HomeEvent.PrimaryCtaClicked)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LocalCustomDimensions.current.spacingSmall)
                    .padding(top = LocalCustomDimensions.current.buttonTopPadding),
                style = ButtonEmphasis.PRIMARY,
            )
        }
    }
}

/**
 * Shows an unavailable title and its subtitles, centered. isDeclineUi switches the title style and
 * turns on the shown-tracking callback.
 */
@Composable
fun BnplUnavailableBody(
    bnplUnavailable: PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable,
    isDeclineUi: Boolean,
    trackDeclineUiShown: (String) -> Unit
) {
    // The model's icon only changes spacing here: with an icon, the top padding and the padding
    // around each subtitle shrink to spacingXxSmall.
    Column(
        modifier = Modifier
            .padding(
                start = LocalCustomDimensions.current.horizontalPadding,
                top = if (bnplUnavailable.icon == null) {
                    LocalCustomDimensions.current.verticalPadding
                } else {
                    LocalCustomDimensions.current.spacingXxSmall
                },
                end = LocalCustomDimensions.current.horizontalPadding
            )
            .onShown {
               // Reports the title each time the block is shown as the decline variant.
               if (isDeclineUi) trackDeclineUiShown(bnplUnavailable.title)
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The decline variant uses a smaller semibold subhead for the title, and the other case
        // uses the title4 heading.
        val style =
            if (isDeclineUi) LocalDeprecatedTypography.current.subheadSemibold else LocalDeprecatedTypography.current.titles.title4

        Text(
            text = bnplUnavailable.title,
            textAlign = TextAlign.Center,
            style = style
        )

        // Subtitles are drawn in list order, each with the same vertical padding. An empty list
        // leaves only the title.
        bnplUnavailable.subtitles.forEach { subtitle ->
            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(
                        vertical = if (bnplUnavailable.icon == null) {
                            LocalCustomDimensions.current.spacingSmall
                        } else {
                            LocalCustomDimensions.current.spacingXxSmall
                        }
                    ),
                textAlign = TextAlign.Center,
                style = LocalDeprecatedTypography.current.subheadRegular
            )
        }
    }
}

/**
 * Shows the overdue title and subtitle centered. Its padding does not depend on any model field.
 */
@Composable
fun OverdueBody(overdue: PayStateToggleModel.PayTab.MibeRaTab.Overdue) {
    Column(
        modifier = Modifier
            .padding(
                start = LocalCustomDimensions.current.horizontalPadding,
                top = LocalCustomDimensions.current.verticalPadding,
                end = LocalCustomDimensions.current.horizontalPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = overdue.title,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.headlineSemibold
        )

        Text(
            text = overdue.subtitle,
            modifier = Modifier.padding(
                vertical = LocalCustomDimensions.current.spacingSmall
            ),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.subheadRegular
        )
    }
}

/**
 * Only value is carried into the new plain text. For example, "$120.00" becomes "$120" and
 * "$120.50" stays as it is. Any string ending in ".00" is cut, not just amounts, and an empty
 * string stays empty.
 */
fun AffirmCopy.toPlainText(): AffirmCopy.AffirmPlainText {
    // Whole amounts drop the trailing ".00".
    return if (value.endsWith(".00")) {
        AffirmCopy.AffirmPlainText(value.substring(0, value.length - 3))
    } else {
        AffirmCopy.AffirmPlainText(value)
    }
}
