// Stand-in for the bank-link SDK's root view (no registry serves the SDK): the frame that the
// Link router shows.
package com.pelleza.internal.link.root

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class LinkRootView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
