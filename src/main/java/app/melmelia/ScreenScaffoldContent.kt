/*
 * Row content that fades the action button in when it is not hidden. When hidden becomes true, the
 * button is removed at once with no exit animation.
 */
package app.melmelia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

internal class ScreenScaffoldContent(
    private val onDestinationSelected: (TelleTixDestination) -> Unit,
    private val hidden: Boolean,
) {
    @Composable
    operator fun RowScope.invoke(p1: (TelleTixDestination) -> Unit) {
        val enter = fadeIn()
        // ExitTransition.None removes the content immediately instead of animating it out.
        val exit = ExitTransition.None
        AnimatedVisibility(
            visible = !hidden,
            enter = enter,
            exit = exit,
            content = { AnimatedTelleTixContent(onDestinationSelected) }
        )
    }
}
