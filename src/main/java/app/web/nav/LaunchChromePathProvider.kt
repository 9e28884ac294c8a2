package app.web.nav

import android.content.Context
import com.eldarix.web.LaunchChromePath
import flow.FlowNavigationProvider as ContextPaths

/**
 * Kind 0 treats value as a Context; any other kind runs it as a callback.
 */
class LaunchChromePathProvider(
    val value: Any,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ContextPaths.pathOf(value as Context) as LaunchChromePath
            else -> {
                @Suppress("UNCHECKED_CAST")
                (value as () -> Unit).invoke()
                Unit
            }
        }
    }
}
