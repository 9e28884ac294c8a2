/*
 * Renders a scrollable education page from a MileZaEduResponse: a close bar, then a header, a
 * rounded card of expandable sections, optional footer texts and a full-width call-to-action
 * button. renderMileZaEdu is the entry point and calls the smaller render functions in page order.
 * Each helper reads spacing, typography and colors from composition locals and adds its own top
 * padding, so they stack with consistent gaps. Which sections are open is held in one remembered
 * SnapshotStateList of section ids. The section callback toggles that list and each section reads
 * its isExpanded flag from it, so a tap recomposes the card.
 */
@file:JvmName("MileZaEduComposablesKt")

package app.compose.loading

import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import affirm.theme.TextStyleDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import com.eldarix.superapp.network.copy.MileZaEduResponse
import com.eldarix.superapp.network.copy.MileZaEduSectionElementAffirmark
import com.eldarix.superapp.network.copy.MileZaEduSectionElementArray
import com.eldarix.superapp.network.copy.MileZaEduSectionElementString
import com.eldarix.ui.components.button.TextButton
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.navbar.NavBar
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.capture.optimizedUrl
import app.images.placeholderPainter
import ui.copy.AffirmCopyText
import ui.copy.CopyText
import theme.LocalTypography
import affirm.ui.copy.ContentItem
import ui.section.ExpandableSection

@Composable
fun renderBulletRow(copy: AffirmCopy) {
    val dimens = LocalCustomDimensions.current
    val typography = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies
    Row(modifier = Modifier.padding(top = dimens.screenVerticalXSmallMargin),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // The chevron has no content description, so accessibility services read only the copy
        // text. Its extra top padding of dimens.size1 moves it down inside the top-aligned row.
        Icon(
            painter = painterResource(id = DrawableResources.icon_double_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .size(dimens.iconNormal)
                .padding(top = dimens.size1)
        )

        AffirmCopyText(
            copy = copy,
            modifier = Modifier.padding(start = dimens.screenHorizontalSmallMargin),
            style = typography.bodyRegular
        )
    }
}

/**
 * The caller's modifier comes first and the top margin and fillMaxWidth are chained after it, so
 * every button from here gets the extra-large top gap and spans the full width.
 */
@Composable
fun renderCtaButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val dimens = LocalCustomDimensions.current
    TextButton(text = text,
        onClick = onClick,
        modifier = modifier
            .padding(top = dimens.screenVerticalXLargeMargin)
            .fillMaxWidth(),
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.PRIMARY)
}

/**
 * Link spans in the copy use subheadMedium in the link color, underlined. The surrounding text is
 * bodyRegular with the extra-small top gap.
 */
@Composable
fun renderBodyText(copy: AffirmCopy) {
    val dimens = LocalCustomDimensions.current
    val typography = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies
    val colors = LocalColors.current.textColors
    val highlightStyle = typography.subheadMedium.copy(
        color = colors.colorTextLink,
        textDecoration = TextDecoration.Underline
    )
    CopyText(
        copy = copy,
        modifier = Modifier.padding(top = dimens.screenVerticalXSmallMargin),
        style = typography.bodyRegular,
        linkStyle = highlightStyle
    )
}

/**
 * Uses the same link style as renderBodyText, but the text is the smaller subheadRegular in the
 * supplementary color with a small top gap, which sets footer lines apart from body copy.
 */
@Composable
fun renderFooterText(copy: AffirmCopy) {
    val dimens = LocalCustomDimensions.current
    val typography = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies
    val colors = LocalColors.current.textColors
    val highlightStyle = typography.subheadMedium.copy(
        color = colors.colorTextLink,
        textDecoration = TextDecoration.Underline
    )
    CopyText(
        copy = copy,
        modifier = Modifier.padding(top = dimens.screenVerticalSmallMargin),
        style = typography.subheadRegular,
        linkStyle = highlightStyle,
        color = colors.colorTextSupplementary
    )
}

@Composable
fun renderHeaderImage(url: String) {
    val dimens = LocalCustomDimensions.current
    // The Coil request is built from the current context, and optimizedUrl is applied to the
    // builder before build. The image fills the width, is cropped to fit, and shows
    // placeholderPainter until it loads.
    val coilRequest =
        ImageRequest.Builder(context = LocalContext.current).apply {
            optimizedUrl(url)
        }.build()
    AsyncImage(model = coilRequest,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.screenVerticalSmallMargin),
        placeholder = placeholderPainter(),
        contentScale = ContentScale.Crop)
}

/**
 * Unlike the other helpers, this takes headingMedium from LocalTypography and uses the full
 * vertical screen margin, giving the heading the largest gap above it.
 */
@Composable
fun renderHeadingText(copy: AffirmCopy) {
    val dimens = LocalCustomDimensions.current
    AffirmCopyText(
        copy = copy,
        modifier = Modifier.padding(top = dimens.screenVerticalMargin),
        style = LocalTypography.current.headingMedium,
    )
}

@Composable
fun renderMileZaEdu(
    data: MileZaEduResponse,
    navBarCloseClick: () -> Unit,
    ctaClick: (MileZaEduResponse) -> Unit,
    trackImpression: (reference: String?) -> Unit,
    mark: AffirmCopy.AffirmMark?,
) {
    val dimens = LocalCustomDimensions.current
    val colors = LocalColors.current.backgroundColors

    // Remembered without keys, so the list survives recomposition but is cleared when the page
    // leaves composition. It holds section.hashCode() values.
    val expandedSectionIds = remember { SnapshotStateList<Int>() }

    // Scrolling is set on the outer column, so the nav bar scrolls away with the content instead
    // of staying pinned.
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .background(colors.colorBgPagePrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The close icon has an empty content description, and the bar uses the page background
        // color so it blends with the page.
        NavBar(
            navigationIcon = NavBarIcon(
                painter = painterResource(id = DrawableResources.icon_close),
                contentDescription = "",
                onClick = navBarCloseClick
            ),
            color = colors.colorBgPagePrimary
        )
        Column(
            modifier = Modifier.padding(horizontal = dimens.screenHorizontalMargin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The header image is optional. The heading, body and bullet list are always rendered,
            // and an empty bullets list renders no rows.
            data.header.image?.let { renderHeaderImage(it) }
            renderHeadingText(data.header.heading)
            renderBodyText(data.header.body)
            data.header.bullets.forEach { renderBulletRow(it) }
            // The top padding sits outside the background and the horizontal padding inside it, so
            // the card is spaced from the header and its content is inset from its rounded edge.
            Column(
                modifier = Modifier
                    .padding(top = dimens.screenVerticalSmallMargin)
                    .background(
                        color = colors.colorBgSurfacePrimary,
                        shape = RoundedCornerShape(dimens.cornerRadiusMedium)
                    )
                    .padding(horizontal = dimens.screenHorizontalMargin),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // Each element maps to a ContentItem by type: Affirmark becomes body copy, String
                // becomes an image and Array becomes a bullet list of its values. The when is an
                // expression, so it must cover every element type.
                data.sections.forEachIndexed { index, section ->
                    val sectionContents: MutableList<ContentItem> =
                        section.elements.map { sectionElement ->
                            when (sectionElement) {
                                is MileZaEduSectionElementAffirmark -> ContentItem.BodyItem(
                                    sectionElement.content,
                                )
                                is MileZaEduSectionElementString -> ContentItem.ImageItem(
                                    sectionElement.content,
                                )
                                is MileZaEduSectionElementArray -> ContentItem.BulletsItem(
                                    sectionElement.content.map { it.value }.toMutableList(),
                                )
                            }
                        }.toMutableList()
                    // The same hashCode value is both the section id and the key looked up in
                    // expandedSectionIds. Only the last section gets bottom padding and no
                    // divider. With three sections, indices 0 and 1 get a divider and zero bottom
                    // padding, and index 2 gets the small bottom margin and no divider.
                    ExpandableSection(id = section.hashCode(),
                        title = section.title,
                        contents = sectionContents,
                        impressionCallback = remember(trackImpression) {
                            { sectionId: Int, reference: String? ->
                                // A tap on an expanded section collapses it; otherwise it expands and is tracked.
                                if (!expandedSectionIds.remove(sectionId)) {
                                    // Tracking fires on every expand, not just the first.
                                    // Expanding, collapsing and expanding again reports two
                                    // impressions. The remember key re-creates the callback only
                                    // when trackImpression changes.
                                    expandedSectionIds.add(sectionId)
                                    trackImpression(reference)
                                }
                            }
                        },
                        isExpanded = expandedSectionIds.contains(section.hashCode()),
                        paddingTop = dimens.screenVerticalSmallMargin,
                        paddingBottom = if (data.sections.lastIndex == index) dimens.screenVerticalSmallMargin else 0.dp,
                        showDivider = (index != data.sections.lastIndex),
                        impressionReference = section.impression)
                }
            }

            // Footer and mark both use the footer style, and each is skipped when null. The mark
            // is placed below the footer.
            data.footer?.let { renderFooterText(it) }
            mark?.let { renderFooterText(it) }
            // The button label comes from the response, and a click hands the whole response to
            // ctaClick rather than just the message.
            val message = data.cta.message
            renderCtaButton(message, onClick = {
                ctaClick(data)
            })
            // Adds blank space below the button, equal to the dimens.size11 padding, so the button
            // does not sit at the very end of the scroll area.
            Spacer(modifier = Modifier.padding(top = dimens.size11))
        }
    }
}
