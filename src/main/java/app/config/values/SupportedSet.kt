package app.config.values

/** The supported set that `app/config/sets/SupportedSetProvider` provides; its one member is the default. */
enum class SupportedSet {
  DEFAULT,
}
