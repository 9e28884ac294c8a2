package experimentation

/**
 * Treatment variants of an experiment
 */
enum class ExperimentVariant {
  /**
   * Constant names are lowercase, and valueOf lookups are case-sensitive.
   */
  control,
  bopis_first,
  walmart_wallet_first,
}
