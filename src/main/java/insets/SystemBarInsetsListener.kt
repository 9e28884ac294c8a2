package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The window draws behind the system bars, and each page applies the bar insets it needs. This
 * hands the same insets to every child of the root, so one child taking them does not hide them
 * from its siblings.
 */
class SystemBarInsetsListener : OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    if (v is ViewGroup) {
      for (i in 0 until v.childCount) {
        ViewCompat.dispatchApplyWindowInsets(v.getChildAt(i), insets)
      }
    }
    return insets
  }
}
