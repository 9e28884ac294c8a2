/*
 * Sets the status/navigation bar style for the incoming page from its key's StatusBarMode when a
 * transition starts.
 */
package navigation.providers

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.backstack.FlowTransitionAnimator
import app.capture.applySystemBarsStyle
import paths.PageOptions
import paths.PageOptions.StatusBarMode
import com.zhuinden.simplestack.StateChange

public class SystemBarsStyleListener(
  private val activity: Activity,
): FlowTransitionAnimator {
  public override fun animateIn(
    changeState: StateChange,
    container: ViewGroup,
    previousView: View?,
    incomingView: View,
  ) {
    val statusBarMode: StatusBarMode = changeState.topNewKey<PageOptions>().statusBarMode
    // CUSTOM leaves the bars as they are; every other mode passes its isDark and isForce flags to
    // applySystemBarsStyle.
    if(statusBarMode == StatusBarMode.CUSTOM) {
      return
    }
    applySystemBarsStyle(activity, statusBarMode.isDark, statusBarMode.isForce)
  }
}
