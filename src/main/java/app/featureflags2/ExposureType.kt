package app.featureflags2

/*
Represents what was shown to the user when an experiment/feature flag was exposed.
*/
enum class ExposureType {
  /*
  The default values of the experiment were shown to the user.
  */
  shown_default,

  /*
  The treatment values of the experiment were shown to the user.
  */
  shown_treatment
}
