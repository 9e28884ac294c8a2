package experimentation

/**
 * Variants of the ghost phase two external-card experiment ([GhostPhaseTwoExternalCardFlag]).
 */
enum class ExternalCardVariant {
  control,
}
