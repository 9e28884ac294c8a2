/*
 * Applies the top system-bar inset to a view, either by telling a ChangeListener view about it or
 * by adding it to the view's top padding.
 */
package navigation.providers

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import app.resources8.ChangeListener

public class StatusBarInsetApplier(
  private val usePadding: Boolean,
) {
  public fun applyStatusBarInset(incomingView: View, windowInsets: WindowInsetsCompat) {
    // 7 selects the system bar insets
    val statusBarInset: Insets = windowInsets.getInsets(7)
    // ChangeListener views handle the inset themselves; the second argument is true when
    // usePadding is false.
    if(incomingView is ChangeListener) {
      incomingView.onChanged(statusBarInset.top, !usePadding)
    }
    else {
      // The inset is added to the current padding, so repeated calls stack. Example: padding 16
      // and inset 24 give 40, and a second call gives 64.
      incomingView.setPadding(incomingView.getPaddingLeft(), incomingView.getPaddingTop() +
          statusBarInset.top, incomingView.getPaddingRight(), incomingView.getPaddingBottom())
    }
  }
}
