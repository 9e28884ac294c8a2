package app.killswitch

import app.rx.subjects.EventRelay

/** Holds the bus that killswitch state changes are posted on. */
interface KillswitchBusProvider {
  val killswitchEventBus: EventRelay<KillswitchEvent>
}
