/*
 * Bundles a submit action with a back path, both required strings.
 */
package app.renlevel

data class AdaptiveActions(
  val submitAction: String,
  val backPath: String,
)
