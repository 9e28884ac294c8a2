/*
 * Maps each data state onto a page state. Available data becomes a loaded page that is not
 * exiting, while network and server errors become error states, and only the server error keeps
 * the status code.
 */
package app.loans.state2

import datastate.DataState
import taa.upsell.detail.PageState

class LoanStateMapperImpl : LoanStateMapper {
  override fun map(stateModel: DataState): PageState {
    // The when has no else branch, so it must cover every DataState case for this expression to
    // compile.
    return when (stateModel) {
      is DataState.DataAvailable -> {
        PageState.Loaded(
            title = stateModel.title,
            subtitle = stateModel.subtitle,
            details = stateModel.details,
            disclosure = stateModel.disclosure,
            cta = stateModel.cta,
            isExiting = false,
            trackingEvent = stateModel.trackingEvent,
            disclosureUrl = stateModel.disclosureUrl)
      }
      is DataState.DataLoadNetworkError -> {
        PageState.NetworkError2(error = stateModel.errorResponse)
      }
      is DataState.DataLoadServerError -> {
        PageState.ServerError(error = stateModel.errorResponse, statusCode = stateModel.statusCode)
      }
    }
  }
}
