/*
 * Wraps the page state, which starts as PageStateLoading unless one is given.
 */
package taa.upsell.detail

data class TaaUpsellDetailPageState(
    val state: PageState = PageState.PageStateLoading
)
