/*
 * Window-insets listener that applies a status-bar inset to a view once, while still passing every
 * dispatch through applyWindowInsets.
 */
package navigation.providers

import android.view.View
import app.capture.applyWindowInsets
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

/**
 * The BooleanRef is passed in, so any listeners sharing it share one "already applied" flag; the
 * view is held weakly and is skipped if it has been collected.
 */
public class OneShotInsetsListener(
  private val applied: Ref.BooleanRef,
  private val viewRef: WeakReference<View>,
  private val style: StatusBarInsetApplier,
): OnApplyWindowInsetsListener {
  public override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // The inset is applied to the view only on the first dispatch.
    if(!applied.element) {
      applied.element = true
      viewRef.get()?.let {
        style.applyStatusBarInset(it, insets)
      }
    }
    // This runs on every dispatch, including the first, whatever the flag's state.
    return v.applyWindowInsets(insets)
  }
}
