/*
 * Reports app visibility to the controller: the start of the owner's lifecycle sends the
 * FOREGROUND value and its stop sends BACKGROUND.
 */
package financial.atomic.transact

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleForegroundObserver(private val transact: TransactController) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        TransactController.sendLifecycle(
            transact,
            TransactController.EventType.FOREGROUND.value
        )
    }

    /**
     * Both callbacks send the raw value string, not the enum constant.
     */
    override fun onStop(owner: LifecycleOwner) {
        TransactController.sendLifecycle(
            transact,
            TransactController.EventType.BACKGROUND.value
        )
    }
}
