/*
 * Composables that render the daily deal incentive's text section. ObneVikIncentiveDescription
 * lays out a start-aligned column: the banner, a small spacer, and then the incentive's
 * promotional description inserted into a localized string. Banner builds text with inline content
 * through createInlineContentPair and draws it centered in the reversed neutral colour. Both take
 * colours, typography and dimensions from the current theme composition locals.
 */
@file:JvmName("DailyDealIncentiveViews")

package app.incentives.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import app.resources8.createInlineContentPair
import app.incentives.StringIds

@Composable
fun Banner(modifier: Modifier?) {
    // One 17sp value sizes the placeholder in both directions, giving a square inline slot centred
    // on the text line.
    val spanHeight = 17.sp
    val (text, inlineContent) = createInlineContentPair(
        ObneVikBadgeLambdas.badgeTextContent,
        Placeholder(
            width = spanHeight,
            height = spanHeight,
            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
        ),
        ObneVikBadgeLambdas.yellowDotContent
    )
    Text(
        text = text,
        // The modifier argument is not applied; the banner always uses a plain Modifier.
        modifier = Modifier,
        color = LocalColors.current.contentNeutralReversed,
        style = LocalTypography.current.title3SemiBold,
        textAlign = TextAlign.Center,
        inlineContent = inlineContent
    )
}

@Composable
fun ObneVikIncentiveDescription(modifier: Modifier, incentive: GardaRoIncentiveResponse) {
    Column(
        modifier = modifier.padding(top = LocalDimensions.current.screenVerticalSmallMargin),
        horizontalAlignment = Alignment.Start
    ) {
        Banner(null)
        Spacer(
            modifier = Modifier.height(LocalDimensions.current.screenVerticalXSmallMargin)
        )
        val promoDescription = incentive.promoDescription
        // Both AffirmCopy variants expose a value, and the when must cover every subtype to
        // compile as an expression.
        val description = when (promoDescription) {
            is AffirmCopy.AffirmMark -> promoDescription.value
            is AffirmCopy.AffirmPlainText -> promoDescription.value
        }
        // The extracted description fills the format argument of the string resource.
        Text(
            text = stringResource(StringIds.daily_deal_drop_description, description),
            color = LocalColors.current.contentNeutralReversed,
            style = LocalTypography.current.footnoteSemiBold
        )
    }
}
