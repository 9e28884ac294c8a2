package flowui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView

/** The view that hosts a flow page's composition; null outside a flow page. */
val LocalFlowRoot = staticCompositionLocalOf<View?> { null }

/** Makes the view hosting this composition the flow root of [content]. */
@Composable
fun ProvideFlowRoot(content: @Composable () -> Unit) {
  CompositionLocalProvider(LocalFlowRoot provides LocalView.current, content = content)
}
