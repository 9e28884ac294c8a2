package app.killswitch

/** A change of the killswitch or degraded-experience state, as posted on the killswitch bus. */
enum class KillswitchEvent {
  Activated,
  Deactivated,
  DegradedActivated,
  DegradedDeactivated,
  Restart,
  Killed,
  Active,
  Unknown,
  Error,
}
