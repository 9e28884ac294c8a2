/*
 * Turns the result of an instruments fetch into the payment page's list and analytics. On success
 * it keeps only the returned instruments whose class is one of the presenter's supported types,
 * and maps each to a row with an icon and a masked number. It then appends add-instrument rows and
 * writes the combined list into the view model's state as paymentItems. Server and network
 * failures instead go to the page's error views and log a fetch-failure event, leaving the state
 * unchanged.
 */
package app.paymentpage.state

import addcard.ui.getAddTitle
import addcard.ui.InstrumentViewHelper
import analytics.CombinedAnalyticsTracker
import app.capture.ContextUtils
import com.eldarix.network.response.ErrorResponse
import analytics.events5.AnalyticsEvent2
import app.instrument.InstrumentIcons
import app.instrument.InstrumentListItem
import app.network.result.ApiResult
import app.resources.paymentmethods.PaymentMethodStrings
import app.resources4.ResourceIds
import com.eldarix.instruments.api.network.response.GetInstrumentsResponse
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.Pad
import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPresenter
import io.reactivex.rxjava3.functions.Consumer

// The icon attribute's drawable in the page's theme, as the list's rows draw it directly.
private fun PaymentMethodPresenter.resolveIcon(attr: Int): Int = ContextUtils.getThemeResourceId(attr, page.context)

internal class InstrumentsResponseHandler<T>(
    private val presenter: PaymentMethodPresenter
) : Consumer<ApiResult<*, *>> {
    // Called with each fetch result, and the branch that runs depends only on the result's
    // subtype.
    override fun accept(response: ApiResult<*, *>) {
        val tracker: CombinedAnalyticsTracker = presenter.trackingGateway
        when (response) {
            is ApiResult.SuccessResponse -> {
                // A success body is cast to GetInstrumentsResponse and must be non-null. A null
                // instruments list still leads on to the add rows, with zero cards counted.
                val instruments: List<Instrument>? =
                    (response.body!! as GetInstrumentsResponse).instruments
                val instrumentItems = presenter.selectPaymentMethodData.supportedInstruments
                val cards: List<Instrument>? = instruments
                    ?.filter { instrument -> instrumentItems.contains(instrument.javaClass) }
                val stateHolder = presenter.viewModel
                val ret: MutableList<InstrumentListItem> =
                    ArrayList()
                val instrumentListItems = cards
                    ?.map { instrument ->
                        InstrumentListItem.InstrumentItem(
                            InstrumentIcons.instrumentIcon(
                                instrument
                            ),
                            instrument,
                            InstrumentViewHelper.getMaskedNumber(
                                instrument,
                                false
                            )
                        )
                    }
                if (instrumentListItems != null) {
                    ret.addAll(instrumentListItems)
                }
                val addInstrumentItems: MutableList<InstrumentListItem> =
                    ArrayList()
                // When both card types are supported, one combined credit-or-debit add row takes
                // the place of separate card rows. One bank row follows if Ach or Pad is
                // supported, even when both are, and other supported types get no add row in this
                // branch. For example, supported [CreditCard, DebitCard, Ach] gives the card row,
                // then the bank row.
                if (instrumentItems.contains(DebitCard::class.java) &&
                    instrumentItems.contains(
                        CreditCard::class.java
                    )
                ) {
                    addInstrumentItems.add(
                        InstrumentListItem.AddInstrumentItem(
                            presenter.stringGetter.get(PaymentMethodStrings.add_payment_method_credit_or_debit),
                            presenter.resolveIcon(ResourceIds.icon_credit_card),
                            false
                        )
                    )
                    if (instrumentItems.contains(Ach::class.java) ||
                        instrumentItems.contains(
                            Pad::class.java
                        )
                    ) {
                        addInstrumentItems.add(
                            InstrumentListItem.AddInstrumentItem(
                                presenter.stringGetter.get(
                                    PaymentMethodStrings.add_payment_method_ach_title
                                ),
                                presenter.resolveIcon(
                                    ResourceIds.icon_bank
                                ),
                                true
                            )
                        )
                    }
                } else {
                    // Otherwise each supported type gets its own add row, in the order of the
                    // supported list, with its title and icon chosen per type. The last flag is
                    // true only for Ach and Pad. For example, [CreditCard, Pad] gives a
                    // credit-card row, then a Pad row flagged true.
                    addInstrumentItems.addAll(
                        instrumentItems
                            .map { instrument ->
                                InstrumentListItem.AddInstrumentItem(
                                    getAddTitle(
                                        presenter.stringGetter,
                                        instrument,
                                        false
                                    ),
                                    presenter.resolveIcon(
                                        InstrumentViewHelper.getIconForType(instrument)
                                    ),
                                    instrument == Ach::class.java || instrument == Pad::class.java
                                )
                            }
                    )
                }
                ret.addAll(addInstrumentItems)
                val currentState = stateHolder.state.value
                // Copying the current state changes only paymentItems, so loading flags and the
                // other fields keep their values.
                stateHolder.state.value = currentState.copy(
                    paymentItems = ret
                )
                // The count comes from the filtered instruments, not the raw response, so
                // unsupported instruments are not counted.
                tracker.logEvent(
                    AnalyticsEvent2.ADAPTIVE_CHECKOUT_SHOW_INSTRUMENTS,
                    mapOf(
                        "instrument_count" to (cards?.size ?: 0)
                    )
                )
                tracker.trackEvent("payment_instruments_impressed")
            }
            is ApiResult.ServerErrorResponse -> {
                // Both failure branches log the same fetch-failure event, so the event alone does
                // not tell a server error from a network error.
                @Suppress("UNCHECKED_CAST")
                presenter.page.showError(
                    response as ApiResult.ServerErrorResponse<ErrorResponse>
                )
                tracker.logEvent(
                    AnalyticsEvent2.INSTRUMENTS_FETCH_FAIL
                )
            }
            is ApiResult.NetworkError -> {
                presenter.page.showNoInternetError(
                    response
                )
                tracker.logEvent(
                    AnalyticsEvent2.INSTRUMENTS_FETCH_FAIL
                )
            }
        }
    }
}
