/*
 * Holds sample composables that render card and icon UI with fixed data. Each host object wraps
 * one of the composable lambdas in the imported theme wrapper, and each lambda just calls its
 * matching Content object. The Visa and Mastercard content build a sample card for that network
 * and pass it to VirtualCardDetails with fixed loan values and empty reveal and tracking
 * callbacks, so nothing is revealed or reported. A separate lambda draws the arrow icon on its
 * own.
 */
package app.detail

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import com.eldarix.loans.network.purchaseManagement.CardNetwork
import theme.AppTheme as AffirmTheme
import icons.iconPainter
import app.resources4.ResourceIds

object PreviewComposables {


    object VisaPreviewHost {
        @Composable
        fun Content() {
            AffirmTheme(visaPreview)
        }
    }
    object MastercardPreviewHost {
        @Composable
        fun Content() {
            AffirmTheme(mastercardPreview)
        }
    }


    val visaPreview = @Composable {
        VisaPreviewContent.Content()
    }

    object VisaPreviewContent {
        @Composable
        fun Content() {
            // The network argument is the only difference from the Mastercard content below.
            val card = sampleVirtualCard(CardNetwork.VISA)
            VirtualCardDetails(
                loanName = "John Doe",
                loanId = "loan_ari",
                card = card,
                onRevealCardDetails = {},
                onTrack = { _, _ -> },
            )
        }
    }

    val mastercardPreview = @Composable {
        MastercardPreviewContent.Content()
    }
    object MastercardPreviewContent {
        @Composable
        fun Content() {
            val card = sampleVirtualCard(CardNetwork.MASTERCARD)
            VirtualCardDetails(
                loanName = "John Doe",
                loanId = "loan_ari",
                card = card,
                onRevealCardDetails = {},
                onTrack = { _, _ -> },
            )
        }
    }



    val arrowIconPreview = @Composable {
        ArrowIconPreview.Content()
    }
    object ArrowIconPreview {
        @Composable
        fun Content() {
            // A null contentDescription makes accessibility services treat the icon as decorative.
            Image(
                painter = iconPainter(ResourceIds.icon_arrow_left_right),
                contentDescription = null,
            )
        }
    }
}
