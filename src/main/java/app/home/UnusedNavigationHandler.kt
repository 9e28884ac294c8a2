package app.home

import com.eldarix.actions.network.models.AppNavigationActionV1

/**
 * Accepts any navigation action and never produces a side effect.
 */
class UnusedNavigationHandler : (AppNavigationActionV1) -> Unit {
    // The navigation action is ignored.
    override fun invoke(p: AppNavigationActionV1) {
    }
}
