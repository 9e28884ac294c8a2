package app.credit

import app.input2.LocaleProvider
import app.loans.repayment.RepaymentSubmitter
import app.network.result.ApiResult
import app.user2.User2
import app.virtualcard.VirtualCardRepository
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.payment.api.network.collection.RepayLoanCollection
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class CreditInfoRepository(
    val guaranteeGateway: GuaranteeGateway,
    val repayLoanCollection: RepayLoanCollection,
    val getVirtualCardUsecase: VirtualCardRepository,
    val getGiftCardsUseCase: RepaymentSubmitter,
    val clock: Clock,
    val user: User2,
    val ioScheduler: Scheduler,
    val resolver: LocaleProvider
) {
    /**
     * A given repaymentSingle replaces the collection fetch. The gateway serves the guarantee from
     * its cache and has no forced reload, so refresh is accepted but does not change the request.
     */
    fun fetchCreditInfo(repaymentSingle: Single<ApiResult<*, *>>? = null, refresh: Boolean = false): Single<FinancialCreditInfoResponse> {
        val country = resolver.getLocale().country
        // the virtual card is only fetched in the US and Canada
        val vcnSingle = if (country == Locale.US.country ||
            country == Locale.CANADA.country
        ) {
            // The first emission is used, and the Single errors if the stream completes empty.
            getVirtualCardUsecase.observeVcnError()
                .take(1)
                .singleOrError()
        } else {
            // A null success keeps the zip at three inputs without a network call.
            Single.just(ApiResult.SuccessResponse(null))
        }

        val guaranteeSingle = guaranteeGateway.getUserGuarantee()

        val allSingle = repaymentSingle ?: repayLoanCollection.getRx().singleOrError()

        // All three run on ioScheduler; zip emits once all succeed and errors if any Single
        // errors.
        return Single.zip(
            vcnSingle.subscribeOn(ioScheduler),
            guaranteeSingle.subscribeOn(ioScheduler),
            allSingle.subscribeOn(ioScheduler),
            CreditInfoZipper(this)
        )
    }
}
