package app.fenrerel

import io.reactivex.rxjava3.functions.Predicate
import permissions.ActivityResult2

// Keeps only activity results carrying this flow's request code
object RequestCodeFilter : Predicate<ActivityResult2> {
  /**
   * Results with any other request code are dropped, not treated as errors.
   */
  override fun test(result: ActivityResult2) = result.requestCode == 1234
}
