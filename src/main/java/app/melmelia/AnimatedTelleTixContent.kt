/*
 * Composable for an animated visibility scope that draws the action button and hands it the
 * destination callback unchanged.
 */
package app.melmelia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

@Composable
internal fun AnimatedVisibilityScope.AnimatedTelleTixContent(
    onDestinationSelected: (TelleTixDestination) -> Unit,
) {
    actionButton(onDestinationSelected)
}
