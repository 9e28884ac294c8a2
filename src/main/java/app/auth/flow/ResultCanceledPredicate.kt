/*
 * Rx predicate that is true only for activity results with request code 21132 and result code
 * RESULT_CANCELED.
 */
package app.auth.flow

import android.app.Activity.RESULT_CANCELED
import permissions.ActivityResult
import io.reactivex.rxjava3.functions.Predicate

internal object ResultCanceledPredicate : Predicate<ActivityResult> {
  override fun test(activityResult: ActivityResult) = activityResult.requestCode == 21132 &&
    activityResult.resultCode == RESULT_CANCELED
}
