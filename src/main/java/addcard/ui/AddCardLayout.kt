/*
 * An abstract card-entry screen that checks four input fields, builds a CardCreationRequest and
 * sends it through the presenter's payment gateway. When attached, it registers itself as
 * addCardPresenter.page and wires the submit button. The RxJava callback classes reach back into
 * this view through that page reference to toggle loading and report the result. When detached, it
 * logs a dismissal event, cancels any pending request by clearing the presenter's disposables, and
 * hands itself to the leak watcher.
 */
package addcard.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import app.textfield2.ValidatedTextField
import textfield2.ValidatedEditText
import com.eldarix.network.response.ErrorResponse
import com.eldarix.network.request.CardCreationRequest
import app.network.core.ErrorToastHandler
import app.network.result.ApiResult
import app.user2.User2
import app.carousel.setErrorRes
import app.capture.hideKeyboard
import app.ui.ErrorHost
import app.bottomsheet.DialogCallbacks
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import cardform.binding.CardFormViews
import com.squareup.leakcanary.RefWatcher
import analytics2.AnalyticsConstants.successRateAddPaymentInstrument
import io.reactivex.rxjava3.kotlin.plusAssign
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * Base layout class containing runtime behavior around adding a debit or credit card
 */
abstract class AddCardLayout(
    context: Context,
    attrs: AttributeSet?,
    val errorUtils: ErrorToastHandler,
    val user: User2,
    val locale: Locale,
    val addCardPresenter: AddCardPresenter,
    val refWatcher: RefWatcher
) : LinearLayout(context, attrs), AddCardPresenter.AddCardView, ErrorHost {

    abstract override val trackingGateway: CombinedAnalyticsTracker
    abstract override val dialogManager: DialogCallbacks
    /**
     * Subclasses supply these values, and each submit copies them into the request.
     */
    abstract val userLabels: List<String>
    /**
     * Stays false unless a subclass overrides it; when true, the nav title is changed on attach
     * and the request sets allowCreditCardRepayment.
     */
    open val allowCreditCard: Boolean get() = false
    open val checkoutAri: String? get() = null

    /**
     * Pairs each checked field with the error string set on it when invalid. It is lazy because
     * binding must exist first, and with mode NONE there is no locking, so first access from two
     * threads at once could build two maps.
     */
    private val textsToValidate by lazy(LazyThreadSafetyMode.NONE) {
        mapOf<EditText, Int>(
            binding.expiryInput to R.string.add_debit_cvc_error,
            binding.monthYearInput to R.string.add_debit_exp_error,
            binding.zipInput to R.string.zip_field_error,
            binding.cardInput to R.string.add_debit_card_num_error
        )
    }
    /**
     * Created on first use from AddDebitCardBinder and cast to CardFormViews; every field and
     * widget below is read through it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AddDebitCardBinder(this, 0).invoke() as CardFormViews }

    override fun showError(response: ApiResult.ServerErrorResponse<ErrorResponse>) {
        super.showError(response)
    }

    fun setLoading(loading: Boolean) {
        binding.loadingLayout.setLoading(loading)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout-editor previews return here, so no presenter wiring or click handling is set up.
        if (isInEditMode) return
        if (this.allowCreditCard) {
            binding.navBar.setNavTitle(context.getString(R.string.select_payment_method_debit_or_credit))
        }
        // This must happen before any result arrives, because the consumers read the lateinit page
        // and throw if it is unset.
        addCardPresenter.page = this
        binding.submitButton.setOnClickListener { submit() }
    }

    override fun onDetachedFromWindow() {
        addCardPresenter.trackingGateway.trackEventWithProperties(AnalyticsEvent2.ADD_NEW_INSTRUMENT_DISMISSED, mapOf("is_envelope" to false))
        // clear() disposes any in-flight addCreditCard call, so no callback reaches a detached
        // view, and it leaves the composite usable for a later attach.
        addCardPresenter.disposables.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    fun reportError(e: Throwable) {
        errorUtils.handleError(e)
    }

    // The card fields come from two validated-field families; each judges its own input.
    private fun EditText.isValid() = when (this) {
        is ValidatedEditText -> isValid()
        is ValidatedTextField<*> -> isValid
        else -> true
    }

    /**
     * Every field is checked with no early exit, so all invalid fields show their errors at once;
     * the request is sent only if none failed.
     */
    fun submit() {
        var valid = true
        // For example, if the zip and card fields fail, both get their error strings, valid
        // becomes false and nothing is sent.
        textsToValidate.forEach { (field, errorRes) ->
            if (!field.isValid()) {
                field.setErrorRes(errorRes)
                valid = false
            }
        }
        if (valid) {
            hideKeyboard(context)
            // The expiration value is formatted as two-digit month then two-digit year, four
            // characters in total, using the view's locale.
            val addCardRequest = CardCreationRequest(
                cardNumber = binding.cardInput.raw,
                cvc = "${binding.expiryInput.text}",
                userName = user.name,
                zipcode = "${binding.zipInput.text}",
                expirationDate = SimpleDateFormat("MMyy", locale).format(binding.monthYearInput.raw),
                allowCreditCardRepayment = allowCreditCard,
                userLabels = userLabels,
                checkoutAri = checkoutAri
            )
            addCardPresenter.apply {
                trackingGateway.trackEvent(AnalyticsEvent2.ADD_DEBIT_CARD_SUBMIT)
                trackingGateway.trackNamedAction("submit_add_card")
                // Completion is recorded here before any response; the consumers later record the
                // outcome for the same two keys with trackResult.
                performanceTracker.recordCompletion(AddCardPresenter.successRateKey, true)
                performanceTracker.recordCompletion(successRateAddPaymentInstrument, true)
                // The network call runs on ioScheduler and callbacks run on uiScheduler.
                // doOnSubscribe shows the loader, and doFinally hides it after success, error or
                // disposal.
                val disposable = paymentBaseGateway.addCreditCard(addCardRequest)
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .doOnSubscribe(ShowLoadingConsumer(addCardPresenter))
                    .doFinally(HideLoadingAction(addCardPresenter))
                    .subscribe(CreditCardResponseConsumer(addCardPresenter), ErrorConsumer(addCardPresenter))
                // Kept in the presenter's composite so that onDetachedFromWindow can cancel it.
                disposables += disposable
            }
        }
    }
}
