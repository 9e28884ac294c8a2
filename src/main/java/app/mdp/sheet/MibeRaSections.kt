/*
 * Draws the body of a merchant detail bottom-sheet card with Jetpack Compose and holds no state of
 * its own. renderDetailCard shows an optional title and a loading spinner. It then branches on the
 * MibeRaDataV2 subtype, and each of the five handled cases draws the "pay over time" disclosure
 * row before its own amount, APR, button or text block. User actions are not handled here. The
 * jaldelin button click and the disclosure icon click are passed to the caller through the two
 * callback parameters. Styling mostly comes from composition locals, but the jaldelin-and-APR
 * block reads the same kinds of values through getter functions.
 */
@file:JvmName("MibeRaSections")

package app.mdp.sheet

import theme.LocalColors
import theme.LocalTypography
import theme.getColors
import affirm.theme.getDeprecatedTypography
import theme.getDimensions
import affirm.theme.localCustomDimensions
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.browser.ui.StringResources
import androidx.compose.ui.res.painterResource
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetViewModel
import com.eldarix.feed.api.network.response.merchantdetails.DisclosureInfo
import com.eldarix.feed.api.network.response.merchantdetails.MibeRaDataV2
import com.eldarix.ui.components.button.TextButton
import java.util.Locale

/**
 * Builds the whole card from detailCardData. The isLoading flag only adds a spinner and never
 * hides or replaces the content below it, so both can appear at once.
 */
@Composable
fun renderDetailCard(
    detailCardData: BrowserMdpBottomSheetViewModel.DetailCardV3Data,
    onGetJaldelinButtonClicked: () -> Unit,
    onInfoDisclosureClicked: (DisclosureInfo) -> Unit,
    isLoading: Boolean
) {
    // The padding has a start, top and end edge but no bottom edge, so whatever sits beneath the
    // card sets the spacing after the last block.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = localCustomDimensions.current.horizontalMargin,
                top = localCustomDimensions.current.verticalMargin,
                end = localCustomDimensions.current.horizontalMargin
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When title is null, no title text is drawn and the next element moves up to the top of
        // the column.
        detailCardData.title?.let { title ->
            Text(
                text = title,
                style = LocalTypography.current.title2SemiBold,
                color = LocalColors.current.gray90,
                textAlign = TextAlign.Center
            )
        }

        // The spinner sits between the title and the data block and uses the indicatorPadding
        // dimension on every side.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(localCustomDimensions.current.indicatorPadding),
                color = LocalColors.current.gray40
            )
        }

        // The disclosure row is emitted before the case-specific block in every branch, so it
        // always sits above the amounts. A value matching none of the five cases falls through to
        // the empty else branch, which draws nothing beneath the title and spinner.
        when (val data = detailCardData.mibeRa.data) {
            is MibeRaDataV2.JaldelinOnly -> {
                renderDisclosureSection(detailCardData, onInfoDisclosureClicked)
                renderJaldelinOnly(data)
            }
            is MibeRaDataV2.JaldelinAndApr -> {
                renderDisclosureSection(detailCardData, onInfoDisclosureClicked)
                renderJaldelinAndApr(data)
            }
            is MibeRaDataV2.NeedsPrequalified -> {
                renderDisclosureSection(detailCardData, onInfoDisclosureClicked)
                renderNeedsPrequalified(data, onGetJaldelinButtonClicked)
            }
            is MibeRaDataV2.AprOnly -> {
                renderDisclosureSection(detailCardData, onInfoDisclosureClicked)
                renderAprOnly(data)
            }
            is MibeRaDataV2.TextOnly -> {
                renderDisclosureSection(detailCardData, onInfoDisclosureClicked)
                renderTextOnly(data)
            }
            else -> {}
        }
    }
}

/**
 * Stacks the jaldelin label over the prequalified amount, both centred in a column padded from the
 * top.
 */
@Composable
fun renderJaldelinOnly(mibeRaData: MibeRaDataV2.JaldelinOnly) {
    Column(
        modifier = Modifier.padding(top = localCustomDimensions.current.screenVerticalXSmallMargin),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = mibeRaData.jaldelinOnly.jaldelinLabel,
            style = LocalTypography.current.footnoteRegular,
            color = LocalColors.current.gray60
        )
        // The amount is passed as a format argument to the string resource, which controls how it
        // appears, such as any currency symbol or surrounding words.
        Text(
            text = stringResource(
                StringResources.merchant_details_prequalified_amount,
                mibeRaData.jaldelinOnly.prequalifiedAmount
            ),
            style = LocalTypography.current.title1SemiBold,
            color = LocalColors.current.gray90
        )
    }
}

/**
 * Splits the row into two equal halves, with the label and amount on the left and the APR label
 * and value on the right.
 */
@Composable
fun renderJaldelinAndApr(jaldelinAndAprData: MibeRaDataV2.JaldelinAndApr) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = getDimensions().screenVerticalXSmallMargin)
    ) {
        // Both columns have weight 1f, so the jaldelin amount and the APR each take half the row
        // width however long their text is.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = jaldelinAndAprData.jaldelinAndApr.jaldelinLabel,
                style = getDeprecatedTypography().footnoteRegular,
                color = getColors().gray60
            )
            Text(
                text = stringResource(
                    StringResources.merchant_details_prequalified_amount,
                    jaldelinAndAprData.jaldelinAndApr.prequalifiedAmount
                ),
                style = getDeprecatedTypography().title1SemiBold,
                color = getColors().gray90
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The APR label is styled like the jaldelin label so the two halves line up as a pair.
            Text(
                text = jaldelinAndAprData.jaldelinAndApr.apr.label,
                style = getDeprecatedTypography().footnoteRegular,
                color = getColors().gray60
            )
            // New APR with the previous one struck through beside it, aligned on the text baseline
            Row(verticalAlignment = Alignment.Bottom) {
                // Both texts in this row use alignBy(FirstBaseline), so the smaller struck-through
                // value shares a baseline with the larger new APR. Without it, the Bottom
                // alignment would line up their box bottoms instead.
                Text(
                    text = jaldelinAndAprData.jaldelinAndApr.apr.newApr,
                    modifier = Modifier.alignBy(FirstBaseline),
                    style = getDeprecatedTypography().title1SemiBold,
                    color = getColors().gray40
                )
                // When originalApr is null, only the new APR is shown and no struck-through text
                // or inline spacing is added.
                jaldelinAndAprData.jaldelinAndApr.apr.originalApr?.let {
                    Text(
                        text = it,
                        style = getDeprecatedTypography().bodySemibold.copy(
                            textDecoration = TextDecoration.LineThrough,
                        ),
                        color = getColors().gray60,
                        modifier = Modifier
                            .alignBy(FirstBaseline)
                            .padding(start = getDimensions().inlineSpacing)
                    )
                }
            }
        }
    }
}

/**
 * Draws a single small secondary button whose label comes from the data and whose click goes
 * straight to onGetJaldelinButtonClicked.
 */
@Composable
fun renderNeedsPrequalified(
    mibeRaData: MibeRaDataV2.NeedsPrequalified,
    onGetJaldelinButtonClicked: () -> Unit
) {
    // The enabled and loading values are fixed, so the button stays active even while the card's
    // isLoading spinner is showing.
    TextButton(
        text = mibeRaData.needsPrequalified.jaldelinCTA.label,
        onClick = onGetJaldelinButtonClicked,
        modifier = Modifier.padding(top = localCustomDimensions.current.screenVerticalXSmallMargin),
        size = ButtonSize.SMALL,
        emphasis = ButtonEmphasis.SECONDARY,
        enabled = true,
        loading = false
    )
}

/**
 * Shows only the APR label and its new value, using the same top padding and centring as the
 * jaldelin-only block.
 */
@Composable
fun renderAprOnly(mibeRaData: MibeRaDataV2.AprOnly) {
    // Unlike the jaldelin-and-APR layout, no original APR is shown here.
    Column(
        modifier = Modifier.padding(top = localCustomDimensions.current.screenVerticalXSmallMargin),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = mibeRaData.aprOnly.apr.label,
            style = LocalTypography.current.footnoteRegular,
            color = LocalColors.current.gray60
        )
        Text(
            text = mibeRaData.aprOnly.apr.newApr,
            style = LocalTypography.current.title1SemiBold,
            color = LocalColors.current.gray90
        )
    }
}

/**
 * Shows one centred paragraph of body text taken from the data, with no label or amount.
 */
@Composable
fun renderTextOnly(textOnly: MibeRaDataV2.TextOnly) {
    Text(
        text = textOnly.textOnly.bodyText.text,
        style = LocalTypography.current.subheadRegular,
        modifier = Modifier
            .padding(top = localCustomDimensions.current.screenVerticalXSmallMargin),
        color = LocalColors.current.gray90,
        textAlign = TextAlign.Center
    )
}

/**
 * Draws the centred "pay over time" label with an info icon after it. Only the icon responds to
 * taps, and a tap reports the given disclosureInfo back to the caller.
 */
@Composable
fun renderDisclosureInfo(
    disclosureInfo: DisclosureInfo,
    onInfoDisclosureClicked: (DisclosureInfo) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(top = localCustomDimensions.current.screenVerticalXSmallMargin)
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Locale.ROOT makes the uppercasing give the same result on every device, rather than
        // following rules tied to the device language, such as Turkish dotted and dotless i.
        Text(
            text = stringResource(StringResources.pay_over_time).uppercase(Locale.ROOT),
            style = LocalTypography.current.caption,
            color = LocalColors.current.gray90
        )
        // Modifier order matters here. The size is fixed first, then padding is taken from its
        // start, and clickable comes last. As a result the padded strip between label and icon is
        // not tappable and only the inner icon area is.
        Icon(
            painter = painterResource(DrawableResources.icon_circle_info),
            contentDescription = null,
            tint = LocalColors.current.gray90,
            modifier = Modifier
                .size(localCustomDimensions.current.iconSize)
                .padding(start = localCustomDimensions.current.iconSpacing)
                .clickable(onClick = { onInfoDisclosureClicked(disclosureInfo) })
        )
    }
}

/**
 * Draws the disclosure row only when the data exposes a disclosureInfo. If either the data or the
 * disclosureInfo is null, nothing is emitted and no gap is left.
 */
@Composable
fun renderDisclosureSection(
    detailCardData: BrowserMdpBottomSheetViewModel.DetailCardV3Data,
    onInfoDisclosureClicked: (DisclosureInfo) -> Unit
) {
    detailCardData.mibeRa.data?.disclosureInfo?.let { disclosureInfo ->
        renderDisclosureInfo(disclosureInfo, onInfoDisclosureClicked)
    }
}
