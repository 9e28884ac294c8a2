/*
 * Shows the loan's merchant logo in a medium, bordered BorderBox whose click handler is an
 * EmptyUnitBranch0 remembered across recompositions.
 */
package app.loans.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.norrafen.BorderBox
import app.norrafen.ItemSize
import com.eldarix.loans.network.Loan

@Composable
fun MerchantLogoContent(loan: Loan) {
  val merchantLogoUrl = loan.merchantLogoUrl
  BorderBox(onLoggedClick = remember { EmptyUnitBranch0(0) }, size = ItemSize.MEDIUM, showBorder = true, merchantLogoUrl = merchantLogoUrl, modifier = null)
}
