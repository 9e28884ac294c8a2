package app.featureflags2

/*
Represents the state of an experiment or a feature flag i.e., is the experiment on or off.
*/
enum class FeatureState {
  /**
   * These lowercase names are their name() strings, and isFeatureOn and isFeatureOff compare
   * against them.
   */
  feature_on,
  feature_off
}
