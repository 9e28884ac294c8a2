/*
 * Callback keyed by kind. Kind 0 hands a WebView permission request to the envelope page.
 * Otherwise it turns a captured screenshot into a payment submission. The screenshot becomes a
 * base64 JPEG data URI and goes, with the loan form's details, either into a scheduled futurepay
 * request or into an immediate payment request zipped with the loans collection. Both requests
 * subscribe on the presenter's IO scheduler, deliver on its main scheduler, and are added to the
 * presenter's disposables.
 */
package app.identity.ui

import android.webkit.PermissionRequest
import app.core.toBase64
import app.network.result.ApiResult
import app.paymentui.FuturepayDoFinallyAction
import app.paymentui.PaymentDoFinallyAction
import app.payment.LoansCacheClearSubscriber
import app.payment.LoansCacheRefreshSubscriber
import com.eldarix.auth.implementation.identity.IdentitypfEnvelopePage
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.response.ErrorResponse
import com.eldarix.payment.implementation.loans.LoadingStartConsumer
import com.eldarix.payment.implementation.loans.PaymentResponseConsumer
import com.eldarix.payment.implementation.loans.ScheduleResponseConsumer
import com.eldarix.payment.implementation.loans.VerifyPaymentPage
import com.eldarix.payment.implementation.loans.VerifySubmitConsumer
import com.eldarix.payment.network.models.CreatePaymentData
import com.eldarix.payment.network.models.Futurepay
import com.eldarix.payment.network.models.FuturepayCreate
import com.eldarix.payment.network.models.MakePaymentResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.plusAssign
import java.text.SimpleDateFormat
import java.util.Locale
import payment.LoanPaymentFormData

internal class PaymentScreenshotHandler(val layout: LoadingLayout, val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                IdentitypfEnvelopePage.onPermissionRequest(layout as IdentitypfEnvelopePage, arg as PermissionRequest)
            }
            else -> {
                val screenshot = arg as ByteArray
                val page = layout as VerifyPaymentPage
                val paymentForm = page.updatePaymentForm
                // The same data URI string is sent by both branches.
                val screenshotStr = "data:image/jpeg;base64," + screenshot.toBase64()
                val presenter = page.presenter
                // Only loan payment forms are handled. Any other form throws right away, before
                // any request is built or loading starts.
                if (paymentForm !is LoanPaymentFormData) {
                    throw RuntimeException("don't know how to create payment for " + paymentForm.javaClass)
                }
                val isFuturepay = paymentForm.isFuturepay()
                val disposables = presenter.disposables
                val details = paymentForm.details
                val mainScheduler = presenter.mainScheduler
                val ioScheduler = presenter.ioScheduler
                val paymentGateway = presenter.paymentGateway
                if (isFuturepay) {
                    // Scheduled payment: created as a futurepay for the chosen date
                    val loanId = details.loan.id
                    // The amount, the instrument and the instrument's id are asserted non-null, so
                    // a form missing any of them throws here.
                    val amountMinorInt = paymentForm.amount!!.amountMinorInt
                    val instrumentId = details.instrument!!.id!!
                    // The date goes out as yyyy-MM-dd, with ASCII digits whatever the presenter's
                    // locale.
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(details.date)
                    val futurepayCreate = FuturepayCreate(screenshotStr, loanId, instrumentId, amountMinorInt, date)
                    val single: Single<ApiResult<Futurepay, ErrorResponse>> =
                        paymentGateway.api.createFuturepay(futurepayCreate)
                            .doOnSubscribe(LoansCacheClearSubscriber(paymentGateway))
                    // subscribeOn moves the request's subscription, and so the cache-clearing
                    // hook, onto IO. observeOn delivers the response and doFinally on main. The
                    // outer doOnSubscribe runs on the thread that calls subscribe.
                    disposables += single.subscribeOn(ioScheduler).observeOn(mainScheduler)
                        .doOnSubscribe(VerifySubmitConsumer(presenter, loanId))
                        .doFinally(FuturepayDoFinallyAction(presenter))
                        .subscribe(ScheduleResponseConsumer(presenter, paymentForm, loanId))
                } else {
                    // Immediate payment: paired with the first emission of the loans collection
                    val loanId = details.loan.id
                    val instrumentId = details.instrument!!.id!!
                    val token = details.loan.paymentInfo.token
                    val amount = paymentForm.amount!!
                    val data = CreatePaymentData(instrumentId, loanId, token, amount, screenshotStr)
                    // A null user id throws here, before anything is subscribed.
                    val userId = paymentGateway.user.id!!
                    val single: Single<ApiResult<MakePaymentResponse, ErrorResponse>> =
                        paymentGateway.api.createPayment(userId, data)
                            .doOnSubscribe(LoansCacheRefreshSubscriber(paymentGateway))
                    // singleOrError makes the loans source fail if it completes empty or emits
                    // more than one item, and that failure also fails the zip.
                    val loans = presenter.repayLoanCollection.getRx().singleOrError()
                    // zip emits only once both the payment response and the loans have arrived. An
                    // error in either one ends the chain, which still runs doFinally.
                    disposables += Singles.zip(single, loans).subscribeOn(ioScheduler).observeOn(mainScheduler)
                        .doOnSubscribe(LoadingStartConsumer(presenter))
                        .doFinally(PaymentDoFinallyAction(presenter))
                        .subscribe(PaymentResponseConsumer(presenter, paymentForm, loanId))
                }
                Unit
            }
        }
    }
}
