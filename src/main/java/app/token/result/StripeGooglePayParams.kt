package app.token.result

/**
 * Parameters for Stripe Google Pay push provisioning.
 */
data class StripeGooglePayParams(
  val cardDisplayName: String,
  val pushProvisionData: String
)
