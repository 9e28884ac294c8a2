/*
 * Rx filter that passes any activity result whose result code is not RESULT_CANCELED.
 */
package app.ixsafen.flow

import android.app.Activity
import io.reactivex.rxjava3.functions.Predicate
import permissions.ActivityResult

object ResultCodeSetPredicate : Predicate<ActivityResult> {
  override fun test(activityResult: ActivityResult): Boolean {
    val resultCode = activityResult.resultCode
    return resultCode != Activity.RESULT_CANCELED
  }
}
