/*
 * Turns the Single results of the savings API into the page states of the statements screen by
 * mapping each ApiResult variant inside map. A success counts only when it has a body; a success
 * without one becomes a server error with the default response. Network errors always map to the
 * default response. A failed PDF request may carry the server's own error modal, which
 * serverResponse accepts only when it is complete.
 */
package usecase

import app.network.result.ApiResult
import app.statements.bindings.GetAccountStatement
import com.eldarix.savings.v2.implementation.statements.ui.StatementPdfState
import com.eldarix.savings.v2.implementation.statements.ui.StatementResponse
import com.eldarix.savings.v2.implementation.statements.ui.StatementsPageResult
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import com.eldarix.savings.v2.network.consumer_savings.ErrorModalResponse
import io.reactivex.rxjava3.core.Single

/**
 * Loads the savings account statements page by page, and the download link of one statement, as
 * the states the statements page shows.
 */
class StatementsUseCase(private val consumerSavingsApiService: ConsumerSavingsApiService) {

    /** Page [page] (from 1) of the statements; a server error carries no modal, so it shows the default error. */
    fun loadStatements(page: Int): Single<StatementsPageResult> =
        consumerSavingsApiService.getAccountStatements(page, PAGE_SIZE).map { result ->
            when (result) {
                is ApiResult.SuccessResponse -> {
                    val body = result.body
                    // A null body, such as an empty success response, is treated as a server
                    // error, so the page never gets a loaded state without data.
                    if (body == null) {
                        StatementsPageResult.PageServerError(StatementResponse.DefaultResponse)
                    } else {
                        // Each statement keeps only its display title and id. hasNextPage tells
                        // the caller whether to ask for page + 1.
                        StatementsPageResult.PageLoaded(
                            body.title,
                            body.statements.mapTo(ArrayList()) { GetAccountStatement(it.displayTitle, it.statementId) },
                            body.paginationMetadata.hasNextPage,
                        )
                    }
                }
                is ApiResult.NetworkError -> StatementsPageResult.PageNetworkError(StatementResponse.DefaultResponse)
                is ApiResult.ServerErrorResponse -> StatementsPageResult.PageServerError(StatementResponse.DefaultResponse)
            }
        }

    /** The statement's PDF link; a server error shows the server's modal when it sent one. */
    fun getStatementPdf(statementId: String): Single<StatementPdfState> =
        consumerSavingsApiService.getAccountStatementPdf(statementId).map { result ->
            when (result) {
                is ApiResult.SuccessResponse -> result.body?.let { StatementPdfState.PdfLoaded(it) }
                    ?: StatementPdfState.PdfServerError(StatementResponse.DefaultResponse)
                is ApiResult.NetworkError -> StatementPdfState.PdfNetworkError(StatementResponse.DefaultResponse)
                is ApiResult.ServerErrorResponse -> StatementPdfState.PdfServerError(serverResponse(result.body))
            }
        }

    /**
     * Server content is used only when the modal has both a title and a description. A modal with
     * a title but no description, or no modal at all, falls back to DefaultResponse. The CTA title
     * is null when cta1 is absent.
     */
    private fun serverResponse(modal: ErrorModalResponse?): StatementResponse {
        val title = modal?.title
        val description = modal?.description
        if (title == null || description == null) return StatementResponse.DefaultResponse
        return StatementResponse.ServerResponse(modal.icon, title, description, modal.cta1?.title)
    }

    private companion object {
        /**
         * Every request asks for 20 statements per page.
         */
        const val PAGE_SIZE = 20
    }
}
