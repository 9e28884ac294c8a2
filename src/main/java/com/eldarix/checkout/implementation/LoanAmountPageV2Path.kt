/*
 * Describes the navigation destination for the v2 loan amount page, bound to
 * `LayoutIds.loan_amount_page_v2`. It has the same fields, equality, hashing and string form as
 * the Compose path. Its page-view event is named loan_amount_page_v2 and also carries the
 * merchant's ari as the distinct id. It overrides `isV2` to report true, so base-class code that
 * checks that flag treats this destination as the v2 page.
 */
package com.eldarix.checkout.implementation

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import wellanex.LayoutIds
import wellanex.PfCoordinator
import loandata.LoanPathInfo
import loanflow.LoanCoordinator
import paths.PageOptions as NavigationPath

class LoanAmountPageV2Path(
    pfCoordinator: PfCoordinator,
    val data: LoanPathInfo,
    val productArea: ProductArea,
    val animation: NavigationPath.PageAnimation,
) : NavigationPath(LayoutIds.loan_amount_page_v2, animation) {
    val coordinator: LoanCoordinator = pfCoordinator
    override val pageView: UserViewsPage get() {
        // `merchant` is nullable, so when the path data has no merchant the event is sent with a
        // null `distinctId`.
        val merchant = data.merchant
        return UserViewsPage(
            page = Page("loan_amount_page_v2", productArea),
            distinctId = merchant?.ari,
        )
    }

    /**
     * Fixed at true for every instance, whatever the path data holds.
     */
    override val isV2: Boolean
        get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoanAmountPageV2Path) {
            return false
        }
        if (data != other.data) {
            return false
        }
        if (coordinator != other.coordinator) {
            return false
        }
        if (productArea != other.productArea) {
            return false
        }
        return animation == other.animation
    }

    /**
     * Combines the same four fields in the same order that `equals` compares them, which keeps
     * equal paths hashing alike.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + coordinator.hashCode()
        result = 31 * result + productArea.hashCode()
        return 31 * result + animation.hashCode()
    }

    override fun toString(): String {
        return "LoanAmountPageV2Path(data=" + data + ", pfCoordinator=" + coordinator + ", productArea=" +
            productArea + ", animation=" + animation + ")"
    }
}
