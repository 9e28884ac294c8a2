/*
 * Lays out a payment options section: an optional headline title, one card per payment option via
 * showPaymentOption in list order, and an optional disclosure. Items are separated by size3, and
 * the section ends with screenHorizontalMargin bottom padding.
 */
package affirm.ui.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import ui.copy.AffirmCopyText as CopyText
import theme.LocalColors
import theme.LocalTextStyles
import theme.LocalTypography
import affirm.theme.localCustomDimensions

@Composable
fun showPaymentOptionsSection(data: MerchantDataV2.PaymentOptionsDataContainer, title: String?) {
    Column(modifier = Modifier.padding(bottom = localCustomDimensions.current.screenHorizontalMargin),
        verticalArrangement = Arrangement.spacedBy(localCustomDimensions.current.size3),
        horizontalAlignment = Alignment.Start)
    {
        // A null title skips only the headline; the options still render.
        title?.let {
            CopyText(
                copy = AffirmCopy.AffirmPlainText(it),
                style = LocalTextStyles.current.headlineMedium
            )
        }
        for (paymentOption in data.paymentOptions) {
            showPaymentOption(paymentOption)
        }
        // Unlike the title, the disclosure uses the CopyText overload that takes textStyle and
        // linkStyle. It passes textColors.link for links alongside colorTextDefault for the text.
        data.disclosureText?.let {
            CopyText(
                modifier = Modifier,
                text = AffirmCopy.AffirmMark(it),
                textStyle = LocalTypography.current.bodySmall,
                linkStyle = TextStyle(color = LocalColors.current.textColors.link),
                color = LocalColors.current.colorTextDefault
            )
        }
    }
}
