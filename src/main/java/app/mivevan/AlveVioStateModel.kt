/*
 * Pairs a state string with the RepeatFrequency it carries.
 */
package app.mivevan

data class AlveVioStateModel(
  val state: String,
  val repeatFrequency: RepeatFrequency,
)
