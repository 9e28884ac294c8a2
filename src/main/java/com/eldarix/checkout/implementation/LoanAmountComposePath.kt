/*
 * Describes the navigation destination for the Compose loan amount page. It passes the layout id
 * `LayoutIds.loan_amount_page_compose` and the animation to the `NavigationPath` base, and keeps
 * the path data, coordinator, product area and animation. It builds a page-view event named
 * loan_amount_page in the given product area. Equality, hashing and the string form are written
 * out by hand over those four values.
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

class LoanAmountComposePath(
    pfCoordinator: PfCoordinator,
    val data: LoanPathInfo,
    val productArea: ProductArea,
    val animation: NavigationPath.PageAnimation,
) : NavigationPath(LayoutIds.loan_amount_page_compose, animation) {

    /**
     * The `PfCoordinator` argument is stored under the `LoanCoordinator` type. Equality, hashing
     * and `toString` read this field, though `toString` still labels it pfCoordinator.
     */
    val coordinator: LoanCoordinator = pfCoordinator

    /**
     * A new `UserViewsPage` is built on every read, so a changed `productArea` reference would
     * never be cached.
     */
    override val pageView: UserViewsPage get() {
        return UserViewsPage(
            page = Page("loan_amount_page", productArea),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoanAmountComposePath) {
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
     * Mixes the same four fields that `equals` compares, with the usual 31 multiplier, so equal
     * paths always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + coordinator.hashCode()
        result = 31 * result + productArea.hashCode()
        return 31 * result + animation.hashCode()
    }

    override fun toString(): String {
        return "LoanAmountComposePath(data=" + data + ", pfCoordinator=" + coordinator + ", productArea=" +
            productArea + ", animation=" + animation + ")"
    }
}
