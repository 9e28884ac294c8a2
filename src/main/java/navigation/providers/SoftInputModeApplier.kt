/*
 * Resets keyboard-related window state at the end of each flow transition. It cancels the dialog
 * callbacks and hides the soft keyboard if a view has focus. It then sets the window's soft input
 * mode from the new top page's options.
 */
package navigation.providers

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.backstack.FlowTransitionAnimatorOut
import app.bottomsheet.DialogCallbacks
import paths.PageOptions
import paths.SoftInputMode
import com.zhuinden.simplestack.StateChange

public class SoftInputModeApplier(
  private val activity: Activity,
  private val dialogManager: DialogCallbacks,
): FlowTransitionAnimatorOut {
  public override fun animateOut(
    changeState: StateChange,
    container: ViewGroup,
    previousView: View?,
    incomingView: View,
  ) {
    val options: PageOptions = changeState.topNewKey<PageOptions>()
    // The dialog callbacks are cancelled on every transition, before the keyboard handling.
    dialogManager.onCancel()
    val focusedView: View? = activity.getCurrentFocus()
    // With no focused view there is no window token to hide from, so the keyboard step is skipped.
    if(focusedView != null) {
      val inputMethodManager: InputMethodManager? =
          activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
      inputMethodManager?.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }
    // NOTHING maps to SOFT_INPUT_ADJUST_NOTHING and RESIZE maps to SOFT_INPUT_ADJUST_RESIZE; as an
    // expression, this when must cover every SoftInputMode value.
    activity.getWindow().setSoftInputMode(when (options.softInputMode) {
      SoftInputMode.NOTHING -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
      SoftInputMode.RESIZE -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    })
  }
}
