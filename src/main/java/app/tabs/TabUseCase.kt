package app.tabs

/** The tabs the signed-in home shows, in order, as the current configuration allows them. */
interface TabUseCase {
  fun tabs(): List<TabEntry>
}
