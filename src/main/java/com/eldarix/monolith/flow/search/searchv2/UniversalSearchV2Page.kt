/*
 * Shows universal search as a custom view that resolves its UniversalSearchV2Path from the
 * context, builds a SearchPresenter from it and serves as that presenter's View. Attaching to the
 * window wires back navigation, attaches the presenter and sets up the query input and results
 * list; detaching detaches the presenter and hands the view to the leak watcher. Submitted queries
 * go to presenter.search, and the presenter pushes back popular items or result modules for
 * display.
 */
package com.eldarix.monolith.flow.search.searchv2

import authpage.AuthPageCallbacks
import aa.DialogCallbacks
import aa.MessageCallbacks
import jaldelin.ObtainJaldelinPresenter
import aa.ScreenCallbacks
import vcn.VcnHandlerPresenter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c7.ShopTabAction
import c7.ShopTabListener
import ca.ShopActionClickHandler
import com.eldarix.network.models.anywhere.UniversalSearchUnit
import com.eldarix.network.models.search.UniversalSearchModuleV2
import tracking.TrackingGateway
import d9.QuizListener
import g9.SearchPresenter
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import id.Fastly
import id.hideKeyboard
import app.money.MoneyFormatter
import flow.BackstackAware
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver
import la.SessionListener
import lb.ModuleHost
import authflow.AuthFlow
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import com.squareup.picasso.Picasso
import databinding.SearchPageBinding
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import y9.MostPopularView

/**
 * The constructor takes injected dependencies beyond Context and AttributeSet, so the standard
 * inflation constructor is absent and the lint warning is suppressed.
 */
@SuppressLint("ViewConstructor")
class UniversalSearchV2Page(
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
  @get:JvmName("getMoneyFomatter") val moneyFormatter: MoneyFormatter,
  override val experimentation: Experimentation,
  override val errorUtils: ErrorUtils,
  private val fastly: Fastly,
  private val picasso: Picasso,
  private val shopActionClickHandlerFactory: ShopActionClickHandler.Factory,
  override val dialogManager: DialogManager,
  override val backstackProvider: BackstackProvider,
  private val presenterFactory: SearchPresenter.Factory,
  override val trackingGateway: TrackingGateway,
  override val challengeUrl: String,
  override val signInUrl: String,
  val slingshotFaqsUrl: String,
  private val refWatcher: RefWatcher
) : FrameLayout(context, attrs), Navigable, BackstackAware, SearchPresenter.View,
    DependencyHost, ModuleHost, SessionListener, QuizListener, AuthPageCallbacks,
    DialogCallbacks, ScreenCallbacks,
    MessageCallbacks, ShopTabListener {

  /**
   * LazyThreadSafetyMode.NONE does no locking, so these lazy values must only be read from the UI
   * thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { SearchPageBinding.bind(this) }

  override val authFlow by lazy(LazyThreadSafetyMode.NONE) { AuthFlow() }
  override val viewGroup: ViewGroup
    get() = this
  /**
   * The cast throws ClassCastException if the path resolved from this context is not a
   * UniversalSearchV2Path.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) { PathResolver.resolve(
      context
  ) as UniversalSearchV2Path }

  /**
   * First read in onAttachedToWindow, so the path must be resolvable from the context by the time
   * the view is attached.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(
        shopActionClickHandlerFactory.create(this, path.creditInfo),
        path
    )
  }

  private val mostPopularView by lazy(LazyThreadSafetyMode.NONE) {
    MostPopularView(context, this, isV2QuizEnabled = true, fastly = fastly, picasso = picasso)
  }

  private val searchV2Adapter by lazy(LazyThreadSafetyMode.NONE) {
    UniversalSearchV2Adapter(
        picasso,
        fastly,
        this
    )
  }

  override val experiments: Experimentation
    get() = experimentation

  /**
   * The presenter is attached before setupResults because setupResults can immediately call
   * presenter.search for text already in the input.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.d.setOnClickListener { navigateBack() }
    presenter.attach(this)
    setupResults()
  }

  /**
   * The presenter is detached before the view is handed to the leak watcher, and super runs last.
   */
  override fun onDetachedFromWindow() {
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Views are removed first because adding mostPopularView while it still has a parent would throw
   * IllegalStateException.
   */
  override fun showPopularItems(items: List<UniversalSearchUnit>) {
    binding.a.removeAllViews()
    binding.a.addView(mostPopularView)
    mostPopularView.setPopularItems(items)
  }

  fun setupResults() {
    setupSearchInput()
    binding.b.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    binding.b.adapter = searchV2Adapter
  }

  /**
   * Submitting once here searches any text already in the input; blank input does nothing.
   */
  fun setupSearchInput() {
    submitQuery()
    binding.c.setEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
      when (actionId) {
        // Returning true consumes the search action; any other action returns false and keeps
        // default handling.
        EditorInfo.IME_ACTION_SEARCH -> {
          submitQuery()
          true
        }
        else -> false
      }
    })
  }

  fun submitQuery() {
    // Whitespace-only text such as "   " is skipped; otherwise binding.a is hidden and binding.b
    // shown before the search starts.
    if (binding.c.searchText.isBlank().not()) {
      binding.a.visibility = GONE
      binding.b.visibility = VISIBLE
      presenter.search(binding.c.searchText)
    }
  }

  override fun setModules(modules: List<UniversalSearchModuleV2>) {
    searchV2Adapter.submitModules(modules)
  }

  /**
   * sectionPos and pos may be null and are passed to the presenter unchanged.
   */
  override fun onSearchResultSelected(
      searchResult: UniversalSearchUnit,
      sectionPos: Int?,
      pos: Int?
  ) {
    hideKeyboard(context)
    presenter.selectResult(searchResult, sectionPos, pos)
  }

  override fun onQuerySubmitted(query: String) {
    hideKeyboard(context)
    TODO("Not yet implemented")
  }

  override fun onShopTabAction(iaShopTabAction: ShopTabAction) {
    presenter.selectShopTab(iaShopTabAction)
  }

  override fun onReload() {
    TODO("Not yet implemented")
  }

  override val snackBarParent: ViewGroup
    get() = TODO("Not yet implemented")

  override val obtainJaldelinPresenter: ObtainJaldelinPresenter
    get() = TODO("Not yet implemented")

  override val vcnHandlerPresenter: VcnHandlerPresenter
    get() = TODO("Not yet implemented")

  /**
   * The presenter is reset before leaving, and the result of goBack is returned to the caller.
   */
  override fun navigateBack(): Boolean {
    presenter.reset()
    return flowNavigation.goBack(context)
  }
}
