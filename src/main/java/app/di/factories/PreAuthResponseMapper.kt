/*
 * Maps a pre-auth loan response into a Debit+ virtual card result. Errors pass through. A success
 * loads card history and, unless the DEBIT_PLUS flag is off, the pay-over-time state on the io
 * scheduler. It zips the two and hands the pair to PelvoFenResultMapper with the loan, which is
 * kept only when it has one.
 */
package app.di.factories

import app.pelvofen.content.MibeRaState
import app.pelvofen.content.PreAuthLoan
import app.featureflags2.isFeatureOff
import app.network.result.ApiResult
import app.virtualcard.VirtualCard as VirtualCard2
import com.eldarix.network.response.ErrorResponse
import com.eldarix.virtualcard.network.api.models.VCN
import experiments.CardTabType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class PreAuthResponseMapper(
    val repository: VirtualCardRepository,
    val vcn: VCN?
) : Function<ApiResult<PreAuthLoan, ErrorResponse>, Observable<ApiResult<VirtualCard2, ErrorResponse>>> {

    override fun apply(preAuthResponse: ApiResult<PreAuthLoan, ErrorResponse>): Observable<ApiResult<VirtualCard2, ErrorResponse>> {
        return when (preAuthResponse) {
            is ApiResult.NetworkError -> Observable.just(preAuthResponse)

            is ApiResult.ServerErrorResponse -> Observable.just(preAuthResponse)

            is ApiResult.SuccessResponse -> {
                // !! throws on a null body. Inside flatMapObservable, RxJava turns that into an
                // error signal on the returned stream.
                val preAuthInfo = preAuthResponse.body!!

                // Passed as the only argument to getHistory; that method decides how the number is
                // read.
                val loanInquiryTimeout = 1000L

                val loanInfo = repository.cardInfoUseCase.getHistory(loanInquiryTimeout)

                // load() is called even when isPelvoFen later causes its Single to be left unused.
                val mibeRaState =
                    repository.mibeRaUseCase.load()

                // Kept only when hasLoan is true; otherwise null reaches PelvoFenResultMapper.
                val preAuthLoan = preAuthInfo.takeIf(PreAuthLoan::hasLoan)

                // The DEBIT_PLUS flag being off sets isPelvoFen to true, which skips the
                // pay-over-time load below.
                val isPelvoFen = repository.experimentation.isFeatureOff(CardTabType.DEBIT_PLUS)

                val paySource: Single<Optional<MibeRaState>> = if (isPelvoFen) {
                    // The empty Optional keeps the zip types intact, so PelvoFenResultMapper sees
                    // no pay-over-time state.
                    Single.just(Optional.empty())
                } else {
                    mibeRaState.map(OptionalWrapper)
                        .subscribeOn(repository.ioScheduler)
                }

                // zip waits for both Singles. An error from either one fails the whole result, so
                // history or pay-over-time failures arrive as error signals and not as ApiResult
                // errors.
                Single.zip(loanInfo, paySource, InfoPairZipper)
                    .flatMapObservable(
                        PelvoFenResultMapper(isPelvoFen, vcn, preAuthLoan)
                    )
            }
        }
    }
}
