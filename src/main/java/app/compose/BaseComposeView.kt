package app.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.AbstractComposeView

/**
 * Base of the pages and widgets that draw themselves with Compose: a subclass gives its screen in
 * [Content], which the view composes once it is attached to a window.
 */
abstract class BaseComposeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr)
