package app.loans.ui2

import androidx.compose.runtime.Composable
import com.eldarix.loans.network.PaymentV2
import androidx.compose.foundation.layout.BoxScope

/**
 * Renders the merchant avatar for a [PaymentV2] from its logo and initials.
 */
public class PaymentLogoContent(private val payment: PaymentV2) :
    @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // Avatar input comes only from the wrapped payment's merchant logo URL and initials.
        AvatarView.Avatar(
            imageUrl = payment.merchantLogoUrl,
            partnerInitials = payment.merchantInitials,
        )
    }
}
