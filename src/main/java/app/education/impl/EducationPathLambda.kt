/*
 * Two function objects: one reads the backstack key for a context as a story path, and the other
 * requests fine and coarse location permission in a single call.
 */
package app.education.impl

import android.Manifest
import android.content.Context
import com.eldarix.user.education.path.EducationStoryPath
import navigation3.BackstackKeys
import permissions.PermissionRequester

class EducationPathLambda1 (val context: Context) : Function0<EducationStoryPath> {
  /**
   * The cast is unchecked, so a key of any other type fails here with an exception.
   */
  override operator fun invoke(): EducationStoryPath =
    BackstackKeys.getKey(context) as EducationStoryPath
}

class EducationPathLambda2 (val permissionRequester: PermissionRequester) : Function0<Unit> {
  override operator fun invoke() {
    permissionRequester.requestPermissions(
      arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
      )
    )
  }
}
