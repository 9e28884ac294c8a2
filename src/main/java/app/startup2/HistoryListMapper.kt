package app.startup2

import app.navigation.state.NavigationAction2
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions

/**
 * Maps a list of PageOptions into a [NavigationAction2.NavigateTo] action.
 */
internal object HistoryListMapper : Function<List<PageOptions>, NavigationAction2> {
    /**
     * Passes the list unchanged; an empty list gives a NavigateTo with no pages.
     */
    override fun apply(t: List<PageOptions>): NavigationAction2 {
        return NavigationAction2.NavigateTo(t)
    }
}
