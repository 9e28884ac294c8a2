/*
 * Draws the full-screen redirect shown before handing off to a merchant. A row shows the app logo,
 * looping loading dots and the merchant logo, loaded from the state's URL. Below it come a title
 * naming the merchant and a subtitle. Everything is centered on a background color chosen by the
 * caller. Sizes, colors and text styles come from the theme's dimensions, colors and typography.
 */
package app.checkout.loan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.cardtab.CardTabAnims
import app.cardtab.CardTabStrings
import app.images.drawablePainter
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import theme.colors
import theme.dimensions
import theme.typography
import animation.rememberAnimationComposition
import com.airbnb.lottie.compose.LottieAnimation
import coil.compose.rememberAsyncImagePainter

object MerchantDeeplinkRedirectScreen {
    @Composable
    @JvmName("RedirectContent")
    public fun RedirectContent(
        backgroundColor: Color,
        state: MerchantDeeplinkRedirectPageState,
    ) {
        // The outer column only paints the caller's background across the whole screen; the inner
        // column does the layout.
        Column(
            modifier =
                Modifier.background(
                    color = backgroundColor,
                    shape = RectangleShape,
                ).fillMaxSize(),
        ) {
            // Center arrangement and alignment place the logo row and both texts as one block in
            // the middle of the screen.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The row keeps the two logos and the dots centered on one line.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = drawablePainter(DrawableResources.icon_affirm_logo),
                        contentDescription = null,
                        modifier = Modifier.size(dimensions.logoSize),
                    )
                    // Loops the loading dots animation forever.
                    LottieAnimation(
                        composition = rememberAnimationComposition(CardTabAnims.loading_dots_anim),
                        modifier = Modifier.padding(horizontal = dimensions.itemSpacing),
                        iterations = Int.MAX_VALUE,
                    )
                    // The painter loads the merchant logo from a URL through Coil. Modifier order
                    // matters here: the circular border is drawn first. The clip then rounds
                    // everything after it. The background fills that circle with the content
                    // color, so transparent parts of the logo show that color.
                    Image(
                        painter = rememberAsyncImagePainter(state.merchantLogoUrl),
                        contentDescription = null,
                        modifier =
                            Modifier.size(dimensions.logoSize)
                                .border(dimensions.borderWidth, colors.borderColor, CircleShape)
                                .clip(CircleShape)
                                .background(color = colors.contentColor, shape = RectangleShape),
                    )
                }

                // The merchant name is put into the string resource's format argument. The text is
                // padded from the logo row by the section spacing.
                Text(
                    modifier = Modifier.padding(top = dimensions.sectionSpacing),
                    text = stringResource(CardTabStrings.merchant_deeplink_redirect_to, state.merchantName),
                    color = colors.contentColor,
                    style = typography.titleStyle,
                )
                // Only this subtitle centers its own lines; it sits closer to the title, using the
                // smaller text spacing.
                Text(
                    modifier = Modifier.padding(top = dimensions.textSpacing),
                    text = stringResource(CardTabStrings.merchant_deeplink_redirect_subtitle),
                    color = colors.contentColor,
                    textAlign = TextAlign.Center,
                    style = typography.bodyStyle,
                )
            }
        }
    }
}
