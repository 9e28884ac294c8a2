/*
 * Hosts a marketplace placements page: a CoordinatorLayout that is its presenter's View and the
 * callback target for auth, placement, sheet, quiz, navigation and error interfaces. Most
 * overrides only forward, through super<...>, to the default body of one named interface, so the
 * interface chosen decides the behavior. The presenter is built lazily from a path resolved from
 * the context and a shop action click handler that has this page as its host. It is attached when
 * the view enters the window and detached when it leaves. Presenter callbacks such as
 * showMerchants and setLoading write into the bound layout.
 */
package com.eldarix.monolith.flow.placements

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import authpage.AuthPageCallbacks
import jaldelin.ObtainJaldelinPresenter
import aa.PlacementCallbacks
import aa.PlacementSheetCallbacks
import ca.PlacementsHost
import ca.ShopActionClickHandler
import paths.FlowPath
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.network.models.anywhere.QuizSearchResult
import com.eldarix.network.models.anywhere.UniversalSearchUnit
import com.eldarix.network.response.ErrorResponse
import com.eldarix.network.response.GuaranteeDeclineInformation
import com.eldarix.network.response.GuaranteeDeclineReason
import tracking.TrackingGateway
import d9.QuizResultListener
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import id.Fastly
import app.money.MoneyFormatter
import kotlin.LazyThreadSafetyMode.NONE
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver
import n5.AuthError
import app.auth3.AuthEvent
import n5.AuthFlowSession
import n5.AuthStep
import dialogs.DialogManager
import app.network.result.ApiResult as RequestOutcome
import r2.PlacementSource
import app.featureflags2.ExperimentRegistry as Experimentation
import t8.MarketplacePlacementsPresenter
import com.squareup.picasso.Picasso
import v7.UniversalSearchAdapter
import w5.MarketplacePlacementsBinding
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable

/**
 * The constructor takes dependencies directly instead of the standard view constructor. The
 * override vals supply properties that the implemented interfaces declare.
 */
@SuppressLint("ViewConstructor")
class MarketplacePlacementsPage(
  context: Context,
  attrs: AttributeSet?,
  private val presenterFactory: MarketplacePlacementsPresenter.Factory,
  private val picasso: Picasso,
  private val fastly: Fastly,
  override val experimentation: Experimentation,
  private val moneyFormatter: MoneyFormatter,
  private val shopActionClickHandlerFactory: ShopActionClickHandler.Factory,
  override val flowNavigation: NavigationHost,
  override val errorUtils: ErrorUtils,
  override val trackingGateway: TrackingGateway,
  override val dialogManager: DialogManager,
  override val backstackProvider: BackstackProvider,
  override val challengeUrl: String,
  override val signInUrl: String,
  val slingshotFaqsUrl: String,
  private val refWatcher: RefWatcher
) : CoordinatorLayout(context, attrs),
    MarketplacePlacementsPresenter.View,
    Navigable,
    DependencyHost,
    QuizResultListener,
    AuthPageCallbacks,
    PlacementCallbacks,
    PlacementSheetCallbacks,
    PlacementsHost {

  /**
   * Resolved from the context on first use without synchronization, so it must be read on one
   * thread; the presenter factory consumes it.
   */
  private val path: MarketplacePlacementsPath by lazy(NONE) {
    PathResolver.pathFromContext<MarketplacePlacementsPath>(context)
  }

  /**
   * Built on the first non-empty showMerchants call and reused afterwards.
   */
  private val universalSearchAdapter: UniversalSearchAdapter by lazy {
    UniversalSearchAdapter(picasso, this, fastly)
  }

  /**
   * Created on first access, normally from onAttachedToWindow or obtainJaldelinPresenter, with a
   * handler tagged with the GET_INSPIRED placement source.
   */
  private val presenter: MarketplacePlacementsPresenter by lazy(NONE) {
    @Suppress("LocalVariableName")
    val _shopActionClickHandler = shopActionClickHandlerFactory.create(
      host = this,
      placementSource = PlacementSource.GET_INSPIRED
    )
    presenterFactory.create(_shopActionClickHandler, path)
  }

  /**
   * Binds to children already inflated into this layout; the first access is in setLoading or
   * showMerchants.
   */
  private val binding: MarketplacePlacementsBinding by lazy(NONE) {
    MarketplacePlacementsBinding.bind(this)
  }

  override val authFlow: AuthFlowSession by lazy {
    AuthFlowSession()
  }

  /**
   * Returns the same instance as experimentation under the second property name.
   */
  override val experiments: Experimentation
    get() = experimentation

  fun getMoneyFomatter(): MoneyFormatter {
    return moneyFormatter
  }

  /**
   * Reading this creates the presenter if it does not exist yet.
   */
  override val obtainJaldelinPresenter: ObtainJaldelinPresenter
    get() = presenter

  override fun getViewGroup(): ViewGroup {
    return this
  }

  /**
   * Each override that calls super<...> runs the named interface's default body; changing the name
   * changes which implementation handles the call.
   */
  override fun showAuthError(error: AuthError) {
    super<AuthPageCallbacks>.showAuthError(error)
  }

  override fun onMerchantSelected(
    searchResult: UniversalSearchUnit,
    position: Int?,
    row: Int?
  ) = presenter.selectMerchant(searchResult, position)

  override fun openLink(title: String, url: String) {
    super<PlacementCallbacks>.openLink(title, url)
  }

  override fun showError(throwable: Throwable) {
    super<AuthPageCallbacks>.showError(throwable)
  }

  override fun onErrorOutcome(outcome: RequestOutcome.ServerErrorResponse<ErrorResponse>) {
    // Server error outcomes go to DependencyHost's handler, while showError(Throwable) uses the
    // AuthPageCallbacks one.
    super<DependencyHost>.showError(outcome)
  }

  override fun hideSheet() {
    super<PlacementSheetCallbacks>.hideSheet()
  }

  override fun setRefreshing(refreshing: Boolean) {
    super<PlacementCallbacks>.setRefreshing(refreshing)
  }

  override fun dismiss() {
    super<PlacementCallbacks>.dismiss()
  }

  override fun showNormalizedAddress(data: ErrorResponse.Data.NormalizedAddressData) {
    super<AuthPageCallbacks>.showNormalizedAddress(data)
  }

  override fun onPathsChanged(paths: List<FlowPath>) {
    // A changed path list replaces the whole history instead of pushing onto it.
    super<Navigable>.replaceHistory(paths)
  }

  override fun onResultOutcome(outcome: RequestOutcome.NetworkError) {
    // Network failures go to DependencyHost's no-internet handling.
    super<DependencyHost>
        .showNoInternetError(outcome)
  }

  override fun showTitle(title: String) {
    super<PlacementSheetCallbacks>
        .showTitle(title)
  }

  override fun onQueryChanged(query: String) {
    // Query changes are ignored on this page
  }

  override fun onAuthReset() {
    super<AuthPageCallbacks>.onAuthReset()
  }

  override fun onRetry() {
    super<PlacementCallbacks>.onRetry()
  }

  override fun setLoading(isLoading: Boolean) {
    // The first call triggers the layout binding.
    binding.loadingView.setLoading(isLoading)
  }

  override fun showAuthStep(
    step: AuthStep,
    animate: Boolean
  ) {
    super<AuthPageCallbacks>
        .showAuthStep(step, animate)
  }

  override fun onAuthComplete() {
    super<AuthPageCallbacks>.onAuthComplete()
  }

  override fun setFooterVisible(show: Boolean) {
    super<PlacementCallbacks>.setFooterVisible(show)
  }

  override fun onClose() {
    super<PlacementCallbacks>.onClose()
  }

  override fun showMerchants(
    merchants: MutableList<UniversalSearchUnit>,
    title: String
  ) {
    // The header title is set even when the list is empty.
    binding.header.setNavTitle(title)
    // An empty list returns before any adapter work, leaving an earlier list in place.
    if (merchants.isEmpty()) {
      return
    }

    // The adapter and a new LinearLayoutManager are assigned again on every non-empty call.
    binding.merchantList.adapter = universalSearchAdapter
    binding.merchantList.layoutManager = LinearLayoutManager(context)
    universalSearchAdapter.replaceItems(merchants)

    if (merchants.size > 3) {
      universalSearchAdapter.addItems(merchants.subList(3, merchants.size))
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Layout previews skip the presenter, so no path lookup or presenter creation happens in edit
    // mode.
    if (isInEditMode) return

    presenter.attach(this)
  }

  override fun onDetachedFromWindow() {
    // The presenter detaches before LeakCanary's RefWatcher starts expecting this page to be
    // garbage collected.
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onNavigate(
    from: FlowPath?,
    event: NavigationEvent
  ) {
    // Navigation events are forwarded to Navigable's navigate with the source path.
    super<Navigable>.navigate(from, event)
  }

  override fun onAuthEvent(event: AuthEvent) {
    super<AuthPageCallbacks>.onAuthEvent(event)
  }

  override fun onQuizResultSelected(result: QuizSearchResult) {
    super<QuizResultListener>.onQuizResultSelected(result)
  }

  override fun onPathEvent(
    path: FlowPath,
    event: NavigationEvent
  ) {
    // Path events go to AuthPageCallbacks, not Navigable.
    super<AuthPageCallbacks>.onPathEvent(path, event)
  }

  override fun showDeclineReason(
    reason: GuaranteeDeclineReason,
    amount: Int?,
    source: String?
  ) {
    super<AuthPageCallbacks>.showDeclineReason(reason, amount, source)
  }

  override fun onComplete() {
    super<PlacementCallbacks>.onComplete()
  }

  override fun showDeclineInformation(information: GuaranteeDeclineInformation) {
    // Decline information goes to PlacementCallbacks, while showDeclineReason goes to
    // AuthPageCallbacks.
    super<PlacementCallbacks>.showDeclineInformation(information)
  }
}
