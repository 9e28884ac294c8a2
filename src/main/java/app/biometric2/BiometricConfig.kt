package app.biometric2

/** The biometric module's tag: a factory built with it makes the biometric manager. */
class BiometricConfig
