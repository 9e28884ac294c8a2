/*
 * Draws a small indigo tag with fully rounded ends: an optional icon followed by a label taken
 * from either a plain string or an AffirmCopy value. The caller's modifier wraps the tag's own
 * fill and padding, and when both label sources are given the plain string is used.
 */
@file:JvmName("CopyText")

package app.loans.ui2

import theme.getColors
import affirm.theme.getDeprecatedTypography
import theme.getDimensions
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import ui.copy.AffirmCopyText
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * icon defaults to DrawableResources.icon_tag; pass null for a label-only tag.
 */
@Composable
fun CopyText(
    modifier: Modifier = Modifier,
    copy: AffirmCopy? = null,
    text: String? = null,
    @DrawableRes icon: Int? = DrawableResources.icon_tag,
) {
    // Order matters: the caller's modifier comes first, then the fill, then the padding, so the
    // fill also covers the padded area. The 1000.dp radius is clamped by the shape to the tag's
    // size, which gives round ends at any height.
    Row(
        modifier = modifier.then(
            Modifier
                .background(
                    color = getColors().backgroundColors.colorBgSurfaceBrandIndigo,
                    shape = RoundedCornerShape(1000.dp),
                )
                .padding(
                    top = getDimensions().topPadding,
                    bottom = getDimensions().topPadding,
                    start = getDimensions().screenHorizontalSmallMargin,
                    end = getDimensions().screenHorizontalSmallMargin,
                )
        ),
        horizontalArrangement = Arrangement.spacedBy(getDimensions().screenHorizontalXSmallMargin),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null icon adds no child, so spacedBy adds no gap before the label either.
        icon?.let {
            // The icon has no contentDescription, so accessibility services treat it as
            // decorative.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.width(getDimensions().size5).height(getDimensions().size5),
                tint = getColors().textColors.colorTextBrandIndigo,
            )
        }
        when {
            // If both text and copy are null, nothing is added here and only the icon remains.
            text != null -> Text(
                text = text,
                color = getColors().textColors.colorTextBrandIndigo,
                style = getDeprecatedTypography().bodyText,
            )
            copy != null -> AffirmCopyText(
                copy = copy,
                color = getColors().textColors.colorTextBrandIndigo,
                style = getDeprecatedTypography().bodyText,
            )
        }
    }
}
