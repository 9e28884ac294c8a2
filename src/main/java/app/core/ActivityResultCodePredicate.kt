package app.core

import io.reactivex.rxjava3.functions.Predicate
import permissions.ActivityResult

/**
 * Checks that the request code is equal to [ACTIVITY_RESULT_CODE]. It doesn't matter if we are the
 * standard image picker for an image or one that came from the camera.
 */
internal object ActivityResultCodePredicate : Predicate<ActivityResult> {
  override fun test(result: ActivityResult): Boolean =
    result.requestCode == ACTIVITY_RESULT_CODE
}
