/*
 * Declares two provider constants; any exhaustive when must cover both.
 */
package app.featureflags2

enum class FeatureProvider {
  axp, calmelia
}
