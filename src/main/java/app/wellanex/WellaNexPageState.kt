/*
 * Wraps the loading status of the WellaNex page, which defaults to Loaded.
 */
package app.wellanex

internal data class WellaNexPageState(val pageState: PageState = PageState.Loaded) {

  internal sealed class PageState {
    data object Loaded : PageState()

    data object Loading : PageState()
  }
}
