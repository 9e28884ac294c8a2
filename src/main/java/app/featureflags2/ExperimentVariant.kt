package app.featureflags2

/**
 * Treatment variants of an experiment
 */
enum class ExperimentVariant {
  /**
   * Constant names are lowercase, and valueOf lookups are case-sensitive.
   */
  default_,
  control,
  treatment,
  bopis_first,
  walmart_wallet_first,
}
