package navigation

import android.content.Context
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions

/**
 * A page that navigates from its own context through the app's [NavigationHost]; a view gets
 * [getContext] from android.view.View.
 */
interface Navigator {
    val flowNavigation: NavigationHost

    fun getContext(): Context

    fun navigateTo(path: PageOptions, mode: NavigationMode) {
        flowNavigation.navigate(getContext(), path, mode)
    }

    fun goBack() {
        flowNavigation.goBack(getContext())
    }
}
