/*
 * Frames MerchantCreditClarityContent in a full-width Surface with rounded corners, a border and a
 * surface color. All of these come from the composition locals for dimensions and colors.
 */
package app.shop.merchant

import theme.LocalColors
import theme.LocalDimensions
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.eldarix.shopping.network.api.anywhere.MerchantCreditClarityInfo

/**
 * The border is applied after clip and follows the same rounded corners.
 */
@Composable
fun MerchantHeader(
    title: String,
    logoImageUrl: String,
    modifier: Modifier,
    info: MerchantCreditClarityInfo?,
) {
    // The caller's modifier starts the chain, so anything it adds, such as padding, applies
    // outside the clip and border.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
            .border(LocalDimensions.current.borderWidth, LocalColors.current.borderColor, RoundedCornerShape(LocalDimensions.current.cornerRadius)),
        color = LocalColors.current.surface,
    ) {
        // The content takes the image URL first and the title second, the reverse of this
        // function's own parameter order.
        MerchantCreditClarityContent(logoImageUrl, title, info)
    }
}
