/*
 * Restart lambda for actionButton: it keeps the navigation callback and the changed flags, and
 * each invoke repeats the call with the given composer and the flags ORed with 1.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.melmelia

import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class FeedOptionsContent(
    private val onNavigate: (TelleTixDestination) -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        actionButton(
            updateChangedFlags(this.changedFlags or 1),
            this.onNavigate,
            composer
        )
    }
}
