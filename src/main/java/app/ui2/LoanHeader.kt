/*
 * Describes a loan's header: its merchant, a heading and a list of icons.
 */
package app.ui2

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.Merchant

/**
 * heading is nullable but defaults to empty text, not null.
 */
data class LoanHeader(
  val merchant: Merchant = Merchant(AffirmCopy.AffirmPlainText("")),
  val heading: AffirmCopy? = AffirmCopy.AffirmPlainText(""),
  val icons: List<Icon> = listOf()
)
