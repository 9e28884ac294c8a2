/*
 * Holds two composable lambdas that make up the deal badge: badgeContent appends two uppercased
 * string resources with an inline content marker between them, and iconContent draws the yellow
 * dot meant to fill that marker's placeholder, as ObneVikBadge pairs them.
 */
package app.obnevik

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import weeklydeal.R
import app.resources8.appendInlineContentId

/**
 * Singleton holder for composable lambdas used by ObneVik section rendering.
 */
object ObneVikComposables {

    // Badge text: first part, the inline icon, second part
    val badgeContent: @Composable AnnotatedString.Builder.() -> Unit = {
        val part1 = stringResource(R.string.weekly_deal_drop_badge_1).uppercase()
        append(part1)
        appendInlineContentId()
        val part2 = stringResource(R.string.weekly_deal_drop_badge_2).uppercase()
        append(part2)
    }

    /**
     * The content description is empty, and fillMaxSize lets the dot stretch over whatever
     * placeholder box it is given, 14 by 14 sp in ObneVikBadge.
     */
    val iconContent: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.weekly_deal_drop_yellow_dot), "",
            modifier = Modifier.fillMaxSize()
        )
    }
}
