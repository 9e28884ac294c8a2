package com.eldarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * The layout that wraps the app's form fields: it shows a field's floating hint and, when a form
 * sets one, the field's error text under it (setting a null error clears it).
 */
class AutoTextInputLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle,
) : TextInputLayout(context, attrs, defStyleAttr)
