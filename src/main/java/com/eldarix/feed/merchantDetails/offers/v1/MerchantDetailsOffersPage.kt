/*
 * Shows a merchant's offers list, passed in through the navigation path, and sends user actions to
 * a presenter. The path and presenter are resolved lazily from the view's context. Attaching to
 * the window binds the presenter, fills the adapter and wires the back button. Detaching disposes
 * the presenter's subscriptions and hands the page to the leak watcher. Most interface callbacks
 * simply forward to that interface's default body, so the presenter works through those shared
 * interfaces rather than page-specific code.
 */
package com.eldarix.feed.merchantDetails.offers.v1

import prequalevents.JaldelinEventsView
import prequalevents.JaldelinListener
import com.eldarix.feed.R
import databinding.MerchantDetailsOffersBinding
import shop.ShopOrigin
import offerlist.OffersAdapter
import offerlist.PageView
import jaldelin.ObtainJaldelinPresenter
import jaldelin.ObtainJaldelinView
import paths.PageOptions as NavigationPath
import navigation3.NavigationHost
import flow.ModalContent
import flow.pathOf
import merchantoffers.MerchantDetailsOffersPathContract
import dialogs.DialogManager
import app.tabs.HomePathProvider
import com.eldarix.feed.api.network.response.merchantdetails.deals.MDPOffer
import com.eldarix.guarantee.network.api.response.GuaranteeDeclineInformation
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.squareup.picasso.Picasso
import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.featureflags2.ExperimentRegistry as Experimentation
import shopactions.ShopActionClickHandlerFactory
import errordialog.ErrorDialogView
import com.squareup.leakcanary.RefWatcher
import tracking.TrackingGateway

class MerchantDetailsOffersPage(
  context: Context,
  attributeSet: AttributeSet?,
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
  private val presenterFactory: ConfirmIncomePresenter.PresenterFactory,
  override val trackingGateway: TrackingGateway,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogManager,
  private val refWatcher: RefWatcher,
  picasso: Picasso,
  override val homePathProvider: HomePathProvider,
  val experimentation: Experimentation
) : LoadingLayout(
  context, attributeSet
), ConfirmIncomePresenter.PresenterView, JaldelinEventsView, PageView, JaldelinListener, ObtainJaldelinView,
  ErrorDialogView {

  internal val offersAdapter = OffersAdapter(picasso)
  /**
   * Read from the context on first use; the cast throws if the context's path is not a
   * MerchantDetailsOffersPathContract. NONE mode adds no locking, so this should only be touched
   * from one thread.
   */
  private val path: Lazy<MerchantDetailsOffersPathContract> = lazy(LazyThreadSafetyMode.NONE) {
    pathOf(context) as MerchantDetailsOffersPathContract
  }

  /**
   * Built on first access: a click handler tied to this view group with the MERCHANT_DETAILS
   * origin, then a presenter given the path and the path's creditInfo.
   */
  private val presenter: Lazy<ConfirmIncomePresenter> = lazy(LazyThreadSafetyMode.NONE) {
    val shopActionClickHandler = shopActionClickHandlerFactory.create(
      viewGroup = this,
      shopOrigin = ShopOrigin.MERCHANT_DETAILS,
    )

    presenterFactory.create(
      path = path.value,
      installmentInfo = path.value.creditInfo,
      shopActionClickHandler = shopActionClickHandler,
    )
  }

  // Binds to the views already laid out inside this page.
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    val view = MerchantDetailsOffersBinding.bind(this)
    view
  }

  /**
   * The same presenter instance also serves as the obtain-Jaldelin presenter, so reading this
   * creates it if needed.
   */
  override val obtainJaldelinPresenter: ObtainJaldelinPresenter
    get() = presenter.value

  override val viewGroup: ViewGroup
    get() = this

  /**
   * Each super<...> call picks which interface's default implementation runs for the overridden
   * member.
   */
  override fun showAlert(title: String, message: String?, actionText: String?) {
    super<ErrorDialogView>.showAlert(title, message, actionText)
  }

  override fun dismissJaldelin() {
    super<ObtainJaldelinView>.dismissJaldelin()
  }

  override fun setJaldelinEnabled(isEnabled: Boolean) {
    super<ObtainJaldelinView>.setJaldelinEnabled(isEnabled)
  }

  override fun onOfferSelected(offer: MDPOffer) {
    presenter.value.onOfferSelected(offer)
  }

  override fun onJaldelinStarted() {
    super<ObtainJaldelinView>.onJaldelinStarted()
  }

  override fun onDismiss() {
    super<JaldelinEventsView>.onDismiss()
  }

  override fun onOfferDetailsClicked(offer: MDPOffer) {
    presenter.value.onOfferDetailsClicked(offer)
  }

  override fun setJaldelinVisible(isVisible: Boolean) {
    super<ObtainJaldelinView>.setJaldelinVisible(isVisible)
  }

  /**
   * Unlike the neighbouring overrides, this delegates to the presenter instead of an interface
   * default.
   */
  override fun startJaldelin() {
    obtainJaldelinPresenter.onObtainJaldelinClicked()
  }

  override fun showDeclineInfo(declineInfo: GuaranteeDeclineInformation) {
    super<ObtainJaldelinView>.showDeclineInfo(declineInfo)
  }

  override fun onDataLoaded() {
    super<JaldelinEventsView>.onDataLoaded()
  }

  override fun setJaldelinLoading(isLoading: Boolean) {
    super<ObtainJaldelinView>.setJaldelinLoading(isLoading)
  }

  override fun onJaldelinCancelled() {
    super<ObtainJaldelinView>.onJaldelinCancelled()
  }

  override fun showJaldelinMessage(title: String, message: String) {
    super<ObtainJaldelinView>.showJaldelinMessage(title, message)
  }

  override fun onNavigate(path: NavigationPath?, modalContent: ModalContent) {
    super<JaldelinEventsView>.onNavigate(path, modalContent)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In layout preview, return before the lazy path or presenter is built.
    if (isInEditMode) {
      return
    }
    // The presenter gets its view before the list and listeners are wired, so callbacks triggered
    // below have a target.
    presenter.value.view = this

    offersAdapter.apply {
      // The same list is both stored on the adapter and submitted for diffing; pageView routes
      // adapter callbacks back to this page.
      offers = path.value.offers
      submitList(path.value.offers)
      pageView = this@MerchantDetailsOffersPage
    }

    binding.merchantOffers.apply {
      layoutManager = LinearLayoutManager(this@MerchantDetailsOffersPage.context)
      adapter = offersAdapter
    }

    // The offer count fills the title's format argument; with three offers, 3 is passed to
    // merchant_details_offers_title.
    binding.dealText.text = context.getString(
      R.string.merchant_details_offers_title, path.value.offers.size
    )

    binding.backButton.setOnClickListener {
      presenter.value.onBackClicked()
    }
  }

  override fun onDetachedFromWindow() {
    // Checking isInitialized avoids building a presenter only to dispose it, for example when the
    // page was shown in edit mode.
    if (presenter.isInitialized()) {
      presenter.value.subscriptions.dispose()
    }
    // Marks this page as expected to be garbage collected after detach, so a retained reference is
    // reported.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun showLoading(isLoading: Boolean) {
    binding.loadingLayout.setLoading(isLoading)
  }

  override fun onOffersLoaded(offers: List<NavigationPath>) {
    super<JaldelinEventsView>.onOffersLoaded(offers)
  }

  override fun showMessage(title: String?, message: String?) {
    super<ErrorDialogView>.showMessage(title, message)
  }

  /**
   * Drives the inner loadingLayout from the binding rather than this LoadingLayout itself.
   */
  override fun onLoadingChanged(isLoading: Boolean) {
    showLoading(isLoading)
  }
}
