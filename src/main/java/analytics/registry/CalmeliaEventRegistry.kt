package analytics.registry

/**
 * The user-behaviour tracking values whose content-serving impression was already logged in this
 * process. Shared by every shop page, so each value is logged once however often its tile shows.
 */
object CalmeliaEventRegistry {
  val events: MutableSet<String> = HashSet()
}
