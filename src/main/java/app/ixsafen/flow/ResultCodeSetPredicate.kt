package app.ixsafen.flow

import android.app.Activity
import io.reactivex.rxjava3.functions.Predicate
import permissions.ActivityResult2

object ResultCodeSetPredicate : Predicate<ActivityResult2> {
  override fun test(activityResult: ActivityResult2): Boolean {
    val resultCode = activityResult.resultCode
    // Only RESULT_CANCELED is rejected. RESULT_OK and any custom codes pass.
    return resultCode != Activity.RESULT_CANCELED
  }
}
