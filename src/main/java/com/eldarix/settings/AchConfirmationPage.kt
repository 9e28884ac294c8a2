/*
 * Shows an ACH instrument's routing and formatted account numbers, lets the user confirm it by
 * entering an account number, and lets them remove it. On attach, the page registers itself with
 * both presenters, fills the fields from the current flow path, and wires the input and the two
 * buttons. The confirm request chain is built here, but its progress, success, failure and finally
 * handlers come from presenter-side classes. Those presenters then call back through the page
 * interfaces to show field errors, toasts, an error state or the removal dialog. Every
 * subscription goes into the presenter's disposables, which are cleared when the page is detached.
 */
package com.eldarix.settings

import analytics.events5.AnalyticsEvent2
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import casing.CasingUtils as TextCasingUtils
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.network.request.AchConfirmationRequest
import com.eldarix.ui.widget.MessageTextView
import com.eldarix.validator.NonEmptyValidatedEditText
import common.PresenterAction
import databinding.AchConfirmationPageBinding
import dialogs.DialogManager
import com.eldarix.dialogutils.DialogOptions
import app.legal.showRemoveInstrumentDialog
import feedback.FieldErrors
import feedback.InAppToast
import paths.FlowPath
import format.InstrumentFormatter
import com.squareup.leakcanary.RefWatcher
import app.ui.ErrorHost as ActionHandler
import app.ui.FlowHost as NavigationListener
import presenters.AchConfirmationPresenter
import presenters.ConfirmAchFailure
import presenters.ConfirmAchProgress
import presenters.ConfirmAchSuccess
import presenters.InstrumentRemovalPresenter
import repository.InvalidateInstruments
import navigation3.NavigationHost
import flow.FlowNavigationProvider
import tracking.TrackingGateway
import androidx.viewbinding.ViewBindings

/**
 * The page is built with its collaborators passed to the constructor rather than through the
 * standard view constructor signature, which the lint suppression allows.
 */
@SuppressLint("ViewConstructor")
class AchConfirmationPage(
    context: Context,
    attrs: AttributeSet,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    override val flowNavigation: NavigationHost,
    private val presenter: AchConfirmationPresenter,
    private val instrumentRemovalPresenter: InstrumentRemovalPresenter,
    private val casingUtils: TextCasingUtils,
    private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), AchConfirmationPresenter.Page, InstrumentRemovalPresenter.Page,
    NavigationListener, ActionHandler {

    // Binds the child views, failing with the resource name of the first one that is missing
    private val binding: AchConfirmationPageBinding by lazy(LazyThreadSafetyMode.NONE) {
        // id is reassigned before each lookup, so when the chain falls through to the throw below,
        // it still holds the ID whose lookup returned null.
        var id = R.id.accountNumber
        val accountNumber = ViewBindings.findChildViewById<View>(this, id) as TextView?
        if (accountNumber != null) {
            id = R.id.accountNumberInput
            val accountNumberInput = ViewBindings.findChildViewById<View>(this, id) as NonEmptyValidatedEditText?
            if (accountNumberInput != null) {
                id = R.id.accountNumberTitle
                // The title and nav bar views are only checked for presence; the binding
                // constructor never receives them.
                if ((ViewBindings.findChildViewById<View>(this, id) as TextView?) != null) {
                    id = R.id.achConfirmationNav
                    if ((ViewBindings.findChildViewById<View>(this, id) as NavBar?) != null) {
                        id = R.id.confirmAchButton
                        val confirmAchButton = ViewBindings.findChildViewById<View>(this, id) as AppCompatButton?
                        if (confirmAchButton != null) {
                            id = R.id.confirmationMessage
                            val confirmationMessage = ViewBindings.findChildViewById<View>(this, id) as MessageTextView?
                            if (confirmationMessage != null) {
                                id = R.id.removeAchButton
                                val removeAchButton = ViewBindings.findChildViewById<View>(this, id) as Button?
                                if (removeAchButton != null) {
                                    id = R.id.routingNumber
                                    val routingNumber = ViewBindings.findChildViewById<View>(this, id) as TextView?
                                    if (routingNumber != null) {
                                        id = R.id.routingNumberTitle
                                        if ((ViewBindings.findChildViewById<View>(this, id) as TextView?) != null) {
                                            return@lazy AchConfirmationPageBinding(
                                                this,
                                                accountNumber,
                                                accountNumberInput,
                                                confirmAchButton,
                                                confirmationMessage,
                                                removeAchButton,
                                                routingNumber
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * This is resolved once, on first access. The cast throws ClassCastException if the flow's
     * current path is any other type, so this page works only when reached through an
     * AchConfirmationPath.
     */
    private val path: AchConfirmationPath by lazy(LazyThreadSafetyMode.NONE) {
        FlowNavigationProvider.getPath(context) as AchConfirmationPath
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Both presenters get this page before any listener is wired, so their callbacks such as
        // showError or showRemoveConfirmation have a page to call.
        presenter.page = this
        instrumentRemovalPresenter.page = this

        binding.routingNumber.text = path.ach.routingNumber
        binding.accountNumber.text = InstrumentFormatter.accountNumberText(path.ach, true)

        // Nothing here sets the confirm button's starting state; it keeps whatever the layout
        // gives it until the first text change.
        binding.accountNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val confirmButton = binding.confirmAchButton
                // Valid input enables the button at full opacity. Invalid input disables it and
                // dims it to half opacity, the same look that showError leaves.
                if (binding.accountNumberInput.isValid()) {
                    confirmButton.isEnabled = true
                    confirmButton.alpha = 1.0f
                } else {
                    confirmButton.isEnabled = false
                    confirmButton.alpha = 0.5f
                }
            }
        })

        binding.confirmAchButton.setOnClickListener { confirmAch() }
        binding.removeAchButton.setOnClickListener { removeAch() }
    }

    /**
     * This builds and starts the confirm request. Its doOnSubscribe hooks run
     * InvalidateInstruments and ConfirmAchProgress when the chain is subscribed. The result goes
     * to ConfirmAchSuccess or ConfirmAchFailure.
     */
    private fun confirmAch() {
        val ach = path.ach
        val accountNumber = binding.accountNumberInput.raw

        presenter.tracker.track(
            AnalyticsEvent2.CONFIRM_INSTRUMENT_CTA_CLICKED,
            mapOf<String, Any?>("instrument_ari" to ach.id)
        )

        val request = AchConfirmationRequest(accountNumber)
        val repository = presenter.instrumentsRepository
        val invalidate = InvalidateInstruments(repository)
        // The !! throws NullPointerException if the path's Ach has no id, before any tracking
        // result or request is subscribed.
        val confirmation = repository.api.confirmAch(ach.id!!, request).doOnSubscribe { invalidate(it) }
        val scheduled = confirmation.k(presenter.ioScheduler).h(presenter.mainScheduler)
        val onProgress = ConfirmAchProgress(presenter)
        // doFinally runs its presenter action once the chain ends, whether through success, error
        // or disposal.
        val finished = scheduled.doOnSubscribe { onProgress(it) }.doFinally(PresenterAction(presenter, 2))
        val onSuccess = ConfirmAchSuccess(presenter, ach)
        val disposable = finished.subscribe({ onSuccess(it) }, { ConfirmAchFailure(presenter)(it) })
        // Keeping the disposable here lets onDetachedFromWindow cancel a request that is still in
        // flight.
        presenter.disposables.add(disposable)
    }

    /**
     * Clearing the disposables stops pending confirm callbacks from reaching a detached page. The
     * watcher is told to expect this view to be garbage collected.
     */
    override fun onDetachedFromWindow() {
        refWatcher.watch(this, "Page")
        presenter.disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun showAccountNumberError(message: String) {
        FieldErrors.show(binding.accountNumberInput, message)
    }

    /**
     * This asks the presenter to remove the path's instrument. The actual confirmRemoval call is
     * made only from the dialog option set up in showRemoveConfirmation.
     */
    private fun removeAch() {
        instrumentRemovalPresenter.removeInstrument(path.ach, true)
    }

    override fun showRemoveConfirmation() {
        val callback = object : DialogOptions.OptionClickListener {
            override fun onOptionClick(dialog: Dialog, optionView: View) {
                // This always confirms removal of the path's instrument, no matter which option
                // view was clicked.
                instrumentRemovalPresenter.confirmRemoval(path.ach)
            }
        }

        showRemoveInstrumentDialog(context, dialogManager, path.ach, callback, trackingGateway, casingUtils)
    }

    override fun showInstrumentRemoved(instrument: Instrument) {
        // The page enters its loading state, shows a toast naming the removed instrument for a
        // duration of 3500, and then navigates back out of this page.
        setLoading(true)
        val message = context.getString(
            R.string.removed_instrument_message,
            InstrumentFormatter.displayName(instrument, casingUtils, context)
        )
        val toast = InAppToast.Builder(this)
        toast.message = message
        toast.icon = R.drawable.icon_close
        toast.duration(3500)
        toast.build().show()
        flowNavigation.navigateBack(context)
    }

    override fun showConfirmToast() {
        val toast = InAppToast.Builder(this)
        toast.messageRes(R.string.confirm_instrument_toast)
        toast.icon = R.drawable.icon_close
        toast.duration(3500)
        toast.build().show()
    }

    /**
     * This is the terminal error state. Clearing the text fires afterTextChanged first, and the
     * explicit disables below then hold whatever that listener decided. Because the input is
     * disabled, no later edit can re-enable the confirm button.
     */
    override fun showError(message: String) {
        binding.confirmationMessage.setMessageType(MessageTextView.MessageType.ERROR)
        binding.confirmationMessage.setMessageBody(message)
        val accountNumberText = binding.accountNumberInput
        accountNumberText.text?.clear()
        accountNumberText.isEnabled = false
        val submitButton = binding.confirmAchButton
        submitButton.isEnabled = false
        submitButton.alpha = 0.5f
    }

    override fun replaceHistory(list: List<FlowPath>) {
        throw NullPointerException()
    }
}
