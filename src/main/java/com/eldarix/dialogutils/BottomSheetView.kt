/*
 * A ScrollView whose title text comes from its bound layout and is hidden whenever the title is
 * set to null.
 */
package com.eldarix.dialogutils

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import androidx.core.view.isVisible
import ui.bindings.BottomSheetBinding

class BottomSheetView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
  private val binding by lazy(LazyThreadSafetyMode.NONE) { BottomSheetBinding.bind(this) }

  var title: String?
    get() = binding.title.text.toString()
    set(value) {
      binding.title.text = value
      // A null title hides the view, but the getter still returns a string from the view's text,
      // never null.
      binding.title.isVisible = value != null
    }
}
