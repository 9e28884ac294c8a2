/*
 * Adapts an activity result into a call on the coordinator's ixsafen helper, passing the result
 * code, data and a new listener bound to the same coordinator.
 */
package app.ixsafen.flow

import com.eldarix.ixsafen.implementation.IxsafenCoordinator
import permissions.ActivityResult

/**
 * Forwards call to ixsafen SDK to handle activity result
 */
class ActivityResultForwarder(private val ixsafenFlow: IxsafenCoordinator) : (ActivityResult) -> Unit {
  override fun invoke(activityResult: ActivityResult) {
    val listener = IxsafenResultListenerImpl(ixsafenFlow)
    val data = activityResult.data
    val resultCode = activityResult.resultCode
    ixsafenFlow.ixsafenHelper.handleActivityResult2(resultCode, data, listener)
  }
}
