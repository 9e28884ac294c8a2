package analytics.constants

import analytics.events5.StandardNamed
import app.callbacks2.RepaymentType

/** The repayment flows' success-rate metric and the HTTP error messages they expect. */
object RepaymentMapper {
    /**
     * Matches only codes 400 through 403.
     */
    @JvmField
    val httpErrorPattern = Regex("Http Error received: 40[0-3]")

    /**
     * The when is exhaustive, so a new RepaymentType won't compile until it is mapped here.
     */
    fun strategyFor(repaymentContext: RepaymentType): StandardNamed = when (repaymentContext) {
        RepaymentType.SinglePayment -> SinglePaymentSuccessRate.INSTANCE
        RepaymentType.Autopay -> EditAutopaySuccessRate.INSTANCE
        RepaymentType.BulkAutopay -> BulkAutopaySuccessRate.INSTANCE
    }
}
