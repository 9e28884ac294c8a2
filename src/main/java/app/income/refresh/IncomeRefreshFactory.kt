/*
 * Implements IncomeRefreshNavigator by building a new path object on every call, so no path is
 * cached or shared between calls.
 */
package app.income.refresh

import app.income.refresh3.IncomeRefreshNavigator
import com.eldarix.superapp.implementation.income.IncomeRefreshPath
import com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPath
import com.eldarix.superapp.network.income.IncomeRefreshResponse

class IncomeRefreshFactory : IncomeRefreshNavigator {
    /**
     * Page and totalPages pass through unchecked, so the caller must keep page within totalPages.
     */
    override fun successPath(successScreen: IncomeRefreshResponse.SuccessScreen, page: Int, totalPages: Int): IncomeRefreshSuccessPath =
        IncomeRefreshSuccessPath(successScreen, page, totalPages)

    override fun refreshPath(): IncomeRefreshPath = IncomeRefreshPath()
}
