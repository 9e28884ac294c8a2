package app.loans.ui2

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.ActiveLoan
import com.eldarix.loans.network.PastLoan
import com.eldarix.loans.network.Payment
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.IconIdentifier
import com.eldarix.loans.network.purchaseManagement.LoanDetailsNavigation
import com.eldarix.loans.network.purchaseManagement.LoanDetailsNavigationData
import com.eldarix.loans.network.purchaseManagement.PaymentData
import com.eldarix.loans.network.purchaseManagement.PaymentIntentType
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Sample active loan for previews. The id and navigation data are empty strings, so it is not tied
 * to a real loan.
 */
fun activeLoanPreview(
    title: String,
    subtitle: String,
    subtitleIcon: Icon? = null,
    icon: Icon? = null,
    trailingIcon: Icon? = null,
    hasDetailsPage: Boolean = false,
    progress: Float
): ActiveLoan {
    return ActiveLoan(
        "",
        title,
        subtitle,
        subtitleWarning = false,
        "https://cdn.example/merchant/logo.png",
        icon,
        subtitleIcon,
        trailingIcon,
        null,
        LoanDetailsNavigation(data = LoanDetailsNavigationData("", "")),
        null,
        progress,
    )
}

/**
 * Sample past loan with all three icons null; only the mark and the warning flag vary.
 */
fun pastLoanPreview(
    title: String,
    subtitle: String,
    subtitleWarning: Boolean,
    mark: AffirmCopy.AffirmMark?
): PastLoan {
    return PastLoan(
        "",
        title,
        subtitle,
        subtitleWarning,
        "https://cdn.example/merchant/logo.png",
        null,
        null,
        null,
        mark,
        LoanDetailsNavigation(data = LoanDetailsNavigationData("", "")),
        null,
    )
}

/**
 * Only day has no default, so every call must name it. The dollar sign is escaped so "$131.00" is
 * literal text, not a string template.
 */
fun paymentPreview(
    title: String,
    subtitle: String,
    subtitleIcon: Icon? = null,
    subtitleWarning: Boolean = false,
    subtitleSpan: String? = null,
    subtitleSpanColor: String? = null,
    amount: String = "\$131.00",
    month: String = "NOV",
    day: String,
    hasDetailsPage: Boolean = true
): Payment {
    return Payment(
        "",
        title,
        subtitle,
        subtitleIcon,
        subtitleWarning,
        subtitleSpan,
        subtitleSpanColor,
        amount,
        month,
        day,
        com.eldarix.loans.network.purchaseManagement.Payment(
            data = PaymentData("", PaymentIntentType.LOAN, null),
        ),
        hasDetailsPage,
    )
}

/**
 * Six payments in date order, NOV 13 through DEC 14. They cover the overdue, declined, due-soon
 * and AutoPay states. The span text "ON" also appears in the AutoPay subtitle.
 */
fun paymentsPreview(): PersistentList<Payment> =
    persistentListOf(
        paymentPreview(
            "Example Outfitters",
            "4 of 4 · Overdue",
            Icon(IconIdentifier.Warning, null, null, null),
            subtitleWarning = true,
            day = "13"
        ),
        paymentPreview(
            "Example Outfitters",
            "4 of 4 · Declined",
            Icon(IconIdentifier.CircleDelete, null, null, null),
            subtitleWarning = true,
            day = "21"
        ),
        paymentPreview("Example Outfitters", "4 of 4 · Due in 3 days", day = "23"),
        paymentPreview(
            "Example Athletics",
            "4 of 6 · AutoPay: ON",
            subtitleSpan = "ON",
            subtitleSpanColor = "positive",
            amount = "\$24.00",
            month = "NOV",
            day = "29"
        ),
        paymentPreview("Example Outfitters", "4 of 4 · Due in 26 days", month = "DEC", day = "5"),
        paymentPreview(
            "Example Athletics",
            "4 of 6 · AutoPay: ON",
            subtitleSpan = "ON",
            subtitleSpanColor = "positive",
            amount = "\$24.00",
            month = "DEC",
            day = "14"
        )
    )
