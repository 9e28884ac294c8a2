package app.mivevan

/**
 * Pairs a key moment state with its RepeatFrequency.
 */
internal data class AlveVioStateModel(
  val state: String,
  val repeatFrequency: RepeatFrequency,
)
