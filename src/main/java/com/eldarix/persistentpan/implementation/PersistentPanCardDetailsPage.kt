/*
 * Shows the details of one persistent PAN card inside a loading layout, and serves as the page
 * that AutofillPresenter calls back. The card, jaldelin, merchant and display origin are read
 * once, at construction, from the flow path found in the context. When attached, the page
 * registers itself with the presenter, subscribes to its can-autofill event bus and fills the
 * views from the card. A deactivated card gets a placeholder; an active one gets amounts, settings
 * rows, buttons chosen by the display origin and a merchant disclosure. Views are looked up lazily
 * on first use, and on detach the page calls d on the presenter's disposables and hands itself to
 * the leak watcher.
 */
package com.eldarix.persistentpan.implementation

import ai.AutofillPresenter
import ai.PersistentPanCardViewModel
import ai.R
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import views.ViewFinder
import databinding.CardViewBinding
import ci.PersistentPanCardDetailsBinding
import ci.PersistentPanDisclosureBinding
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import e9.showWithOptions
import com.squareup.leakcanary.RefWatcher
import ho.R as UiR
import tracking.TrackingGateway
import kotlin.LazyThreadSafetyMode
import n9.Colors
import designsystem.R as DesignR
import com.squareup.picasso.Picasso
import com.eldarix.dialogutils.DialogOptions as AffirmDialog
import dialogs.DialogManager
import app.money.MoneyFormatter
import navigation3.NavigationHost
import flow.FlowNavigationProvider
import th.CardNetworkIcons
import vg.ActionHandler
import app.ui.FlowHost as NavigationListener
import app.copy.render.CopyRenderer as AffirmCopyParser
import xh.DisplayOrigin
import xh.PersistentPanCardProvider
import app.network.core.ErrorToastHandler as ErrorUtils
import yo.ViewUtils
import z40.subscribeBy
import paths.FlowPath

@SuppressLint("ViewConstructor")
class PersistentPanCardDetailsPage(context: Context,
                                   attrs: AttributeSet?,
                                   override val flowNavigation: NavigationHost,
                                   override val dialogManager: DialogManager,
                                   override val trackingGateway: TrackingGateway,
                                   private val presenter: AutofillPresenter,
                                   private val refWatcher: RefWatcher,
                                   private val moneyFormatter: MoneyFormatter,
                                   private val affirmCopyParser: AffirmCopyParser,
                                   private val persistentPanCardProvider: PersistentPanCardProvider,
                                   private val picasso: Picasso,
                                   private val errorUtils: ErrorUtils) :
        LoadingLayout(context, attrs),
        AutofillPresenter.Page,
        NavigationListener,
        ActionHandler {
    /**
     * Read once at construction: the flow path stored in the context must be a
     * PersistentPanCardDetailsPath, or the cast throws ClassCastException and the page is never
     * built.
     */
    private val path = FlowNavigationProvider.getPath(context) as PersistentPanCardDetailsPath
    private val jaldelin = path.ppanResponse.jaldelin
    private val ppanCard = path.ppanResponse.ppanCard
    /**
     * Null whenever ppanCard is null, so every merchant-dependent branch below (button labels,
     * disclosure, autofill on Checkout) also covers a response with no card.
     */
    private val merchant = ppanCard?.merchant

    /**
     * Built on first access, from onAttachedToWindow or a presenter callback; NONE means no
     * locking, so it must be read from one thread only. Each lookup stores its ID in id before
     * searching, so a miss jumps to the final throw with the name of the first missing view; for
     * example, a layout without navbar fails with Missing required view with ID naming
     * R.id.navbar.
     */
    private val binding by lazy<PersistentPanCardDetailsBinding>(LazyThreadSafetyMode.NONE) {
        val page = this
        var id = R.id.amount
        run findViews@{
            val amount = ViewFinder.findChildViewById(id, page) as TextView? ?: return@findViews
            id = R.id.autoPayDivider
            val autoPayDivider = ViewFinder.findChildViewById(id, page) ?: return@findViews
            id = R.id.autopayCard
            val autopayCard = ViewFinder.findChildViewById(id, page) as TextView? ?: return@findViews
            id = R.id.autopayTitle
            val autopayTitle = ViewFinder.findChildViewById(id, page) as TextView? ?: return@findViews
            id = R.id.autopayTitleOnOff
            val autopayTitleOnOff = ViewFinder.findChildViewById(id, page) as TextView? ?: return@findViews
            id = R.id.buttonContainer
            // Required to exist but not kept: buttonContainer, loadingLayout and scrollView are
            // checked and then dropped, since the binding takes no field for them.
            ViewFinder.findChildViewById(id, page) as ConstraintLayout? ?: return@findViews
            id = R.id.buttonLeft
            val buttonLeft = ViewFinder.findChildViewById(id, page) as AppCompatButton? ?: return@findViews
            id = R.id.buttonRight
            val buttonRight = ViewFinder.findChildViewById(id, page) as AppCompatButton? ?: return@findViews
            id = R.id.cardEdit
            val cardEdit = ViewFinder.findChildViewById(id, page) as TextView? ?: return@findViews
            id = R.id.cardPaymentPlan
            val cardPaymentPlan = ViewFinder.findChildViewById(id, page) as TextView? ?: return@findViews
            id = R.id.cardPaymentPlanTitle
            val cardPaymentPlanTitle = ViewFinder.findChildViewById(id, page) as TextView? ?: return@findViews
            id = R.id.cardSettingsTitle
            val cardSettingsTitle = ViewFinder.findChildViewById(id, page) as TextView? ?: return@findViews
            id = R.id.cardView
            val cardViewRoot = ViewFinder.findChildViewById(id, page) ?: return@findViews
            // The card area is an included layout, so its own binding is bound from the found root
            // rather than looked up view by view.
            val cardView = CardViewBinding.bind(cardViewRoot)
            id = R.id.description
            val description = ViewFinder.findChildViewById(id, page) as TextView? ?: return@findViews
            id = R.id.disclosure
            val disclosureRoot = ViewFinder.findChildViewById(id, page) ?: return@findViews
            // Views of the included disclosure layout are looked up and reported against its own root
            var disclosureId = R.id.imageViewDisclosure
            run findDisclosureViews@{
                val imageViewDisclosure = ViewFinder.findChildViewById(disclosureId, disclosureRoot) as ImageView?
                        ?: return@findDisclosureViews
                disclosureId = R.id.imageViewMerchantIcon
                val imageViewMerchantIcon = ViewFinder.findChildViewById(disclosureId, disclosureRoot) as ImageView?
                        ?: return@findDisclosureViews
                // Plain cast, not a lookup: a disclosure root that is not a ConstraintLayout
                // throws ClassCastException instead of the missing-view error.
                val disclosureLayout = disclosureRoot as ConstraintLayout
                disclosureId = R.id.textViewDisclosure
                val textViewDisclosure = ViewFinder.findChildViewById(disclosureId, disclosureRoot) as TextView?
                        ?: return@findDisclosureViews
                disclosureId = R.id.textViewReadyFor
                val textViewReadyFor = ViewFinder.findChildViewById(disclosureId, disclosureRoot) as TextView?
                        ?: return@findDisclosureViews
                val disclosure = PersistentPanDisclosureBinding(disclosureLayout, imageViewDisclosure, imageViewMerchantIcon,
                        disclosureLayout, textViewDisclosure, textViewReadyFor)
                // Back to page-level views: from here a miss returns from findViews and reports
                // id, not disclosureId, even though this code sits inside the disclosure block.
                id = R.id.loadingLayout
                ViewFinder.findChildViewById(id, page) as LoadingLayout? ?: return@findViews
                id = R.id.navbar
                val navbar = ViewFinder.findChildViewById(id, page) as NavBar? ?: return@findViews
                id = R.id.paymentPlanDivider
                val paymentPlanDivider = ViewFinder.findChildViewById(id, page) ?: return@findViews
                id = R.id.scrollView
                ViewFinder.findChildViewById(id, page) as NestedScrollView? ?: return@findViews
                id = R.id.singleButton
                val singleButton = ViewFinder.findChildViewById(id, page) as AppCompatButton? ?: return@findViews
                // Only reached when every lookup succeeded; the two throws below are reached only
                // when a failed lookup jumps out of its run block.
                return@lazy PersistentPanCardDetailsBinding(page, amount, autoPayDivider, autopayCard,
                        autopayTitle, autopayTitleOnOff, buttonLeft, buttonRight, cardEdit,
                        cardPaymentPlan, cardPaymentPlanTitle, cardSettingsTitle, cardView, description, disclosure,
                        navbar, paymentPlanDivider, singleButton)
            }
            // Reached when a disclosure child is missing; disclosureId still holds the ID that
            // failed.
            throw NullPointerException("Missing required view with ID: " + disclosureRoot.resources.getResourceName(disclosureId))
        }
        throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(id))
    }

    /**
     * Called only for an active card, after onAttachedToWindow has hidden all three buttons, so an
     * origin not matched below leaves them all hidden. The card view's own button always opens the
     * card through the provider.
     */
    private fun setupEnabledCardButtons(displayOrigin: DisplayOrigin) {
        binding.cardView.cardButton.setOnClickListener {
            persistentPanCardProvider.create(context, this, flowNavigation).show()
        }
        // Home and Shop use the two-button row: the right button opens the card, and the left one
        // starts autofill with a label chosen by whether a merchant is known.
        if (displayOrigin == DisplayOrigin.Home || displayOrigin == DisplayOrigin.Shop) {
            binding.singleButton.visibility = GONE
            binding.buttonRight.visibility = VISIBLE
            binding.buttonRight.text = context.getString(R.string.persistent_pan_card_pay_in_store)
            binding.buttonRight.setOnClickListener {
                persistentPanCardProvider.create(context, this, flowNavigation).show()
            }
            if (merchant != null) {
                binding.buttonLeft.visibility = VISIBLE
                binding.buttonLeft.text = context.getString(R.string.persistent_pan_card_use_online)
                binding.buttonLeft.setOnClickListener {
                    presenter.launchAutofill(displayOrigin, merchant, path.creditInfo)
                }
            } else {
                // Without a merchant the left button is labelled to copy the card, but it still
                // calls launchAutofill with the same arguments, passing merchant as null.
                binding.buttonLeft.visibility = VISIBLE
                binding.buttonLeft.text = context.getString(R.string.persistent_pan_card_copy_card)
                binding.buttonLeft.setOnClickListener {
                    presenter.launchAutofill(displayOrigin, merchant, path.creditInfo)
                }
            }
        } else if (displayOrigin == DisplayOrigin.InStore) {
            // InStore and Checkout share the single button, which starts autofill; only its label
            // differs between them.
            binding.buttonLeft.visibility = GONE
            binding.buttonRight.visibility = GONE
            binding.singleButton.visibility = VISIBLE
            binding.singleButton.text = context.getString(R.string.persistent_pan_card_pay_in_store)
            binding.singleButton.setOnClickListener {
                presenter.launchAutofill(displayOrigin, merchant, path.creditInfo)
            }
        } else if (displayOrigin == DisplayOrigin.Checkout) {
            binding.buttonLeft.visibility = GONE
            binding.buttonRight.visibility = GONE
            binding.singleButton.visibility = VISIBLE
            binding.singleButton.text = context.getString(R.string.persistent_pan_card_copy_card_number)
            binding.singleButton.setOnClickListener {
                presenter.launchAutofill(displayOrigin, merchant, path.creditInfo)
            }
        }
    }

    /**
     * Presenter callback; opens the same card view as the card and pay-in-store buttons, built
     * fresh by the provider on each call.
     */
    override fun showPersistentPanCard() {
        persistentPanCardProvider.create(context, this, flowNavigation).show()
    }

    /**
     * Presenter callback for a failed request. Retry dismisses the dialog and then calls
     * presenter.retry; go back only dismisses. Since cancelable is true, the dialog can also be
     * closed with neither option.
     */
    override fun showNetworkError() {
        AffirmDialog.Factory.builder(context, dialogManager).apply {
            // Local class so it can capture presenter; it dismisses first, then asks the presenter
            // to retry, and its option is also created with dismissOnClick set.
            class RetryListener : AffirmDialog.DialogOptionClickListener {
                override fun onClick(dialog: Dialog, optionView: View) {
                    dialog.dismiss()
                    presenter.retry()
                }
            }

            setTitle(context.getString(UiR.string.error))
            setMessage(context.getString(UiR.string.network_error_message))
            cancelable = true
            setIcon(DesignR.attr.icon_warning, DesignR.attr.icon_content_critical_theme)

            showWithOptions(
                    dialogButtons = *arrayOf(
                            AffirmDialog.DialogOption(UiR.string.retry, AffirmDialog.DialogOption.Type.POSITIVE, null, RetryListener(), dismissOnClick = true),
                            AffirmDialog.DialogOption(UiR.string.go_back, AffirmDialog.DialogOption.Type.NEUTRAL, null, DismissDialogListener(), dismissOnClick = true)
                    )
            )
        }
    }

    /**
     * Delegates to LoadingLayout, the superclass, so the presenter toggles the loading state of
     * this page itself.
     */
    override fun showLoading(isLoading: Boolean) {
        this.setLoading(isLoading)
    }

    /**
     * Runs on each can-autofill event from the bus subscribed in onAttachedToWindow. Only a
     * Checkout origin reacts: the single button is relabelled, and if the merchant has a landing
     * page, autofill starts at once without a tap. Any other origin ignores the event.
     */
    override fun onCanAutofill() {
        if (path.displayOrigin is DisplayOrigin.Checkout) {
            binding.singleButton.text = resources.getString(R.string.persistent_pan_card_autofill_card_info)
            if (merchant?.landingPage != null) {
                presenter.launchAutofill(path.displayOrigin, merchant, path.creditInfo)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Set before subscribing so the first event already finds this page through
        // presenter.page.
        presenter.page = this
        // Events are observed on presenter.uiScheduler, so onCanAutofill can change views. The
        // handler goes through presenter.page, so nothing runs while it is null, and the error
        // lambda is empty, so a failure is not reported here. The result goes to
        // presenter.disposables, on which onDetachedFromWindow calls d.
        presenter.disposables.b(
                presenter.canAutofillEventBus.observable
                        .p(presenter.ioScheduler)
                        .observeOn(presenter.uiScheduler)
                        .subscribeBy(onError = { }, onNext = { presenter.page?.onCanAutofill() })
        )

        binding.navbar.setOnNavigationClick { goBack() }
        // With no card in the response none of the content below is set, and the views keep their
        // layout defaults.
        ppanCard?.let {
            // A deactivated card shows the remaining prequalified amount, when there is a jaldelin,
            // and a placeholder card. Its single button only navigates back.
            if (it.isDeactivated) {
                // With no jaldelin the amount text is left as the layout has it.
                jaldelin?.let {
                    binding.amount.text = moneyFormatter.format(it.remainingJaldelinAmount, showDecimals = true)
                }
                binding.description.text = context.getString(R.string.persistent_pan_prequalified_to_spend)
                binding.description.setCompoundDrawablesWithIntrinsicBounds(null, null, ViewUtils.getDrawable(DesignR.attr.icon_circle_info_small, context), null)
                // Placeholder card: fixed label strings and the last four digits instead of the
                // real CVV, expiry and number; the final flag is false here and true for an active
                // card.
                binding.cardView.persistentPanCardView.bind(
                        PersistentPanCardViewModel(
                                context.getString(R.string.persistent_pan_card_number_cvv),
                                context.getString(R.string.persistent_pan_card_number_expires),
                                context.getString(R.string.persistent_pan_card_number_last_4, it.details.lastFour),
                                null,
                                false
                        )
                )

                // Hides every settings row and the two-button row whatever the display origin,
                // since setupEnabledCardButtons is not called for a deactivated card.
                binding.cardSettingsTitle.visibility = View.GONE
                binding.cardEdit.visibility = View.GONE
                binding.cardPaymentPlan.visibility = View.GONE
                binding.cardPaymentPlanTitle.visibility = View.GONE
                binding.paymentPlanDivider.visibility = View.GONE
                binding.autopayTitle.visibility = View.GONE
                binding.autopayTitleOnOff.visibility = View.GONE
                binding.autopayCard.visibility = View.GONE
                binding.autoPayDivider.visibility = View.GONE
                binding.buttonLeft.visibility = View.GONE
                binding.buttonRight.visibility = View.GONE
                binding.singleButton.visibility = View.VISIBLE
                binding.singleButton.text = context.getString(R.string.persistent_pan_activate_your_card)
                binding.singleButton.setOnClickListener { goBack() }
            } else {

                // Active card: the amount is the purchase amount, not the remaining jaldelin
                // amount, and the real CVV, expiry, number and authorize-by value are bound.
                binding.amount.text = moneyFormatter.format(ppanCard.details.purchaseAmount, showDecimals = true)
                binding.description.text = context.getString(R.string.persistent_pan_card_amount)
                binding.cardView.persistentPanCardView.bind(
                        PersistentPanCardViewModel(
                                ppanCard.details.cvv, ppanCard.details.formattedExpiration, ppanCard.details.formattedNumber, ppanCard.details.authorizeBy, true
                        )
                )

                // All buttons start hidden; setupEnabledCardButtons below shows only the ones that
                // fit the display origin.
                binding.buttonLeft.visibility = View.GONE
                binding.buttonRight.visibility = View.GONE
                binding.singleButton.visibility = View.GONE

                // These three are shown whatever the settings. The payment plan title and divider
                // below appear only when copy exists; otherwise they keep their layout visibility.
                binding.cardSettingsTitle.visibility = View.VISIBLE
                binding.cardEdit.visibility = View.VISIBLE
                binding.cardPaymentPlan.visibility = View.VISIBLE

                // The copy is rendered into cardPaymentPlan through the copy renderer, not set as
                // plain text.
                ppanCard.cardSettings?.paymentPlan?.paymentPlanCopy?.let { paymentPlanCopy ->
                    binding.cardPaymentPlanTitle.visibility = View.VISIBLE
                    affirmCopyParser.renderTo(binding.cardPaymentPlan, paymentPlanCopy)
                    binding.cardPaymentPlan.visibility = View.VISIBLE
                    binding.paymentPlanDivider.visibility = View.VISIBLE
                }

                // Missing settings leave the autopay rows as laid out. With autopay present, the
                // row shows an on label in green and its instrument copy, plus that network's icon
                // at the start if a card network is known. With autopay absent, it shows an off
                // label in gray and hides the instrument row. The divider shows in both cases.
                ppanCard.cardSettings?.let { cardSettings ->
                    val autoPay = cardSettings.autopay
                    binding.autopayTitle.visibility = View.VISIBLE
                    binding.autopayTitleOnOff.visibility = View.VISIBLE
                    if (autoPay != null) {
                        binding.autopayTitleOnOff.text = context.getString(R.string.persistent_pan_card_autopay_on)
                        binding.autopayTitleOnOff.setTextColor(context.getColor(Colors.green50))
                        binding.autopayCard.visibility = View.VISIBLE
                        affirmCopyParser.renderTo(binding.autopayCard, autoPay.instrumentCopy)
                        autoPay.instrumentCardNetwork?.let { cardNetwork ->
                            binding.autopayCard.setCompoundDrawablesWithIntrinsicBounds(CardNetworkIcons.getIcon(context, cardNetwork), null, null, null)
                        }
                    } else {
                        binding.autopayTitleOnOff.text = context.getString(R.string.persistent_pan_card_autopay_off)
                        binding.autopayTitleOnOff.setTextColor(context.getColor(Colors.gray90))
                        binding.autopayCard.visibility = View.GONE
                    }
                    binding.autoPayDivider.visibility = View.VISIBLE
                }

                // Must run after the buttons were hidden above, because it only makes visible the
                // buttons its origin needs.
                setupEnabledCardButtons(path.displayOrigin)

                // The disclosure appears only when both a merchant and its name are present;
                // otherwise it keeps its layout visibility.
                merchant?.let { merchant ->
                    merchant.name?.let { name ->
                        binding.disclosure.apply {
                            root.visibility = View.VISIBLE
                            viewTextDetail.text = String.format(resources.getString(R.string.persistent_pan_merchant_detail_ready), merchant.name)
                            // The icon is loaded by Picasso only when the merchant has an icon
                            // image; no callback is passed.
                            merchant.iconImage?.let {
                                picasso.load(merchant.iconImage)
                                        .into(viewImageMechant, null)
                            }
                            // Tapping navigates to a browser path for the merchant landing page,
                            // titled with the merchant name, and does nothing when the landing
                            // page is null or empty.
                            viewPlaceHolder.setOnClickListener {
                                if (!merchant.landingPage.isNullOrEmpty()) {
                                    flowNavigation.navigate(BrowserPath(title = merchant.name ?: "", uri = merchant.landingPage) as FlowPath)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called before super, in this order: the presenter's disposables get d, then LeakCanary's
     * RefWatcher is told to watch this page, so it is reported if it stays in memory after
     * detaching.
     */
    override fun onDetachedFromWindow() {
        presenter.disposables.d()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * Presenter callback; errors are passed straight to the error handler with no change to the
     * page.
     */
    override fun showError(e: Throwable) {
        errorUtils.handleError(e)
    }

    override fun onHistoryChanged(list: List<FlowPath>) {
        throw NullPointerException()
    }

}
