/*
 * Page that lists payment options for an existing loan payment form, taken from the current
 * `EditLoanPaymentPath`. It has two exits. Choosing to enter an amount tracks the choice and opens
 * the custom-amount edit route with the unchanged form. Choosing an option applies that option to
 * the form, tracks it, and goes to verification. Options are rendered on attach, and the page is
 * handed to the leak watcher on detach.
 */
package com.eldarix.monolith.flow.loan.payment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.eldarix.network.models.UIPaymentOption
import tracking.TrackingGateway
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter
import kotlin.LazyThreadSafetyMode
import navigation3.NavigationHost
import flow.PathResolver
import m8.EditPaymentPage
import analytics.events5.AnalyticsEvent2
import databinding.EditLoanPaymentBinding
import java.util.Locale

@SuppressLint("ViewConstructor")
class EditLoanPaymentPage(
    context: Context,
    attrs: AttributeSet?,
    override val locale: Locale,
    override val moneyFormatter: MoneyFormatter,
    private val trackingGateway: TrackingGateway,
    private val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher
) : LinearLayout(context, attrs), EditPaymentPage {
    /**
     * The form is resolved at construction, so the context must already carry an
     * `EditLoanPaymentPath` when the view is created; any other path throws `ClassCastException`
     * here.
     */
    private val paymentForm = (PathResolver.resolve(context) as EditLoanPaymentPath).paymentForm
    private val binding by lazy(LazyThreadSafetyMode.NONE) { EditLoanPaymentBinding.bind(this) }

    override fun onProvideAmountSelected() {
        trackingGateway.track(
            AnalyticsEvent2.LOAN_PAYMENT_PROVIDE_AMOUNT_SELECTED,
            paymentForm.toAnalyticsProps()
        )
        flowNavigation.navigate(context, EditCustomAmountLoanPaymentPath(paymentForm))
    }

    override fun onPaymentOptionSelected(paymentOption: UIPaymentOption) {
        val paymentFormWithOption = paymentForm.withPaymentOption(paymentOption)
        // Tracking uses the properties of the form with the option applied, not the original form.
        trackingGateway.track(
            AnalyticsEvent2.LOAN_PAYMENT_AMOUNT_SELECTED,
            paymentFormWithOption.toAnalyticsProps()
        )
        // This exit uses `goTo`, while the provide-amount exit uses `navigate`.
        flowNavigation.goTo(context, VerifyPaymentPath(paymentFormWithOption))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout preview, where no real form is available to render.
        if (!isInEditMode) {
            renderPaymentOptions(binding.selectLoanPaymentOptionsWrapper, paymentForm)
        }
    }

    override fun onDetachedFromWindow() {
        // The page is registered with the leak watcher before `super` detaches the view.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
