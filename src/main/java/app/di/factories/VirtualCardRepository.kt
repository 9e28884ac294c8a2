/*
 * Exposes the virtual card streams the app observes. The raw card stream fetches the redacted card
 * list, marks the first active card, and polls the first card until it is gone or inactive. The
 * virtual card stream follows the Debit+ user state: Debit+ users read a cached first card with
 * pre-auth loan data, and others get the polled one-time-use card. The nested mappers and the
 * mappers in this package read the repository's public dependencies back from the instance passed
 * to them.
 */
package app.di.factories

import alerts.HistoryRepository
import alerts.ReactiveDataSource
import app.featureflags2.ExperimentRegistry
import app.pelvofen.content.MibeRaState
import app.network.result.ApiResult
import app.rx.subjects.ValueRelay
import app.vcn.page.VcnStateListener
import app.virtualcard.VirtualCard as VirtualCard2
import app.virtualcard.VcnState
import cache.ExpiringCache
import com.eldarix.pelvofen.api.network.LoanApiGateway
import com.eldarix.loans.api.network.LoansPublicGateway
import com.eldarix.network.response.ErrorResponse
import com.eldarix.virtualcard.network.CardGateway
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.virtualcard.network.api.response.GetCardsResponse
import pelvofen.PelvoFenState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

/**
 * The constructor dependencies are public because mappers such as CardsResponseMapper and
 * PreAuthResponseMapper read them from this instance.
 */
class VirtualCardRepository(
    val cardGateway: CardGateway,
    val loansGateway: LoansPublicGateway,
    val loanApiGateway: LoanApiGateway,
    val vcnRepository: VcnStateListener,
    val cardInfoUseCase: HistoryRepository,
    val mibeRaUseCase: ReactiveDataSource<MibeRaState>,
    val isPelvoFenUserHolder: ValueRelay<PelvoFenState>,
    val ioScheduler: Scheduler,
    val experimentation: ExperimentRegistry
) :
    app.virtualcard.VirtualCardRepository {
    /**
     * Only Debit+ users read this cache, via PelvoFenUserMapper; its loader adds pre-auth loan
     * data to the first card.
     */
    val singleUseVcnLoader: ExpiringCache<ApiResult<VirtualCard2, ErrorResponse>, Unit> =
        ExpiringCache(null, FirstCardSource(this))

    /**
     * Built lazily on first use; every observeVcn call returns this same Observable instance.
     */
    private val activeVcnObservable: Observable<ApiResult<VCN, ErrorResponse>> by lazy {
        // This does the same first-entry polling as CardsResponseMapper, but emits raw VCN results
        // rather than virtual cards.
        cardGateway.getCardsRedacted(true)
            .flatMapObservable(ActiveVcnMapper(this))
    }

    /**
     * distinctUntilChanged drops repeated equal states, so the chain restarts only on a change.
     * switchMap then disposes the previous chain, including any running five-second poll.
     */
    private val virtualCardObservable: Observable<ApiResult<VirtualCard2, ErrorResponse>> by lazy {
        isPelvoFenUserHolder.observable()
            .distinctUntilChanged()
            .switchMap(PelvoFenUserMapper(this))
    }

    /**
     * flatMap merges the inner streams VirtualCardStateMapper returns, so states from overlapping
     * inputs can interleave.
     */
    override fun getCardStatus(): ObservableTransformer<ApiResult<VirtualCard2, ErrorResponse>, VcnState> =
        ObservableTransformer { upstream -> upstream.flatMap(VirtualCardStateMapper(this)) }

    /**
     * Each VCN result is expanded by VcnStatusMapper, and the inner streams are merged.
     */
    override fun getCardDetails(): ObservableTransformer<ApiResult<VCN, ErrorResponse>, VcnState> =
        ObservableTransformer { upstream -> upstream.flatMap(VcnStatusMapper(this)) }

    override fun observeVcn(): Observable<ApiResult<VCN, ErrorResponse>> = activeVcnObservable

    /**
     * Returns the whole virtual card stream driven by the Debit+ state, successes included.
     */
    override fun observeVcnError(): Observable<ApiResult<VirtualCard2, ErrorResponse>> = virtualCardObservable

    /**
     * The interval starts at 0, so the first fetch is immediate, followed by one every 5000 ms on
     * ioScheduler. Because of flatMap, a fetch slower than 5 s can overlap the next one, and
     * results may arrive out of order. takeUntil emits the stopping result, then completes and
     * disposes the interval.
     */
    companion object {
        // Polls the card every 5 seconds until it is missing or no longer active.
        @JvmStatic
        fun pollUntilVcnInactive(
            repository: VirtualCardRepository,
            vcn: VCN,
            ioScheduler: Scheduler
        ): Observable<ApiResult<VCN, ErrorResponse>> = Observable.interval(
            0L,
            5000L,
            TimeUnit.MILLISECONDS,
            ioScheduler,
        )
            .flatMap(CardFetcher(repository, vcn))
            .takeUntil(InactiveCardPredicate)
    }

    class PreAuthLoanMapper(
        val repository: VirtualCardRepository,
    ) : Function<ApiResult<VirtualCard2, ErrorResponse>, Observable<ApiResult<VirtualCard2, ErrorResponse>>> {
        override fun apply(vcnResponse: ApiResult<VirtualCard2, ErrorResponse>): Observable<ApiResult<VirtualCard2, ErrorResponse>> {
            // A success with a null body throws here. An error input gives a null card, yet the
            // pre-auth request is still made, so the error itself does not reach the output.
            val vcn = if (vcnResponse is ApiResult.SuccessResponse) vcnResponse.body!!.singleUseCard else null
            return repository.loanApiGateway.getPreAuthLoanV2().flatMapObservable(PreAuthResponseMapper(repository, vcn))
        }
    }

    class PelvoFenUserMapper(val repository: VirtualCardRepository) :
        Function<PelvoFenState, Observable<ApiResult<VirtualCard2, ErrorResponse>>> {
        override fun apply(isPelvoFenUser: PelvoFenState): Observable<ApiResult<VirtualCard2, ErrorResponse>> {
            // Debit+ users go through singleUseVcnLoader, while other users get a fresh redacted
            // list each time this runs.
            return if (isPelvoFenUser is PelvoFenState.PelvoFenUser) {
                ExpiringCache.cachedSingle(repository.singleUseVcnLoader).toObservable()
            } else {
                repository.cardGateway.getCardsRedacted(true)
                    .flatMapObservable(CardsResponseMapper(repository))
            }
        }
    }

    class ActiveVcnMapper(val repository: VirtualCardRepository) : Function<ApiResult<GetCardsResponse, ErrorResponse>, Observable<ApiResult<VCN, ErrorResponse>>> {
        override fun apply(response: ApiResult<GetCardsResponse, ErrorResponse>): Observable<ApiResult<VCN, ErrorResponse>> {
            return when (response) {
                is ApiResult.NetworkError -> Observable.just(response)
                is ApiResult.ServerErrorResponse -> Observable.just(response)
                is ApiResult.SuccessResponse -> {
                    val entires = response.body?.entries
                    // A null body, null entries or an empty list all emit one success holding null
                    // instead of an error, and no polling starts.
                    if (entires.isNullOrEmpty()) {
                        Observable.just(ApiResult.SuccessResponse(null))
                    } else {
                        // For example, entries [INACTIVE a, ACTIVE b] pass b to setActive but poll
                        // a. The first poll of a then ends polling at once, since a is not ACTIVE.
                        val vcn = entires.first()
                        entires.firstOrNull { it.status == VCN.Status.ACTIVE }
                            ?.let(repository.vcnRepository::setActive)
                        // setActive has already run by this point, so it happens once per list
                        // response, before the first poll.
                        pollUntilVcnInactive(
                            repository,
                            vcn,
                            repository.ioScheduler,
                        )
                    }
                }
            }
        }
    }
}
