/*
 * Holds two composable lambdas for a badge. badgeTextContent builds uppercase text from two string
 * resources with an inline-content insertion between them, and yellowDotContent draws a yellow dot
 * image.
 */
package app.incentives.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import commonui.R as CommonUiR
import app.resources8.appendInlineContentId as appendInlineImage
import obnevik.R as ObneVikR

object ObneVikBadgeLambdas {
    /**
     * Uppercasing is applied after each resource lookup, so it affects whatever localized string
     * the resource resolves to.
     */
    val badgeTextContent: @Composable AnnotatedString.Builder.() -> Unit = {
        val badgeText1 = stringResource(ObneVikR.string.daily_deal_drop_badge_1).uppercase()
        append(badgeText1)
        appendInlineImage()
        val badgeText2 = stringResource(ObneVikR.string.daily_deal_drop_badge_2).uppercase()
        append(badgeText2)
    }

    /**
     * fillMaxSize makes the dot take whatever bounds its host slot gives it, so the slot decides
     * its size.
     */
    val yellowDotContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(CommonUiR.drawable.weekly_deal_drop_yellow_dot),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
        )
    }
}
