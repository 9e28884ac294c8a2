package app.fenrerel

import io.reactivex.rxjava3.functions.Predicate
import permissions.ActivityResult

// Keeps only activity results carrying this flow's request code
object RequestCodeFilter : Predicate<ActivityResult> {
  /**
   * Results with any other request code are dropped, not treated as errors.
   */
  override fun test(result: ActivityResult) = result.requestCode == 1234
}
