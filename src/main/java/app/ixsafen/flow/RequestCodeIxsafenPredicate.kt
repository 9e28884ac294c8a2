package app.ixsafen.flow

import io.reactivex.rxjava3.functions.Predicate
import permissions.ActivityResult2

object RequestCodeIxsafenPredicate : Predicate<ActivityResult2> {
  override fun test(activityResult: ActivityResult2): Boolean {
    val requestCode = activityResult.requestCode
    // This must match the request code used in IxsafenSdkLauncher.start.
    return requestCode == 102
  }
}
