/*
 * Routes the income refresh result. An approved success shows the success path, replacing
 * navigation history. A success that is not approved, or a server error, reruns loadIncome. A
 * network error shows the no-internet error with the response. A null body or a missing success
 * field throws IllegalStateException inside this consumer.
 */
package com.eldarix.superapp.implementation.income

import app.network.result.ApiResult
import com.eldarix.superapp.network.income.IncomeRefreshResponse
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

class RefreshResponseConsumer(
  private val presenter: IncomeRefreshPresenter,
) : Consumer<ApiResult<IncomeRefreshResponse, *>> {

  override fun accept(response: ApiResult<IncomeRefreshResponse, *>) {
    when (response) {
      is ApiResult.SuccessResponse -> {
        val incomeRefreshResponse = response.body
          ?: throw IllegalStateException("Null response body")
        if (incomeRefreshResponse.decision == IncomeRefreshResponse.Decision.approval) {
          // With updatedAmount 5000 and originalAmount 4200, the index is 800; a null
          // updatedAmount makes it null and triggers the throw below.
          val incomeIndex =
            incomeRefreshResponse.updatedAmount?.minus(incomeRefreshResponse.originalAmount)

          // The navigator takes the screen, then the difference (index), then the new total.
          presenter.page.showItem(
            presenter.incomeRefreshPathProvider.successPath(
              incomeRefreshResponse.successScreen
                ?: throw IllegalStateException("Income Refresh successScreen should not be null"),
              incomeIndex
                ?: throw IllegalStateException("Income Refresh purchasing power difference should not be null"),
              incomeRefreshResponse.updatedAmount
                ?: throw IllegalStateException("Income Refresh updated amount should not be null"),
            ),
            NavigationMode.REPLACE_HISTORY,
          )
        }
        else {
          // Any decision other than approval reloads the income screen.
          presenter.loadIncome()
        }
      }
      is ApiResult.ServerErrorResponse -> presenter.loadIncome()
      is ApiResult.NetworkError -> presenter.page.showNoInternetError(response)
    }
  }
}
