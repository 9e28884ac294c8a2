package app.featureflags2

/**
 * Whom an experiment is assigned by: the signed-in user or the device, and whether it is read
 * before sign-in too. unitType is the identifier the assignment is keyed on.
 */
enum class ExperimentLevel(val unitType: IdentifierType) {
  USER(IdentifierType.user_ari),
  USER_PRE_LOGIN(IdentifierType.user_ari),
  DEVICE(IdentifierType.device_id),
  DEVICE_PRE_LOGIN(IdentifierType.device_id),
}
