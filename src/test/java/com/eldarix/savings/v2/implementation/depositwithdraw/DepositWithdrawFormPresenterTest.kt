/*
 * Loads the deposit form through the presenter, then slides to confirm. It checks which instrument
 * is selected, what deposit request goes out and which page is shown. A reflective proxy answers
 * the API by method name and keeps each confirm request it receives. A second proxy acts as the
 * page view and collects every item passed to showItem. Trampoline schedulers make loadData and
 * onUiEvent finish their Rx chains before they return. The steps run in this order: load, check
 * the selection, then slide. The request is expected to carry the loaded instrument's id, the
 * path's amount and the form's frequency key.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw

import android.app.Application
import app.rx.subjects.EventRelay
import app.savings.depositwithdraw.DepositWithdrawFormPathParams
import app.savings.depositwithdraw.SavingsFlowType
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.v2.api.models.depositwithdraw.AccountsDrawer
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawCopy
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState
import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument
import com.eldarix.savings.v2.api.models.depositwithdraw.InstrumentsModel
import com.eldarix.savings.v2.api.models.depositwithdraw.LinkWithExistingMicrodepositModal
import com.eldarix.savings.v2.api.models.depositwithdraw.SelectInstrumentCopies
import com.eldarix.savings.v2.api.models.depositwithdraw.SelectedInstrument
import com.eldarix.savings.v2.api.models.depositwithdraw.SymeDorCTA
import com.eldarix.savings.v2.api.models.depositwithdraw.VerifyInfoModal
import com.eldarix.savings.v2.implementation.depositwithdraw.path.DepositWithdrawConfirmationPath
import com.eldarix.savings.v2.network.money.PostDepositConfirmMobileRequest
import com.eldarix.savings.v2.network.money.PostDepositConfirmMobileResponse
import com.eldarix.savings.v2.shared.models.Amount
import com.eldarix.savings.v2.network.consumer_savings.CopyItem
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementMetadata
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementQuickAmountOptions
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementTransactionLimitItem
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementTransactionLimits
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementTransactionLimitsDeposit
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementTransactionLimitsTransferOut
import depositwithdraw.DepositWithdrawApi
import events.UiEventHandler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import savings.depositwithdraw.DepositWithdrawAmountPathFactory
import savings.depositwithdraw.DepositWithdrawConfirmationPathFactory
import app.network.result.ApiResult
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel as Form

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DepositWithdrawFormPresenterTest {
    /**
     * Returns a JDK proxy of interface T that answers every call with null. In the constructor
     * below, Kotlin infers T from each parameter's type. Each parameter filled this way must
     * therefore be an interface, or Proxy throws IllegalArgumentException.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun loadedFormConfirmsTheDepositFromTheFirstAccountAndOpensTheConfirmation() {
        val copy = DepositWithdrawCopy("", "plaintext")
        val cta = SymeDorCTA("Use", "use_instrument", "button", false)
        // This is the only instrument offered, and its id "ach-1" is the id the confirm request is
        // expected to carry.
        val bank = Instrument("ach-1", "Checking", "ending in 6789", "", cta, null, null)
        val sent = mutableListOf<PostDepositConfirmMobileRequest>()
        // Dispatches on the method name. The form call returns a form with one frequency, key
        // "one_time", and the instruments call returns a list holding just the bank. Every other
        // method is treated as the deposit confirm: it is answered with a 200 success and its
        // first argument is appended to sent. Such a call must pass a
        // PostDepositConfirmMobileRequest first, or the cast throws.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DepositWithdrawApi::class.java)) { _, method, args ->
            when (method.name) {
                "getDepositWithdrawForm" -> Single.just(Form("Add money", "", listOf(Form.FrequencyItem("One time", "one_time", emptyList())),
                    copy, Form.Confirmation("Slide", copy), "attempt-1"))
                "getWithdrawInstruments" -> Single.just(InstrumentsModel(SelectInstrumentCopies("", "", "", "list"), listOf(bank),
                    AccountsDrawer("", "", cta, VerifyInfoModal("", copy, cta, cta), LinkWithExistingMicrodepositModal("", copy, null, cta, cta))))
                else -> Single.just(ApiResult.SuccessResponse(PostDepositConfirmMobileResponse("Done", emptyList(),
                    com.eldarix.savings.v2.network.money.SymeDorCTA("Done", "close", "button", false)), 200))
                    .also { sent += args!![0] as PostDepositConfirmMobileRequest }
            }
        } as DepositWithdrawApi
        // One 100_000-cent item with an empty message fills all six limit slots of the metadata
        // that the path params require.
        val limit = MoneyMovementTransactionLimitItem(100_000, "")
        val metadata = MoneyMovementMetadata(MoneyMovementQuickAmountOptions(emptyList()), MoneyMovementTransactionLimits(
            MoneyMovementTransactionLimitsDeposit(limit, limit, limit), MoneyMovementTransactionLimitsTransferOut(limit, limit, limit)),
            CopyItem("", "plaintext"))
        val shown = mutableListOf<Any?>()
        // The path params give the amount as Amount("$25", 25.0), which the request is expected to
        // send as 2500 cents. They also set a DEPOSIT flow and start from FrequencyState.Empty.
        val presenter = DepositWithdrawFormPresenter(
            Schedulers.trampoline(), Schedulers.trampoline(), UiEventHandler(),
            DepositWithdrawFormPathParams(Amount("$25", 25.0), SavingsFlowType.DEPOSIT, DepositWithdrawMetadata.Deposit(metadata), FrequencyState.Empty),
            DepositWithdrawConfirmationPathFactory(), DepositWithdrawAmountPathFactory(), api, RuntimeEnvironment.getApplication(), Locale.US,
            unused(), unused(), unused(), SavingsGateway(unused(), unused(), unused(), unused(), unused(), unused(), unused()),
            app.savings.instruments.EligibleInstrumentsSource(unused(), SavingsGateway(unused(), unused(), unused(), unused(), unused(), unused(), unused()),
                unused(), unused(), unused()),
            EventRelay(), unused(), false,
        )
        // Keeps only showItem's first argument and answers every FormView call with null. A
        // FormView method with a primitive return type would throw if the presenter called it.
        presenter.page = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DepositWithdrawFormPresenter.FormView::class.java)) { _, method, args ->
            if (method.name == "showItem") shown += args!![0]
            null
        } as DepositWithdrawFormPresenter.FormView

        // With trampoline schedulers, the form and instrument calls complete inside loadData, so
        // pageState is final when it is read on the next line.
        presenter.loadData(false)
        // The cast throws ClassCastException if loading ended in any state other than Loaded,
        // which fails the test at this point.
        val loaded = presenter.pageState as DepositWithdrawFormPageState.Loaded
        // The list holds one instrument, so the expected selection is that account, wrapped as a
        // valid instrument.
        assertEquals(SelectedInstrument.ValidInstrument(bank), loaded.selectedInstrument)

        presenter.onUiEvent(DepositWithdrawFormPresenter.UiEvent.SlideToConfirm)
        // Exactly one request is expected. It carries instrument "ach-1", the 25.0 dollars as 2500
        // cents, and the "one_time" key taken from the form rather than from the empty starting
        // frequency state.
        assertEquals(listOf(Triple("ach-1", 2500, "one_time")), sent.map { Triple(it.instrumentAri, it.amountInCents, it.frequency.key) })
        // single() fails unless showItem was called exactly once, and that one item must be the
        // confirmation path.
        assertTrue(shown.single() is DepositWithdrawConfirmationPath)
    }
}
