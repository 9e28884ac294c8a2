/*
 * Shows a merchant's offers as a vertical list and can show a bottom sheet that explains a
 * guarantee decline. The page acts as the View for a presenter. The page reads its offers and
 * credit info from the MerchantDetailsOffersPath found through its context, and builds the
 * presenter lazily from that path. It forwards offer clicks to the presenter, which pushes loading
 * state and decline reasons back to it. onAttachedToWindow attaches the presenter and wires the
 * adapter, so clicks can arrive only after it runs. onDetachedFromWindow dismisses any open sheet,
 * detaches the presenter and hands the page to the leak watcher.
 */
package com.eldarix.monolith.flow.merchantDetails.offers

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.ShopActionClickHandler
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.merchantdetails.TruncatedIconDetailItem
import com.eldarix.network.response.GuaranteeDeclineReason
import com.google.android.material.bottomsheet.BottomSheetDialog
import tracking.TrackingGateway
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import id.Fastly
import app.money.MoneyFormatter
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import com.eldarix.central.R.string as StringRes
import navigation.BackstackProvider
import navigation3.NavigationHost
import la.resolvePath
import app.web.nav.WebPathProvider
import authflow.AuthFlow
import o7.OfferClickListener
import o7.TruncatedIconAdapter
import dialogs.DialogManager
import r2.OriginType
import app.featureflags2.ExperimentRegistry as Experimentation
import s7.Presenter
import t7.DeclineMessageFormatter
import com.squareup.picasso.Picasso
import w5.OffersSheetBinding
import w5.PageMerchantDetailsOffersBinding
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import authpage.AuthPageCallbacks
import aa.AuthListener
import aa.ExperimentsListener
import jaldelin.ObtainJaldelinPresenter
import kotlin.LazyThreadSafetyMode

@SuppressLint("ViewConstructor")
class MerchantDetailsOffersPage(
    context: Context,
    attrs: AttributeSet?,
    private val shopActionClickHandlerFactory: ShopActionClickHandler.Factory,
    private val presenterFactory: Presenter.Factory,
    override val trackingGateway: TrackingGateway,
    private val moneyFormatter: MoneyFormatter,
    override val experimentation: Experimentation,
    override val flowNavigation: NavigationHost,
    override val errorUtils: ErrorUtils,
    override val dialogManager: DialogManager,
    override val backstackProvider: BackstackProvider,
    override val challengeUrl: String,
    override val signInUrl: String,
    val slingshotFaqsUrl: String,

    private val refWatcher: RefWatcher,
    fastly: Fastly,
    picasso: Picasso,
    private val webPathProvider: WebPathProvider,
) : LoadingLayout(context, attrs), Presenter.View, Navigable, OfferClickListener, AuthPageCallbacks, DependencyHost,
    AuthListener,
    ExperimentsListener {

    /**
     * NONE mode does no locking, so it assumes single-thread access; the context must carry a
     * MerchantDetailsOffersPath when this is first read.
     */
    private val path by lazy(LazyThreadSafetyMode.NONE) { context.resolvePath<MerchantDetailsOffersPath>() }
    private val offersAdapter = TruncatedIconAdapter(fastly, picasso)
    /**
     * Created on first access, normally by presenter.attach in onAttachedToWindow; the shop-action
     * handler receives this page, the MERCHANT_DETAILS origin and true.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(
            path,
            path.creditInfo,
            shopActionClickHandlerFactory.create(this, OriginType.MERCHANT_DETAILS, true)
        )
    }
    /**
     * Uses the default synchronized lazy, unlike the other lazy fields here.
     */
    override val authFlow by lazy { AuthFlow() }

    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * bind(this) looks up existing child views, so it must not be read before the page layout's
     * children exist.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PageMerchantDetailsOffersBinding.bind(this) }

    override fun onOfferClick(offer: TruncatedIconDetailItem) {
        presenter.onOfferClick(offer)
    }

    override fun showLoading(isLoading: Boolean) {
        binding.loadingView.loading = isLoading
    }

    /**
     * Returns the same presenter instance, so reading this also triggers presenter creation.
     */
    override val obtainJaldelinPresenter: ObtainJaldelinPresenter
        get() = presenter

    override fun getExperiments(): Experimentation {
        return experimentation
    }

    fun getMoneyFomatter(): MoneyFormatter {
        return moneyFormatter
    }

    override fun getViewGroup(): ViewGroup {
        return this
    }

    /**
     * Builds the decline copy with a link handler that appends a web path to navigation, then
     * shows it in a new bottom sheet kept in bottomSheetDialog.
     */
    override fun showDeclineReason(declineReason: GuaranteeDeclineReason) {
        val formattedCopy = DeclineMessageFormatter.format(
            context,
            declineReason
        ) { url: String ->
            navigate(
                webPathProvider.build(url),
                NavigationEvent.APPEND
            )
        }
        // The page is passed as parent only for layout params; false leaves the view unattached so
        // the dialog can own it.
        val bottomSheetBinding = OffersSheetBinding.inflate(
            LayoutInflater.from(context), this, false
        )
        bottomSheetBinding.declineReasonText.text = formattedCopy
        // Without LinkMovementMethod, the clickable spans in the formatted copy would not respond
        // to taps.
        bottomSheetBinding.declineReasonText.movementMethod = LinkMovementMethod.getInstance()
        // Reads the field at click time, so it dismisses whichever sheet was shown most recently.
        bottomSheetBinding.closeButton.setOnClickListener { bottomSheetDialog?.dismiss() }
        val dialog = BottomSheetDialog(context).apply {
            setCancelable(true)
            setContentView(bottomSheetBinding.root)
            // Clears the Material sheet container's background so the inflated layout's own
            // background shows.
            window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
        }
        // Only the newest dialog is tracked; an earlier one is not dismissed here.
        bottomSheetDialog = dialog
        dialog.show()
    }

    /**
     * ************************************************************
     * View Lifecycle
     * ************************************************************
     */

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Layout previews stop here, before touching the presenter or path.
        if (isInEditMode) return

        presenter.attach(this)

        offersAdapter.offers = path.offers
        offersAdapter.onOfferClickListener = this

        binding.offersList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.offersList.adapter = offersAdapter

        // The offer count fills the title's format argument; three offers pass 3.
        binding.titleText.text = context.getString(
            StringRes.merchant_details_offers_title,
            path.offers.size
        )
        // A null path with GO_BACK pops this page.
        binding.backButton.setOnClickListener { navigate(null, NavigationEvent.GO_BACK) }
    }

    override fun onDetachedFromWindow() {
        // Dismissing first keeps the dialog window from outliving the page.
        bottomSheetDialog?.dismiss()
        presenter.detach()
        // Watched after detach, when nothing in the presenter should still hold the page.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

}
