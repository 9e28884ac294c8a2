package composeview

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

/**
 * A card page drawn with Compose: its content is what the page renders in [renderContent].
 */
abstract class DebitPlusComposeView(
  context: Context,
  attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

  @Composable
  abstract fun renderContent()

  @Composable
  final override fun Content() {
    renderContent()
  }
}
