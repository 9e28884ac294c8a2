package app.loans.ui2

import androidx.compose.runtime.Composable
import c0.j_2
import com.eldarix.loans.network.PaymentV2

/**
 * Renders the merchant avatar for a [PaymentV2] from its logo and initials.
 */
public class PaymentLogoContent(private val payment: PaymentV2) :
    @Composable j_2.() -> Unit {
    @Composable
    override fun invoke(scope: j_2) {
        // Avatar input comes only from the wrapped payment's merchant logo URL and initials.
        AvatarView.Avatar(
            imageUrl = payment.merchantLogoUrl,
            partnerInitials = payment.merchantInitials,
        )
    }
}
