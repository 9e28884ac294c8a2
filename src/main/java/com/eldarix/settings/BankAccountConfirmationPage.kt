/*
 * Lets the user confirm a bank account by retyping its account number, or remove the account
 * instead. On attach the page registers itself with both presenters, fills its labels from the
 * BankAccountConfirmationPath read from the context, and enables Continue only while the account
 * number field is valid. The companion extensions confirmBankAccount and removeInstrument do the
 * work. Confirmation runs on the presenter's io scheduler, delivers on its ui scheduler and is
 * kept in the presenter's disposables, which detach clears. The view interface overrides and the
 * error methods then update the same bindings.
 */
package com.eldarix.settings

import analytics.withoutNulls
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.carousel.MessageDialog
import app.carousel.setErrorText
import app.legal.showRemoveInstrumentDialog
import app.ui.ErrorHost
import app.ui.FlowHost
import addcard.ui.InstrumentViewHelper
import casing.CasingUtils
import app.bottomsheet.DialogCallbacks
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost
import navigation3.getKey as pathFrom
import settings.ui.BankAccountClickListener
import settings.ui.BankAccountSecondaryClickListener
import settings.ui.LoadingStopAction
import ui.settings.bindings.BankAccountConfirmationBindings
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.Pad
import com.eldarix.instruments.network.api.models.UkBacs
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.settings.network.request.BankAccountConfirmationRequest
import com.eldarix.ui.widget.MessageTextView

/*
 * Shows confirmation for bank account based on routing and account number
 */
class BankAccountConfirmationPage(
    context: Context,
    attrs: AttributeSet,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    override val flowNavigation: NavigationHost,
    val presenter: BankAccountConfirmationPresenter,
    private val instrumentRemovalPresenter: InstrumentRemovalPresenter,
    private val casingUtils: CasingUtils,
    private val refWatcher: ReferenceWatcher
) : LoadingLayout(context, attrs),
        BankAccountConfirmationPresenter.BankAccountConfirmationView,
        InstrumentRemovalPresenter.InstrumentRemovalView,
        FlowHost,
        ErrorHost {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race from another
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        BankAccountConfirmationBindings.bind(this)
    }
    /**
     * The path is looked up from the context on first access and the same instance is reused
     * afterwards, so the context must already carry it when the page attaches.
     */
    private val path: BankAccountConfirmationPath by lazy(LazyThreadSafetyMode.NONE) {
        context.pathFrom<BankAccountConfirmationPath>()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both presenters keep the page as their view, so this has to happen before a click can
        // start work that calls back.
        presenter.page = this
        instrumentRemovalPresenter.page = this

        // bind to bank account data
        if (path.bankAccount is Ach) {
            // Ach and UkBacs show their routing number, and Pad shows its transit number and
            // relabels the footnote; any other BankAccount subtype leaves the subtitle as the
            // layout set it.
            binding.subtitleText.text = (path.bankAccount as Ach).routingNumber
        } else if (path.bankAccount is Pad) {
            binding.footnoteText.text = resources.getText(R.string.pad_transit_number)
            binding.subtitleText.text = (path.bankAccount as Pad).transitNumber
        } else if (path.bankAccount is UkBacs) {
            binding.subtitleText.text = (path.bankAccount as UkBacs).routingNumber
        }
        binding.titleText.text = InstrumentViewHelper.getMaskedNumber(path.bankAccount, true)

        // Continue follows the field's validity after each edit; until the first edit it keeps the
        // state the layout gives it.
        binding.accountNumberField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                val button = binding.continueButton
                // A valid number gives an enabled button at full opacity, an invalid one a
                // disabled button at half opacity.
                if (binding.accountNumberField.isValid()) {
                    button.isEnabled = true
                    button.alpha = 1.0f
                } else {
                    button.isEnabled = false
                    button.alpha = 0.5f
                }
            }
        })
        binding.continueButton.setOnClickListener(BankAccountClickListener(this))
        binding.cancelButton.setOnClickListener(BankAccountSecondaryClickListener(this))
    }

    override fun onDetachedFromWindow() {
        // Order matters: watch for leaks, then dispose the presenter's subscriptions so no
        // callback touches the detached view, then detach. Clearing keeps the CompositeDisposable
        // usable for subscriptions added after a later attach.
        refWatcher.watch(this, "Page")
        presenter.disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * The dialog's confirm callback ignores its dialog and view arguments and asks the removal
     * presenter to remove the path's account.
     */
    override fun showNoCharges() {
        showRemoveInstrumentDialog(
                context,
                dialogManager,
                path.bankAccount,
                { dialog, view -> instrumentRemovalPresenter.confirmRemoveInstrument(path.bankAccount) },
                trackingGateway,
                casingUtils
        )
    }

    override fun showInstrumentRemoved(instrument: Instrument) {
        // Loading is switched on here and is not switched off anywhere in this method.
        setLoading(true)
        val message = context.getString(
            R.string.removed_instrument_message,
            InstrumentViewHelper.getDisplayName(instrument, casingUtils, context)
        )
        val snackbarBuilder = MessageDialog.SnackbarBuilder(this).apply {
                    this.message = message
                    actionIconResId = R.attr.icon_close
                    actionTextResId = R.string.accessibility_close_navigation_action
                    duration = 3500
                }
        snackbarBuilder.build().show()
        flowNavigation.canGoBack(context)
    }

    /**
     * Shows the message, empties and disables the field and disables Continue; nothing on this
     * page turns them back on, and a disabled field takes no more typing to fire the watcher.
     */
    fun showErrorState(message: String) {
        binding.messageText.setMessageType(MessageTextView.MessageType.ERROR)
        binding.messageText.setMessageBody(message)
        binding.accountNumberField.text?.clear()
        binding.accountNumberField.isEnabled = false
        val button = binding.continueButton
        button.isEnabled = false
        button.alpha = 0.5f
    }

    /**
     * Only puts the message on the field as error text; the button state is left alone.
     */
    fun showAccountNumberMessage(message: String) {
        val field = binding.accountNumberField
        field.setErrorText(message)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun BankAccountConfirmationPage.removeInstrument() {
            instrumentRemovalPresenter.onRemoveAccountClicked(path.bankAccount, true)
        }

        @JvmStatic
        fun BankAccountConfirmationPage.confirmBankAccount() {
            // Inside with, the gateway, the schedulers, the disposables and the bare this all
            // refer to the presenter, so the loading and response consumers receive the presenter
            // rather than the page.
            with(presenter) {
                val bankAccount = path.bankAccount
                val accountNumber = binding.accountNumberField.text.toString()

                trackingGateway.logEvent(
                    AnalyticsEvent2.CONFIRM_INSTRUMENT_CTA_CLICKED,
                    mapOf("instrument_ari" to bankAccount.id).withoutNulls()
                )

                // Pad accounts send Pad's type string, and every other subtype, UkBacs included,
                // sends Ach's. getValue throws if the types map has no entry for the class.
                settingsGateway.confirmBankAccount(
                    bankAccount,
                    BankAccountConfirmationRequest(
                        accountNumber,
                        if (bankAccount is Pad) Instrument.types.getValue(Pad::class.java) else Instrument.types.getValue(Ach::class.java)
                    )
                )
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .doOnSubscribe(BankAccountLoadingConsumer(this))
                    .doFinally(LoadingStopAction(this))
                    .subscribe(BankAccountResponseConsumer(this, bankAccount))
                    .apply {
                        // Keeping the subscription lets the detach clear dispose a request still
                        // in flight; doFinally then runs the loading stop action on disposal as
                        // well as on completion or error.
                        disposables.add(this)
                    }
            }
        }
    }
}
