package view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

val poolingContainerListenerHolderTag = R.id.pooling_container_listener_holder_tag
val isPoolingContainerTag = R.id.is_pooling_container_tag

/**
 * Disposes the listeners held by the view and by each of its descendants,
 * going through every holder's listeners in reverse order.
 */
fun disposeListeners(view: View) {
    // Yields the root view first, then its descendants only when it is a ViewGroup.
    val viewTree = sequence {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }

    for (sub in viewTree) {
        // Views without a holder get an empty one attached, so every visited view ends up tagged.
        val existingHolder = getOrCreateTag(sub)

        val callbacks = existingHolder.callbacks

        // Walks backwards so later-added callbacks are disposed before earlier ones.
        for (index in callbacks.indices.reversed()) {
            callbacks[index].dispose()
        }
    }
}

fun getOrCreateTag(view: View): AriCallback {
    val existingListenerHolder = view.getTag(poolingContainerListenerHolderTag)
            as AriCallback?

    if (existingListenerHolder != null) {
        return existingListenerHolder
    }

    return AriCallback().also {
        view.setTag(poolingContainerListenerHolderTag, it)
    }
}
