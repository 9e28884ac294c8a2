/*
 * Displays a virtual card taken from the path resolved from the view's context, and acts as the
 * view half of a presenter contract. On attach it hands itself to the presenter, registers
 * application-wide activity callbacks so any activity resume reaches the presenter, binds the card
 * and payment details, and wires click listeners. The presenter answers through the overridden
 * methods with toasts, dialogs, loading states, wallet buttons and navigation. Detaching reverses
 * the attach steps in turn. The card comes from the path in init, and the presenter is built
 * lazily from the path's identity.
 */
package com.eldarix.monolith.flow.guarantee

import analytics.events5.AnalyticsEvent2
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import checkout.SubPathType
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.dialogutils.DialogBuilder.DialogOption
import com.eldarix.monolith.R
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.network.models.VCNDisplayInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import settings.confirmation.ConfirmationPathProvider
import databinding.VcnDisplayPageBinding
import dialogs.DialogManager
import dialogs.OptionsSheet
import app.featureflags2.ExperimentRegistry as Experimentation
import experiments.ExperimentConfig
import faq.ContextualFaqList
import app.help.HelpScreen as FaqType
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver
import paths.FlowPath
import com.squareup.leakcanary.RefWatcher
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates
import app.money.MoneyFormatter
import notice.Notice
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import tracking.TrackingGateway
import app.network.core.ErrorToastHandler as ErrorUtils
import utils.colorFromAttribute
import vcndisplay.PathOrigin
import vcndisplay.PresenterContract
import vcndisplay.cardOptions

/**
 * The constructor takes injected dependencies beyond the context and attributes, so the standard
 * view constructor that lint expects is absent and the check is suppressed.
 */
@SuppressLint("ViewConstructor")
class VcnDisplayPage(
        context: Context,
        attrs: AttributeSet?,
        private val moneyFormatter: MoneyFormatter,
        private val contextualFAQ: ContextualFaqList,
        private val errorUtils: ErrorUtils,
        override val flowNavigation: NavigationHost,
        private val presenterFactory: PresenterContract.PresenterFactory,
        private val backstackProvider: BackstackProvider,
        private val confirmationPathProvider: ConfirmationPathProvider,
        override val dialogManager: DialogManager,
        uiScheduler: Scheduler,
        override val trackingGateway: TrackingGateway,
        private val experimentation: Experimentation,
        private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), PresenterContract.View, Navigable, DependencyHost {

    /**
     * Activity lifecycle callbacks can only be registered on the Application, so the application
     * context is cast once on first use.
     */
    private val application: Application by lazy(LazyThreadSafetyMode.NONE) { context.applicationContext as Application }

    /**
     * Lazy creation matters here: path is declared further down, so an eager initializer would
     * read it before it is assigned; the first read is takeView in onAttachedToWindow.
     */
    private val presenter: PresenterContract by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.make(path.identity)
    }

    /**
     * Binds to this view's own children rather than inflating, so the layout must already have
     * populated the view before the first access.
     */
    private val binding: VcnDisplayPageBinding by lazy(LazyThreadSafetyMode.NONE) { VcnDisplayPageBinding.bind(this) }
    /**
     * Kept so onDetachedFromWindow can dismiss an open options sheet; set back to null on
     * selection and on dismiss.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Assigned in init from the path, which is initialized before init runs because it is declared
     * above it.
     */
    override var vcn: VCN

    // Disposes the previous countdown when a new one replaces it.
    private var countdownDisposable: Disposable? by Delegates.observable<Disposable?>(null) { _, oldValue, _ ->
        oldValue?.dispose()
    }

    private val path: VcnDisplayPath = PathResolver.resolveFrom(context)


    /**
     * Only resume is forwarded. Because the callbacks sit on the Application, returning from
     * Google Pay or the store resumes the host activity and calls presenter.onResume while this
     * view is attached.
     */
    private val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityResumed(activity: Activity) {
            presenter.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outstate: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

    }

    init {
        vcn = path.vcn
    }

    override fun onReadyToAddToWallet() {
        bindAddToWalletClick()
    }

    /**
     * Points the wallet button at the presenter, replacing the openGooglePay listener if
     * showAddToWalletButton ran earlier, since a view holds one click listener.
     */
    fun bindAddToWalletClick() {
        binding.addToWallet.addToWalletButton.setOnClickListener { presenter.onAddToWalletClicked(vcn, subPath) }
    }

    /**
     * Hiding the button stops further wallet attempts from this screen after the client fails.
     */
    override fun showGoogleClientFail() {
        Toast.makeText(context, R.string.google_client_fail, Toast.LENGTH_LONG).show()
        binding.addToWallet.addToWalletButton.visibility = View.GONE
    }

    override fun showCreateWalletFail() {
        Toast.makeText(context, R.string.create_wallet_fail, Toast.LENGTH_LONG).show()
    }

    override fun showInitializeWalletFail() {
        Toast.makeText(context, R.string.initialize_wallet_fail, Toast.LENGTH_LONG).show()
    }

    /**
     * Offers to remove the token already in the wallet; the positive option passes that token to
     * presenter.removeToken and the neutral one reports the cancellation.
     */
    override fun showTokenAlreadyAdded(existingToken: String) {

        DialogBuilder.builder(context, dialogManager)
                .setTitle(R.string.already_added_cards_title)
                .setMessage(R.string.already_added_cards_msg)
                .setIcon(R.attr.icon_warning, R.attr.icon_primary_theme)
                .setOptions(
                        arrayOf(
                                DialogOption.create(R.string.remove, DialogOption.Type.POSITIVE)
                                        .setListener(object : DialogBuilder.DialogOptionListener {
                                            override fun onClick(dialog: DialogInterface, optionView: View) {
                                                presenter.removeToken(existingToken)
                                            }
                                        })
                                        .build(),
                                DialogOption.create(R.string.cancel, DialogOption.Type.NEUTRAL)
                                        .setListener(object : DialogBuilder.DialogOptionListener {
                                            override fun onClick(dialog: DialogInterface, optionView: View) {
                                                presenter.onRemoveTokenCancelled()
                                            }
                                        })
                                        .build()

                        )
                )

                .build()
                .show()
    }

    override fun showDeleteTokenFail() {
        Toast.makeText(context, R.string.delete_token_fail, Toast.LENGTH_LONG).show()
    }

    override fun showDeleteTokenSuccess() {
        Toast.makeText(context, R.string.delete_token_success, Toast.LENGTH_LONG).show()
    }

    override fun showAddToGooglePaySuccess() {
        Toast.makeText(context, R.string.add_to_google_pay_success, Toast.LENGTH_LONG).show()
    }

    override fun showLoading(loading: Boolean) {
        // isLoading belongs to LoadingLayout, which switches between the loading and content
        // states.
        isLoading = loading
    }

    override fun setAddToWalletLoading(isLoading: Boolean) {
        // While loading, the button is disabled and drawn at 40% opacity; when loading ends it is
        // re-enabled at full opacity.
        binding.addToWallet.addToWalletButton.also { imageView ->
            imageView.isEnabled = !isLoading
            imageView.alpha = when (isLoading) {
                true -> 0.4f
                false -> 1f
            }
        }
    }

    /**
     * Fills the FAQ panel, formatted amount, countdown end and merchant name from the current vcn;
     * the countdown runs to mustAuthorizeByDate.
     */
    fun bindVcnDetails() {
        binding.vcnFaq.root.bindInfo(VCNDisplayInfo(vcn))
        binding.amount.text = moneyFormatter.format(vcn.amount, true)
        binding.countdown.setEndDate(vcn.mustAuthorizeByDate)
        binding.merchantName.text = vcn.merchant.name
    }

    override fun handleError(e: Throwable) {
        errorUtils.handle(e)
    }

    /**
     * The education sheet starts hidden. "Learn more" shows only when an ACTIVE_CARD FAQ exists;
     * opening the sheet darkens the container, and the close button restores the theme background
     * before hiding it again.
     */
    fun setUpEducationSheet() {
        val vcnEducationBottomSheetBehavior = BottomSheetBehavior.from(binding.vcnEducationBottomSheet.root)

        vcnEducationBottomSheetBehavior.apply {
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.vcnEducationBottomSheet.closeButton.setOnClickListener {
            binding.vcnDisplayContainer.setBackgroundColor(context.colorFromAttribute(R.attr.background_color))
            vcnEducationBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.vcnEducationBottomSheet.faqButton.setOnClickListener {
            presenter.onFaqClicked(FaqType.ACTIVE_CARD)
        }

        if (contextualFAQ.getFaq(FaqType.ACTIVE_CARD) != null) {
            binding.learnMore.visibility = View.VISIBLE
            binding.learnMore.setOnClickListener {
                binding.vcnDisplayContainer.setBackgroundColor(context.getColor(R.color.inverse_darkest_color))
                vcnEducationBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // In layout preview there is no presenter or application to register with, so everything
        // below is skipped.
        if (isInEditMode) return

        // The view is handed over first so presenter callbacks made during the following setup
        // have a target.
        presenter.takeView(this)

        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        setUpEducationSheet()

        bindPaymentInfo()
        bindVcnDetails()

        // Same listener as bindAddToWalletClick; a later showAddToWalletButton replaces it.
        binding.addToWallet.addToWalletButton.setOnClickListener {
            presenter.onAddToWalletClicked(vcn, subPath)
        }

        binding.closeButton.setOnClickListener {
            close()
        }

        binding.optionsButton.setOnClickListener {
            showOptionsDialog()
        }

        binding.vcnFaq.root
                .vcnFaqVisaBack
                ?.setOnClickListener {
                    presenter.onVisaBackClicked()
                }


        // The neutral border tint is applied only when a backstack exists for this context.
        if ((backstackProvider.getBackstack(context)) != null) {
            backgroundTintList = ColorStateList.valueOf(context.colorFromAttribute(R.attr.border_neutral_1))
        }
    }

    /**
     * Mirrors attach: dropping the view and unregistering the callbacks stops the Application from
     * keeping this view reachable through the anonymous callback object; the countdown is disposed
     * and any sheet dismissed before the leak watcher starts tracking the view.
     */
    override fun onDetachedFromWindow() {
        presenter.dropView()
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        countdownDisposable?.dispose()
        bottomSheetDialog?.dismiss()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * The positive option confirms the edit for the current vcn and path origin; the neutral
     * option has no listener.
     */
    override fun showEditAmountDialog() {
        showEditCardDialog(context,
                dialogManager,
                object : DialogBuilder.DialogOptionListener {
                    override fun onClick(dialog: DialogInterface, optionView: View) {
                        presenter.confirmEditAmount(vcn, path.origin)
                    }
                })
    }

    /**
     * Reveals the wallet area and makes the button open Google Pay directly instead of going
     * through the presenter.
     */
    override fun showAddToWalletButton() {
        binding.addToWalletContainer.visibility = View.VISIBLE
        binding.addToWallet.addToWalletButton.setOnClickListener { openGooglePay() }
    }

    /**
     * A null launch intent means no launchable wallet package; the user sees an error toast and is
     * sent to the store listing through ACTION_VIEW instead.
     */
    fun openGooglePay() {
        val launchIntent: Intent? =
                context
                        .packageManager
                        .getLaunchIntentForPackage("com.google.android.apps.walletnfcrel")

        when (launchIntent) {
            null -> {
                Toast.makeText(context, R.string.open_google_pay_error, Toast.LENGTH_LONG).show()

                val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.walletnfcrel"))

                context.startActivity(intent)
            }
            else -> {
                context.startActivity(launchIntent)
            }
        }
    }

    /**
     * Options are matched by their literal English titles, so any other title, or a translated
     * one, does nothing but still closes the sheet. The sheet is not cancelable, so it closes only
     * through an option or an explicit dismiss, and both paths clear the field.
     */
    fun showOptionsDialog() {
        bottomSheetDialog = OptionsSheet.builder(context)
                .setOptions(*cardOptions())
                .setCancelable(false)
                .setOnOptionSelectedListener { dialog, view, option ->
                    when (option.title) {
                        "Edit amount" -> presenter.editAmount(vcn)
                        "Cancel card" -> presenter.cancelCard(vcn, path.origin)
                        "Go back" -> Unit
                    }
                    dialog.dismiss()
                    bottomSheetDialog = null
                }
                .build()
                .also { dialog ->
                    dialog.setOnDismissListener {
                        bottomSheetDialog = null
                    }
                }
        bottomSheetDialog?.show()
    }

    /**
     * The link CTA flag defaults to true when the experiment has no value. With no action path the
     * plain success screen follows; otherwise the screen adds subtext, an autopay button and a
     * "not now" choice leading to successActionPath. REPLACE_CURRENT keeps this page out of the
     * back stack.
     */
    override fun showSuccess(successActionPath: FlowPath?) {
        val linkCTAVisible = experimentation.isEnabled(ExperimentConfig.LINK_CTA, true)
        context.resources.getString(R.string.vcn_processed_success)
                .let {
                    val nextPath = when (successActionPath) {
                        null -> confirmationPathProvider.successPath(
                                it,
                                linkCTAVisible,
                                true
                        )
                        else -> confirmationPathProvider.successPathWithActions(
                                it,
                                context.getString(R.string.payment_success_subtext),
                                context.getString(R.string.payment_success_enable_autopay),
                                context.getString(R.string.not_now),
                                linkCTAVisible,
                                successActionPath
                        )
                    }
                    flowNavigation.navigate(context, nextPath, NavigationEvent.REPLACE_CURRENT)
                }
    }

    /**
     * The landing link is read when this method runs, not at click time, so a later vcn change
     * does not alter whether the landing page opens.
     */
    override fun setAutofillMode(isAutofillMode: Boolean) {
        val autofillCTA = vcn.merchant.landingPageLink

        when (isAutofillMode) {
            true -> {
                binding.ctaButton.text = resources.getString(R.string.vcn_display_autofill)
            }
            else -> {
                binding.ctaButton.text = resources.getString(R.string.copy_to_clipboard)
            }
        }

        binding.ctaButton.setOnClickListener {
            // The autofill mode is sent as "T" or "F"; for example, copy-to-clipboard mode tracks
            // "F".
            trackingGateway.track(
                    AnalyticsEvent2.BROWSER_AUTOMAGICAL_VCN_DISPLAY_CTA_CLICKED,
                    mapOf(
                            "merchant_ari" to vcn.merchant.ari,
                            "merchant_url" to vcn.merchant.landingPageUrl,
                            "is_auto_fill_cta" to if (isAutofillMode) {
                                "T"
                            } else {
                                "F"
                            }
                    )
            )
            presenter.onCtaClicked(vcn, subPath)

            // The landing page opens only when the merchant has a landing link, after the
            // presenter has already handled the CTA.
            autofillCTA?.also {
                presenter.openLandingPage(path.origin)
            }
        }
    }

    override fun showCancelSuccess() {
        // The notice is built on this view, so it appears over this page.
        Notice.Builder(this)
                .setMessage(R.string.vcn_cancel_success)
                .build()
                .show()
    }

    /**
     * Only in-store origins change these texts; other origins leave the layout's defaults. A null
     * subtitle hides its view, and when inStoreDetails is null the title text is set to null.
     */
    fun bindPaymentInfo() {
        when (path.origin) {
            is PathOrigin.InStore -> {
                binding.inStoreTitle.text =
                        path.inStoreDetails?.title
                when (path.inStoreDetails?.subtitle) {
                    null -> binding.inStoreSubtitle.visibility = View.GONE
                    else -> binding.inStoreSubtitle.text = path.inStoreDetails?.subtitle
                }
            }
        }
    }

    /**
     * Builds and shows the dialog before returning it; the confirm option carries the shared
     * default confirm id, and the "never mind" option has no listener.
     */
    fun showEditCardDialog(context: Context, manager: DialogManager, listener: DialogBuilder.DialogOptionListener): Dialog {
        return DialogBuilder.builder(context, manager)
                .setTitle(R.string.edit_card)
                .setMessage(R.string.edit_card_amount_msg)
                .setIcon(R.attr.icon_warning, R.attr.icon_primary_theme).setOptions(
                        arrayOf(
                                DialogOption.create(R.string.edit_amount, DialogOption.Type.POSITIVE)
                                        .setListener(listener)
                                        .setId(R.id.default_dialog_confirm_option)
                                        .build(),
                                DialogOption.create(R.string.vcn_never_mind, DialogOption.Type.NEUTRAL)
                                        .build()
                        )
                )
                .build()
                .apply {
                    show()
                }
    }

    /**
     * Recomputed on every read: an in-store origin maps to IN_STORE and every other origin,
     * including browser ones, maps to BROWSER.
     */
    private val subPath: String
        get() = when (path.origin) {
            is PathOrigin.InStore -> SubPathType.IN_STORE.value
            else -> SubPathType.BROWSER.value
        }

    /**
     * Empty data needs no display change on this page, so the callback does nothing.
     */
    override fun onDataEmpty() {}
}
