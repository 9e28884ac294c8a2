package app.config

/**
 * The configuration that the static slots of `app/config4` (ConfigHolderB, C and D) hold. No file reads a
 * member of it, so it holds none.
 */
class SharedConfig
