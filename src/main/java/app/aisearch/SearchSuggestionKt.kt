/*
 * Draws one tappable AI search suggestion as a pill-shaped row. The row holds an accent circle
 * with the AI icon, a sentence built from three string resources with the query in the middle, and
 * a chevron pushed to the end. The query goes out through onClick when the row is tapped and
 * through onSeen via the onSeen modifier from app.capture. Both callbacks get the untrimmed query,
 * while the text shows the trimmed form.
 */
@file:JvmName("SearchSuggestionKt")

package app.aisearch

import aisearch.R as AiSearchR
import app.capture.onSeen
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import theme.getColors as themeColors
import theme.getDimensions as themeDimensions
import theme.LocalTypography
import design.R as DesignR

@Composable
fun SearchSuggestion(
    query: String,
    onClick: ((String) -> Unit),
    onSeen: ((String) -> Unit),
    modifier: Modifier = Modifier
) {
    // RoundedCornerShape(50) is 50 percent of the shorter side, so at the fixed suggestion height
    // the ends are full semicircles. Clipping before background and clickable keeps both the fill
    // and the touch ripple inside that pill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = themeDimensions().spacingMedium)
            .height(themeDimensions().searchSuggestionHeight)
            .clip(RoundedCornerShape(50))
            .background(themeColors().backgroundColors.colorBgSurfaceSecondary)
            .clickable(
                onClick = { onClick.invoke(query) },
            ).onSeen { onSeen.invoke(query) }
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = themeDimensions().screenHorizontalMargin)
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipping to CircleShape before background makes the accent fill a circle of
            // iconContainerSize, with the icon centered in it at the smaller iconSizeSmall.
            Box(
                modifier = Modifier
                    .padding(end = themeDimensions().screenHorizontalMargin)
                    .size(themeDimensions().iconContainerSize)
                    .clip(CircleShape)
                    .background(themeColors().iconColors.accent)
            ) {
                Icon(
                    painter = painterResource(AiSearchR.drawable.icon_affirm_ai),
                    contentDescription = null,
                    modifier = Modifier
                        .size(themeDimensions().iconSizeSmall)
                        .align(Alignment.Center),
                    tint = themeColors().iconColors.inverse
                )
            }
            Text(
                buildAnnotatedString {
                    append(stringResource(AiSearchR.string.ai_search_search_suggestion_prefix))
                    // Only this middle span gets the semibold font family; prefix and suffix keep
                    // the body style. For example, for query "  shoes " the emphasized part is
                    // formatted from "shoes".
                    withStyle(
                        SpanStyle(
                            fontFamily = LocalTypography.current.bodySemibold.fontFamily
                        )
                    ) {
                        append(
                            stringResource(
                                AiSearchR.string.ai_search_search_suggestion_body,
                                query.trim()
                            )
                        )
                    }
                    append(stringResource(AiSearchR.string.ai_search_search_suggestion_suffix))
                },
                color = themeColors().textColors.colorTextDefault,
                style = LocalTypography.current.body
            )
            // The weighted spacer takes all free width, so the chevron stays at the row's end
            // however short the text is.
            Spacer(Modifier.weight(1f))
            Icon(
                painter = painterResource(DesignR.drawable.icon_single_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(themeDimensions().iconSizeMedium),
                tint = themeColors().iconColors.accent
            )
        }
    }
}
