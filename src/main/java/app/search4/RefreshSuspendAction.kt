package app.search4

import p0.l0_2

internal class RefreshSuspendAction(
  private val repository: l0_2
) {
  /**
   * Exposes repository.a.b() as a suspend call with no arguments.
   */
  suspend operator fun invoke() {
    repository.a.b()
  }
}
