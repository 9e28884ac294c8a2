/*
 * When a flow transition ends, makes the incoming view follow keyboard animations by pushing its
 * bottom margin up. The listener reads the view's starting bottom margin and installs a
 * window-insets animation callback. On each animation frame, that callback sets the margin to the
 * starting value plus the current keyboard inset.
 */
package navigation.providers

import android.view.View
import android.view.ViewGroup
import app.backstack.FlowTransitionAnimatorOut
import com.zhuinden.simplestack.StateChange
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

public class BottomInsetMarginListener: FlowTransitionAnimatorOut {
  public override fun animateOut(
    changeState: StateChange,
    container: ViewGroup,
    previousView: View?,
    incomingView: View,
  ) {
    // FlowStep2 views get no keyboard margin handling.
    if(incomingView is FlowStep2) {
      return
    }
    // Views whose layout params are not margin params start from a base margin of 0.
    val bottomMargin: Int = (incomingView.getLayoutParams() as? ViewGroup.MarginLayoutParams)
    ?.bottomMargin ?: 0
    // The base margin is captured once here so each frame adds the inset to the original value
    // rather than to the previous frame's margin.
    ViewCompat.setWindowInsetsAnimationCallback(incomingView, BottomMarginInsetAnimation(bottomMargin, incomingView))
  }

  /**
   * DISPATCH_MODE_STOP keeps the inset animation from being dispatched to the view's children.
   */
  public class BottomMarginInsetAnimation(
    private val bottomMargin: Int,
    private val view: View,
  ): WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
    public override fun onProgress(insets: WindowInsetsCompat, runningAnimations:
        MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
      val mlp: ViewGroup.MarginLayoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
      // 8 selects the keyboard (IME) insets
      val insetBottom: Int = insets.getInsets(8).bottom
      // Example: a base margin of 16 and a keyboard bottom inset of 300 give a margin of 316; when
      // the keyboard closes, the inset drops to 0 and the margin returns to 16.
      mlp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, bottomMargin + insetBottom)
      view.setLayoutParams(mlp)
      return insets
    }
  }
}
