package app.bottomsheet

/**
 * The [OptionType] selects the layout used to present an option.
 */
public enum class OptionType {
  /**
   * Each value picks its own button layout in build(). A new value needs a branch there.
   */
  NEUTRAL,
  POSITIVE,
  NEGATIVE
}
