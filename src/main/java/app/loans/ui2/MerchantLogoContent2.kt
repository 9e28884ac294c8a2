/*
 * Wraps a loan so that invoking it draws the merchant avatar from the loan's logo URL and
 * initials.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.eldarix.loans.network.LoanV2

class MerchantLogoContent2(private val loan: LoanV2) {
  @Composable
  operator fun invoke(scope: BoxScope) {
    AvatarView.Avatar(imageUrl = loan.merchantLogoUrl, partnerInitials = loan.merchantInitials)
  }
}
