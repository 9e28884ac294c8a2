/*
 * Draws a rounded card that invites the user to prequalify: a column with a title, a subtitle and
 * a tertiary text button with a trailing arrow, set beside a 96 dp illustration. Clicks are only
 * passed to the caller's onPrequalifyClick.
 */
package app.loans.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldarix.ui.components.button.IconPosition
import com.eldarix.ui.components.button.TextButton
import app.ui.button.ButtonEmphasis
import app.resources4.ResourceIds
import app.lazylist.ImageLogo
import icons.iconPainter
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.TextStyleLocal as textStyleLocal
import app.loans.ui3.StringResIds
import app.loans.ui3.IllustrationIds

@Composable
fun prequalifyBanner(modifier: Modifier, onPrequalifyClick: () -> Unit) {
    // Order matters: clip comes before background so the fill takes the rounded shape, and padding
    // follows background so the space lies inside the filled card; the top inset is 24 dp against
    // 16 dp on the other sides.
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(LocalCustomDimensions.current.cornerRadius))
                .background(LocalColors.current.backgroundColors.colorBackgroundSecondary)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column all width left after the image (16 dp start padding plus
        // 96 dp), so long strings wrap instead of pushing the image out.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(StringResIds.prequalification_banner_title),
                style = textStyleLocal.current.appRefreshTypographies.subheadMedium,
            )
            Text(
                text = stringResource(StringResIds.prequalification_banner_subtitle),
                modifier = Modifier.padding(top = 4.dp),
                style = textStyleLocal.current.appRefreshTypographies.subheadRegular,
            )
            TextButton(
                stringResource(StringResIds.prequalification_banner_button),
                onPrequalifyClick,
                emphasis = ButtonEmphasis.TERTIARY,
                icon = IconPosition.Trailing(iconPainter(ResourceIds.icon_arrow_right)),
            )
        }
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        ImageLogo(
            Modifier.padding(start = 16.dp).size(96.dp),
            IllustrationIds.illustration_one_easy_application,
            contentDescription = null,
        )
    }
}
