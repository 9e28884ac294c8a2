package payments

import paths.PageOptions

/** Builds the path of the flow that adds a payment method limited to the given product labels. */
interface PaymentPathProvider {
  fun create(isFullBnplJourney: Boolean, eligibleProductLabels: List<String>): PageOptions

  fun paymentPathWithLabels(isSubscription: Boolean, overrideSkipOptions: List<String>): PageOptions
}
