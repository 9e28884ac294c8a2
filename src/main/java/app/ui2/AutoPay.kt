package app.ui2

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.AutopayAction
import com.eldarix.loans.network.purchaseManagement.AutopayActionData
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.IconIdentifier

/**
 * Every field has a default, so AutoPay() builds with no arguments, as ScheduleTab's default does.
 * The default icon is AutopayEnabled and the default action targets loan ari "1234".
 */
data class AutoPay(
  val icon: Icon =
    Icon(
      iconIdentifier = IconIdentifier.AutopayEnabled,
      text = AffirmCopy.AffirmPlainText(""),
      null,
      null,
    ),

  val status: AffirmCopy = AffirmCopy.AffirmPlainText(""),

  val enabled: Boolean = false,

  val linkLabel: AffirmCopy = AffirmCopy.AffirmPlainText(""),

  val buttonLabel: AffirmCopy = AffirmCopy.AffirmPlainText(""),

  val action: Action =
    AutopayAction(
      data = AutopayActionData(
        loanAri = "1234",
      ),
    )
)
