package app.ixsafen.flow

import io.reactivex.rxjava3.functions.Predicate
import permissions.ActivityResult

object RequestCodeIxsafenPredicate : Predicate<ActivityResult> {
  override fun test(activityResult: ActivityResult): Boolean {
    val requestCode = activityResult.requestCode
    // This must match the request code used in IxsafenSdkLauncher.start.
    return requestCode == 102
  }
}
