/*
 * Builds a Compose panel made of an optional header visual with a close icon, an optional title, a
 * body of paragraphs or bullet points, a column of call-to-action buttons and an optional Lottie
 * confetti overlay. AlveVioContent is the entry point: it stacks these parts top to bottom and
 * hands the header to HeaderWithClose, the body to BodySection and the buttons to CtaButtons. The
 * enabled flag is passed only to the header, where it switches the colours of the top bar and the
 * close icon. Colours, sizes and text styles are read from the theme composition locals.
 */
package app.alvevio

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.eldarix.ui.components.button.TextButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import app.resources4.DrawableResources
import androidx.compose.ui.res.painterResource
import app.capture.computeOptimizedUrl
import app.capture.optimizedUrl
import coil.transform.CircleCropTransformation
import app.lazylist.LinkText
import app.modifier.conditional
import icons.iconPainter
import app.resources8.StringIds
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTextStyles as LocalTypographies
import theme.getColors
import theme.getDimensions

/**
 * Lays out the whole panel inside a Box so the confetti can be drawn over the content. The outer
 * Box uses IntrinsicSize.Min height, which keeps it as tall as its content and gives the
 * fillMaxHeight confetti a bounded height to fill.
 */
@Composable
@JvmName("AlveVioContent")
fun AlveVioContent(
    modifier: Modifier = Modifier,
    title: String,
    header: HeaderVisual?,
    alveVioBody: ContentBlock?,
    alveVioCTAButtonSection: AlveVioCTAButtonSection,
    alveVioTitleTextAlign: TextAlign,
    confettiJson: String?,
    onCloseClicked: () -> Unit,
    onBodyLinkClicked: (() -> Unit)?,
    enabled: Boolean,
) = Box(
    modifier = Modifier
        .height(IntrinsicSize.Min)
        .background(color = Color.White, shape = RectangleShape),
) {
    // The caller's modifier is applied to this inner column, not to the outer Box, so it shapes
    // the content area only.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalColors.current.background,
                shape = RectangleShape,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header is placed outside the padded column below, so a full-width image can reach
        // the panel edges.
        HeaderWithClose(
            header = header,
            onCloseClicked = onCloseClicked,
            enabled = enabled,
        )
        // Everything below the header gets the same horizontal padding on both sides.
        Column(
            modifier = Modifier.padding(
                start = LocalDimensions.current.horizontalPadding,
                end = LocalDimensions.current.horizontalPadding,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty title adds no Text, so no blank line is left above the body.
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    style = LocalTypographies.current.appRefreshTypographies.title4,
                    textAlign = alveVioTitleTextAlign,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // A null body adds nothing and goes straight to the spacing before the buttons.
            alveVioBody?.also {
                BodySection(alveVioBody, alveVioTitleTextAlign, onBodyLinkClicked)
            }

            // The button stack always sits between a medium gap and an extra-large gap, even when
            // the title and body are absent.
            Spacer(modifier = Modifier.height(LocalDimensions.current.spacingMedium))
            CtaButtons(alveVioCTAButtonSection)
            Spacer(modifier = Modifier.height(LocalDimensions.current.spacingXxl))
        }
    }
    // Declared after the content column, so the animation is drawn on top of it. It is as wide as
    // the screen, as tall as the Box, and scaled to fill the width.
    if (confettiJson != null) {
        LottieAnimation(
            composition = rememberLottieComposition(LottieCompositionSpec.JsonString(confettiJson)).value,
            modifier = Modifier.width(LocalConfiguration.current.screenWidthDp.dp).fillMaxHeight(),
            contentScale = ContentScale.FillWidth,
        )
    }
}

/**
 * Shows each button of the section in list order as a full-width TextButton, with a small gap
 * between buttons. An empty list leaves an empty column.
 */
@Composable
fun CtaButtons(
    alveVioCTAButtonSection: AlveVioCTAButtonSection,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacingSmall),
    ) {
        alveVioCTAButtonSection.buttons.forEach { button ->
            TextButton(
                text = button.message,
                onClick = button.onClick,
                modifier = Modifier.fillMaxWidth(1f),
                emphasis = button.buttonEmphasis,
                tone = button.buttonColor,
            )
        }
    }
}

/**
 * Picks the layout from the ContentBlock subtype. Only the plain paragraphs get onBodyLinkClicked
 * as the LinkText fallback; bullet and disclosure text is given none.
 */
@Composable
@JvmName("BodySection")
fun BodySection(
    alveVioBodySection: ContentBlock,
    textAlign: TextAlign,
    onBodyLinkClicked: (() -> Unit)?,
) = when (alveVioBodySection) {
    is ContentBlock.TextParagraphs ->
        Column {
            // An extra-small gap separates the first paragraph from the title.
            Spacer(modifier = Modifier.height(LocalDimensions.current.spacingXxs))
            // Each paragraph is centred and uses the caller's alignment inside its own width.
            alveVioBodySection.paragraphs.forEach { paragraph ->
                LinkText(
                    text = paragraph.annotatedString,
                    typography = LocalTypographies.current.appRefreshTypographies.bodyRegular.copy(textAlign = textAlign),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    fallback = onBodyLinkClicked,
                )
            }
        }

    is ContentBlock.Bullets ->
        Column {
            // A small gap comes before every bullet, the first one included, so the list starts a
            // little below the title.
            alveVioBodySection.bulletPoints.forEach { bullet ->
                Spacer(modifier = Modifier.height(LocalDimensions.current.spacingSmall))
                // The icon and the text are both aligned to the top of the row, so a wrapped
                // bullet keeps its icon beside the first line.
                Row {
                    Icon(
                        painter = iconPainter(bullet.icon),
                        contentDescription = null,
                        modifier = Modifier.size(LocalDimensions.current.iconSizeSmall).align(Alignment.Top),
                    )
                    // Bullet text uses the plain body style and ignores textAlign.
                    LinkText(
                        text = bullet.annotatedString,
                        typography = LocalTypographies.current.body,
                        modifier = Modifier.padding(start = LocalDimensions.current.spacingXs).align(Alignment.Top),
                    )
                }
            }
            // The disclosure is optional. When it is present, a medium gap follows the bullets,
            // and then each paragraph is drawn in footnote style with the tertiary text colour.
            alveVioBodySection.disclosure?.also { disclosure ->
                Spacer(modifier = Modifier.height(LocalDimensions.current.spacingMedium))
                disclosure.forEach { paragraph ->
                    LinkText(
                        text = paragraph.annotatedString,
                        typography = LocalTypographies.current.appRefreshTypographies.footnoteRegular.copy(textAlign = textAlign),
                        color = LocalColors.current.textColors.tertiary,
                    )
                }
            }
        }
}

/**
 * Stacks a top bar, a close icon and the header visual in one Box. The bar and the icon use zIndex
 * 1, so they are drawn above the header even though they are declared before it. The enabled flag
 * only changes their colours; the close click handler is attached either way.
 */
@Composable
fun HeaderWithClose(
    header: HeaderVisual?,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
) {
    // wrapContentHeight is added only when a header exists. With no header, the Box holds just the
    // bar and the close icon.
    Box(modifier = modifier.fillMaxWidth().conditional(header != null) { wrapContentHeight() }) {
        // Rounded bar centered at the top, drawn above the header
        Box(
            modifier = Modifier
                .padding(top = getDimensions().spacingXxs)
                .height(getDimensions().spacingXxxs)
                .width(getDimensions().spacingXl)
                .clip(RoundedCornerShape(2))
                .background(
                    color = if (enabled) {
                        // Both colour choices are drawn at half opacity because of the copy below.
                        LocalColors.current.background
                    } else {
                        LocalColors.current.iconColors.tertiary
                    }.copy(alpha = 0.5f),
                    shape = RectangleShape,
                )
                .align(Alignment.TopCenter)
                .zIndex(1f),
        )
        // The close icon is anchored to the top-end corner, inset by an extra-small spacing on
        // both edges.
        Icon(
            painter = iconPainter(DrawableResources.icon_close),
            contentDescription = stringResource(StringIds.close),
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(top = getDimensions().spacingXs, end = getDimensions().spacingXs).zIndex(1f)
                .clickable { onCloseClicked() },
            tint = if (enabled) {
                // When not enabled, the tint switches to the primary icon colour.
                LocalColors.current.iconTint
            } else {
                LocalColors.current.iconColors.primary
            },
        )
        // A null header adds no visual here, so only the bar and the close icon remain.
        when (header) {
            is HeaderVisual.Icon -> Icon(
                painter = iconPainter(header.icon),
                contentDescription = null,
                modifier = Modifier.padding(top = getDimensions().spacingMedium).size(getDimensions().iconSizeMedium)
                    .align(Alignment.Center),
                tint = when (header.color) {
                    // Only two IconColor values are handled, and each maps to one theme colour.
                    IconColor.ACCENT -> getColors().iconColors.primary
                    IconColor.CRITICAL -> getColors().contentCritical
                },
            )

            is HeaderVisual.FullWidthImage -> {
                // screenWidthDp is an integer in dp, so the height below is scaled from the full
                // screen width and not from the panel width.
                val screenWidth = LocalConfiguration.current.screenWidthDp
                // Scales the screen width by the image's height:width ratio
                val calculatedHeight =
                    screenWidth * (header.imageRatioHeight ?: 211) * 1.0f / (header.imageRatioWidth ?: 375)
                // This Image and the AsyncImage below take the same URL and the same size
                // modifier, and they stack in the same Box.
                Image(
                    painter = rememberAsyncImagePainter(header.url),
                    contentDescription = null,
                    modifier = Modifier.height(calculatedHeight.dp).fillMaxWidth(1f),
                )
                // Worked example: with a screen width of 360 and a ratio of 1:2, the height is 360
                // * 1 / 2 = 180 dp. With no ratio and a screen width of 375, the height is 211 dp.
                val maxImageFillModifier = Modifier.height(calculatedHeight.dp).fillMaxWidth(1f)
                val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
                // The URL is set through computeOptimizedUrl with a fixed 211.dp argument, not the
                // calculated height. Crossfade then fades the loaded image in.
                imageRequestBuilder.computeOptimizedUrl(header.url, null, 211.dp, null)
                imageRequestBuilder.crossfade(true)
                AsyncImage(
                    model = imageRequestBuilder.build(),
                    contentDescription = null,
                    modifier = maxImageFillModifier,
                )
            }

            is HeaderVisual.Logo -> {
                // The logo is fixed at 80 dp. The same value is passed to optimizedUrl, so the
                // request size matches the drawn size.
                val maxSize = 80.dp
                // The testTag lets UI tests find the logo. The border is a circle drawn around the
                // square bounds.
                val maxImageFillModifier = Modifier.padding(top = getDimensions().spacingXxl).size(maxSize)
                    .border(1.dp, getColors().borderNeutral, CircleShape)
                    .testTag("circular image")
                    .align(Alignment.Center)
                val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
                imageRequestBuilder.optimizedUrl(header.url, maxSize)
                imageRequestBuilder.crossfade(true)
                // The circle crop makes the bitmap round to match the CircleShape border.
                imageRequestBuilder.transformations(CircleCropTransformation())
                AsyncImage(
                    model = imageRequestBuilder.build(),
                    contentDescription = null,
                    modifier = maxImageFillModifier,
                )
            }

            // Returns Unit so the when stays exhaustive over every header case, null included.
            null -> Unit
        }
    }
}
