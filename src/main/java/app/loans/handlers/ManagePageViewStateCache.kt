/*
 * Keeps manage page tab and scroll position; the payments tab index starts null.
 */
package app.loans.handlers

data class ManagePageViewStateCache(
    var selectedTab: Int = 0,
    var initialFirstVisibleItemIndex: Int = 0,
    var initialFirstVisibleItemScrollOffset: Int = 0,
    var selectedPaymentsTabbedSelectedTabIndex: Int? = null
)
