/*
 * Runs one of two behaviours, chosen by kind: kind 0 applies a startup navigation action for a
 * StartupPresenter, and any other kind finds the chat marker item for a map marker. The args value
 * is cast to the owner type that the chosen kind expects, so a mismatch throws ClassCastException.
 */
package app.root

import app.links.LinkOpener
import app.navigation.state.NavigationAction2
import chat.ChatController
import chat.MarkerItem
import com.google.android.gms.maps.model.Marker
import io.reactivex.rxjava3.kotlin.plusAssign

class MultiEventFunction(args: Any, kind: Int) : Function1<Any, Any?> {
    private val kind = kind
    private val args = args

    override fun invoke(arg: Any): Any? {
        return when (kind) {
            0 -> {
                // Only the pair's second element, the navigation action, is used, and it may be
                // null.
                val pair = arg as Pair<*, *>
                val action = pair.second as NavigationAction2?
                val instance = args as StartupPresenter
                val page = instance.page
                // The page is hidden before any action is applied.
                page.setPageVisible(false)

                if (action == NavigationAction2.ForceLogout) {
                    // isPathLoaded lets only one forced logout request start; it is reset only
                    // when the request fails.
                    if (!instance.isPathLoaded) {
                        instance.isPathLoaded = true
                        val disposable = instance.logoutUseCase.logout()
                            .subscribeOn(instance.ioScheduler)
                            .observeOn(instance.uiScheduler)
                            .doOnSubscribe {
                                instance.page.setPageVisible(true)
                            }
                            .doFinally {
                                instance.page.setPageVisible(false)
                            }
                            .subscribe(ShowOnboardingAction(instance), { instance.isPathLoaded = false })
                        // Adding the request to disposables ties it to the presenter's disposal.
                        instance.disposables += disposable
                    }
                }
                else if (action is NavigationAction2.NavigateTo) {
                    page.navigateToPaths(action.history)
                }
                else if (action != NavigationAction2.NoAction) {

                    // Actions other than OpenUrl and WebAuth fall through without navigating.
                    if (action is NavigationAction2.OpenUrl) {
                        val url = action.url
                        // The URL is opened, and the page still navigates to the action's history
                        // afterwards.
                        LinkOpener.openUrl(page, url)
                        page.navigateToPaths(action.history)
                    }
                    else if (action is NavigationAction2.WebAuth) {
                        page.navigateToPaths(action.history)
                    }
                }
                Unit
            }
            else -> {
                // Looks up the marker item shown for the given map marker
                val marker = arg as Marker
                val instance = args as ChatController

                val items = instance.items.filterIsInstance<MarkerItem>()
                // Returns null when no MarkerItem holds this marker; when several do, the first
                // match wins.
                val markerItem = items.firstOrNull { it.marker == marker }

                markerItem
            }
        }
    }
}
