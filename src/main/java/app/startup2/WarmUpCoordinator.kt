/*
 * Starts the warm-up action registered for the last page of a history, but only for signed-in
 * users.
 */
package app.startup2

import app.subjects.WarmUpAction
import app.user2.User2 as User
import io.reactivex.rxjava3.disposables.Disposable
import paths.PageOptions

/**
 * Holds all warm-up functions for each path.
 */
class WarmUpCoordinator(
    val warmUpActions: Map<Class<out PageOptions>, @JvmSuppressWildcards WarmUpAction<*>>,
    val user: User,
) {
    fun warmUp(history: List<PageOptions>): Disposable {
        if (history.isEmpty() || !user.isLoggedIn()) {
            return Disposable.empty()
        }
        // The lookup uses the page's exact runtime class. A subclass of a registered page type
        // finds no action and gets an empty disposable.
        val page = history.last()
        @Suppress("UNCHECKED_CAST")
        val action = warmUpActions[page.javaClass] as WarmUpAction<PageOptions>?
        return action?.invoke(page) ?: Disposable.empty()
    }
}
