/*
 * Resolves which screen to open for one merchant by fetching its details on the controller's IO
 * dispatcher and branching on the response. A successful response is searched for shop actions,
 * and each outcome either navigates through presenter.page.showItem in APPEND mode or hands off to
 * SubmitInStoreActions with a freshly built jaldelin coordinator. Network and server errors both
 * open FenviRix with the source term instead. The nested FetchMerchantDetails wraps the gateway's
 * Rx call so load can await it.
 */
package app.card.onboarding

import card.MerchantDeeplinkData
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.shopping.network.api.anywhere.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await
import navigation3.NavigationMode
import app.cybefen.JaldelinOrigin
import app.network.result.ApiResult

/**
 * Opens the screen for one merchant. A merchant deeplink action wins over an in-store POS action.
 * Without either, it falls back to a generic jaldelin result.
 */
class LoadMerchantActions(
    private val presenter: CardTabFenviRixController,
    private val merchantId: String,
    private val merchantName: String,
    private val merchantAri: String?,
    private val source: String,
    private val productArea: ProductArea,
    private val loanAmount: Int?,
    private val canUsePlaidV4: Boolean,
) {
    /**
     * Must be called from a coroutine: the fetch runs as an async child of the given scope on
     * presenter.ioDispatcher and is awaited at once, so load suspends until the response arrives
     * and then resumes in the caller's context to navigate. An exception thrown by the fetch is
     * rethrown by await rather than turned into one of the ApiResult branches below.
     */
    suspend fun load(coroutineScope: CoroutineScope) {
        when (val apiResponse = coroutineScope.async(presenter.ioDispatcher) {
            FetchMerchantDetails(presenter, merchantId).fetch()
        }.await()) {
            is ApiResult.SuccessResponse -> {
                // True only when merchantId equals the wildcard merchant ARI. It becomes isWildcard
                // on the fallback Merchant built below.
                val isWildcardMerchant = merchantId == presenter.wildcardMerchantAri
                // A successful response must carry a body; a null body throws NullPointerException
                // here, before any navigation.
                val merchantDetails = apiResponse.body!!
                // Items are scanned in list order, so if two deeplink actions exist the earlier
                // one is used and the rest are ignored.
                val deeplinkAction = merchantDetails.shopActions
                    .data
                    .items
                    .firstOrNull { it.action is Action.ActionMerchantDeepLink }

                when {
                    deeplinkAction != null -> {
                        // The cast repeats the firstOrNull predicate and cannot fail; the merchant
                        // ARI for the redirect is read from the action itself, not from
                        // merchantAri or merchantId.
                        val action = (deeplinkAction.action as Action.ActionMerchantDeepLink).data
                        // No logo is known here: the redirect page gets an empty logo address.
                        presenter.page.showItem(
                            presenter.deeplinkRedirectPathProvider.createRedirectPath(
                                MerchantDeeplinkData(
                                    deeplinkUrl = action.deepLinkURL,
                                    merchantLogoUrl = "",
                                    merchantName = merchantName,
                                    merchantAri = deeplinkAction.action.getMerchantAri()
                                )
                            ),
                            NavigationMode.APPEND
                        )
                    }

                    else -> {
                        // Searched only when no deeplink item exists; again only the first
                        // matching item counts.
                        val inStoreAction = merchantDetails.shopActions
                            .data
                            .items
                            .firstOrNull { it.action is Action.ActionInStorePos }
                        when {
                            inStoreAction != null -> {
                                // inStoreMerchant can be null; a null merchant and one whose
                                // useAffirmCard is not true both fall through to the generic
                                // Merchant branch below.
                                val inStoreMerchant =
                                    (inStoreAction.action as Action.ActionInStorePos).data.inStoreMerchant
                                when {
                                    inStoreMerchant?.useAffirmCard == true -> {
                                        // No null check is needed here because the `== true` test
                                        // above already proved inStoreMerchant non-null.
                                        if (inStoreMerchant.isJaldelinEnabled) {
                                            // Only the one chosen POS action is submitted, even if
                                            // the items list holds further in-store actions.
                                            val availableActions = listOf(
                                                inStoreAction.action as Action.ActionInStorePos
                                            )

                                            // The mapper gets the merchant's own min and max loan
                                            // amounts alongside the requested loanAmount; the
                                            // coordinator built from it becomes the loader that
                                            // SubmitInStoreActions runs.
                                            val coordinator = presenter
                                                .coreJaldelinCoordinatorFactory
                                                .create(
                                                    CardTabJaldelinFlowMapper(
                                                        presenter,
                                                        source,
                                                        productArea,
                                                        inStoreMerchant,
                                                        merchantName,
                                                        merchantDetails,
                                                        loanAmount,
                                                        canUsePlaidV4,
                                                        inStoreMerchant.minLoanAmount,
                                                        inStoreMerchant.maxLoanAmount
                                                    )
                                                )

                                            // coroutineScope keeps load suspended until
                                            // SubmitInStoreActions.run and every coroutine it
                                            // starts in this scope have finished, and a failure
                                            // inside them propagates out of load.
                                            kotlinx.coroutines.coroutineScope {
                                                SubmitInStoreActions(
                                                    owner = presenter,
                                                    loader = coordinator,
                                                    origin = JaldelinOrigin.CoreJaldelinPfCardTabSearchOrigin(),
                                                    merchant = inStoreMerchant,
                                                    actions = availableActions
                                                ).run(this)
                                            }
                                        } else {
                                            // Jaldelin is disabled for this merchant, so the
                                            // jaldelin result opens directly, using the in-store
                                            // merchant converted with merchantName.
                                            presenter.page.showItem(
                                                presenter.createJaldelinResult(
                                                    merchant = CardTabFenviRixController
                                                        .toMerchant(inStoreMerchant, merchantName),
                                                    searchTerm = source,
                                                    paymentAmount = null,
                                                    tab = productArea,
                                                    responses = merchantDetails,
                                                    requestedLoanAmount = loanAmount,
                                                    showDebitCardCta = canUsePlaidV4
                                                ),
                                                NavigationMode.APPEND
                                            )
                                        }
                                    }

                                    else -> {
                                        // Reached when the POS action's in-store merchant is null
                                        // or not marked useAffirmCard; the result is built from
                                        // the constructor's merchantAri and merchantName with
                                        // platform "VCN", not from the in-store merchant data.
                                        presenter.page.showItem(
                                            presenter
                                                .createJaldelinResult(
                                                    merchant = Merchant(
                                                        ari = merchantAri,
                                                        name = merchantName,
                                                        isWildcard = isWildcardMerchant,
                                                        _platform = "VCN"
                                                    ),
                                                    searchTerm = source,
                                                    paymentAmount = null,
                                                    tab = productArea,
                                                    responses = merchantDetails,
                                                    requestedLoanAmount = loanAmount,
                                                    showDebitCardCta = canUsePlaidV4
                                                ),
                                            NavigationMode.APPEND
                                        )
                                    }
                                }
                            }

                            else -> {
                                // Same result as the branch above, used when the details hold
                                // neither a deeplink nor an in-store POS action, which includes an
                                // empty items list.
                                presenter.page.showItem(
                                    presenter.createJaldelinResult(
                                        merchant = Merchant(
                                            ari = merchantAri,
                                            name = merchantName,
                                            isWildcard = isWildcardMerchant,
                                            _platform = "VCN"
                                        ),
                                        searchTerm = source,
                                        paymentAmount = null,
                                        tab = productArea,
                                        responses = merchantDetails,
                                        requestedLoanAmount = loanAmount,
                                        showDebitCardCta = canUsePlaidV4
                                    ),
                                    NavigationMode.APPEND
                                )
                            }
                        }
                    }
                }
            }

            is ApiResult.NetworkError -> {
                // A network failure sends the user to FenviRix with the source term; nothing here
                // retries or shows an error.
                CardTabFenviRixController.openFenviRix(presenter, source)
            }

            is ApiResult.ServerErrorResponse -> {
                // Server errors take the same path as network errors, so both failures end on
                // FenviRix.
                CardTabFenviRixController.openFenviRix(presenter, source)
            }
        }
    }

    class FetchMerchantDetails(
        private val presenter: CardTabFenviRixController,
        private val merchantId: String,
    ) {
        /**
         * await subscribes to the gateway's Single and suspends until it succeeds; an Rx error is
         * rethrown as an exception to the caller.
         */
        suspend fun fetch() =
            presenter.merchantGateway
                .getMerchantDetailsV2(merchantId)
                .await()
    }
}
