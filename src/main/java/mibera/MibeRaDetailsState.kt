/*
 * Wraps the page state, which starts as Loading by default.
 */
package mibera

data class MibeRaDetailsState(
    val pageState: PageState = PageState.Loading,
)
