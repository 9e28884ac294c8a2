/*
 * A LinearLayout that holds the CopyRenderer it is built with in affirmCopyParser and adds no
 * behaviour of its own.
 */
package com.eldarix.checkout.implementation.view

import app.copy.render.CopyRenderer
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class AffirmCopyLayout(
    context: Context,
    attrs: AttributeSet?,
    val affirmCopyParser: CopyRenderer
) : LinearLayout(context, attrs) {

}
