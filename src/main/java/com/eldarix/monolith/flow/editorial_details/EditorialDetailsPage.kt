/*
 * Renders the editorial details screen as a custom view that reads its path from the context and
 * creates its presenter lazily from that path, a shop-action handler targeting this page, and the
 * path's deep link data. On attach it binds the presenter, wires the back button, list and
 * title-fading scroll listener, and may show a welcome dialog. On detach it hands itself to the
 * leak watcher, detaches the presenter and dismisses the dialog. Content comes in through
 * setContent from the presenter's View contract, and merchant taps from the adapter go back to the
 * presenter.
 */
package com.eldarix.monolith.flow.editorial_details

import app.featureflags2.ExperimentRegistry as Experimentation
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import authflow.AuthFlow
import authpage.AuthPageCallbacks
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.response.shop.EditorialDetailsJaldelinMerchant
import databinding.EditorialDetailsBinding
import app.ui.ErrorHost as DependencyHost
import dialogs.DialogManager
import editorial.EditorialDetailsAdapter
import editorial.EditorialDetailsPresenter
import editorialcontent.EditorialDetailsContent
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver
import paths.FlowPath
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter
import jaldelin.AuthEventCallbacks
import jaldelin.ObtainJaldelinPresenter
import jaldelin.JaldelinCallbacks
import scrolling.EndlessScroller
import shopaction.ShopActionClickHandler
import shopsource.ShopActionSource
import com.squareup.picasso.Picasso
import tracking.TrackingGateway
import app.network.core.ErrorToastHandler as ErrorUtils
import id.Fastly
import welcome.WelcomeDialog

@SuppressLint("ViewConstructor")
class EditorialDetailsPage(
  context: Context,
  attrs: AttributeSet?,
  override val backstackProvider: BackstackProvider,
  private val moneyFormatter: MoneyFormatter,
  picasso: Picasso,
  fastly: Fastly,
  override val trackingGateway: TrackingGateway,
  override val dialogManager: DialogManager,
  private val shopActionClickHandlerFactory: ShopActionClickHandler.Factory,
  private val presenterFactory: EditorialDetailsPresenter.Factory,
  private val refWatcher: RefWatcher,
  override val flowNavigation: NavigationHost,
  override val experimentation: Experimentation,
  override val errorUtils: ErrorUtils,
  override val challengeUrl: String,
  override val signInUrl: String,
  override val slingshotFaqsUrl: String
) : LoadingLayout(context, attrs), EditorialDetailsPresenter.View, DependencyHost,
    AuthPageCallbacks, AuthEventCallbacks, JaldelinCallbacks, EditorialDetailsAdapter.Listener {

  private val path: EditorialDetailsPath = PathResolver.getPath(context)
  /**
   * Lazy, so child views are looked up on first access instead of during construction; the NONE
   * mode skips locking, so access must stay on one thread.
   */
  private val binding: EditorialDetailsBinding by lazy(LazyThreadSafetyMode.NONE) { EditorialDetailsBinding.bind(this) }
  /**
   * Created on first access, which is usually presenter.onAttach in onAttachedToWindow; passing
   * this to the handler factory sends shop-action results back to this page.
   */
  private val presenter: EditorialDetailsPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(
        path,
        shopActionClickHandlerFactory.create(this, ShopActionSource.EDITORIAL_DETAILS),
        path.deepLinkData
    )
  }
  override val authFlow: AuthFlow by lazy { AuthFlow() }
  /**
   * Read once at construction and passed to the adapter in pixels, so a later change in width is
   * not picked up.
   */
  private val screenWidth = context.resources.displayMetrics.widthPixels
  private val adapter = EditorialDetailsAdapter(this, picasso, fastly, screenWidth)
  private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

  /**
   * Kept so that repeated showings reuse one instance and onDetachedFromWindow can dismiss it.
   */
  private var welcomeDialog: WelcomeDialog? = null

  override val viewGroup: ViewGroup get() = this
  override val experiments: Experimentation get() = experimentation
  /**
   * Exposes the same presenter instance to the Jaldelin callbacks, so both paths share its state.
   */
  override val obtainJaldelinPresenter: ObtainJaldelinPresenter get() = presenter
  override val moneyFomatter: MoneyFormatter get() = moneyFormatter

  override fun onError(error: Throwable) {
    errorUtils.handleError(error)
  }

  override fun setContent(editorialDetailsContent: EditorialDetailsContent) {
    // Reports each reached list position to the presenter, shifted down by one.
    EndlessScroller(
        binding.editorialDetailPageRecyclerView,
        object : EndlessScroller.Callback {
          override fun onItemReached(position: Int) {
            // Position 0 is never reported; position 5 is reported as 4.
            if (position > 0) {
              presenter.onItemScrolled(position - 1)
            }
          }
        }
    )
    binding.editorialDetailPageTitle.text = editorialDetailsContent.details().title
    adapter.submitContent(editorialDetailsContent)
  }

  override fun requirePaths(extraRequiredPaths: List<FlowPath>) {
    // Kotlin needs the explicit super<...> here because more than one supertype supplies this
    // member, so the presenter View's default is chosen.
    super<EditorialDetailsPresenter.View>.requirePaths(extraRequiredPaths)
  }

  override fun navigate(
    flowPath: FlowPath?,
    event: NavigationEvent
  ) {
    super<EditorialDetailsPresenter.View>.navigate(flowPath, event)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.onAttach(this)
    binding.editorialDetailPageBackButton.setOnClickListener { presenter.onBackClicked() }

    // The same layout manager and adapter instances are reattached on every attach, so content
    // already submitted survives detach and re-attach.
    binding.editorialDetailPageRecyclerView.layoutManager = layoutManager
    binding.editorialDetailPageRecyclerView.adapter = adapter
    binding.editorialDetailPageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
      ) {
        super.onScrolled(recyclerView, dx, dy)
        // The title is hidden while the first item is visible.
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
          binding.editorialDetailPageTitle.alpha = 0f
        } else {
          binding.editorialDetailPageTitle.alpha = 1f
        }
      }
    })

    showWelcomeDialogIfNeeded()
  }

  override fun onDetachedFromWindow() {
    // The page is handed to the watcher before teardown, so a reference it still holds afterward
    // is flagged.
    refWatcher.watch(this, "Page")
    presenter.onDetach()
    // Dismissing here keeps the dialog from outliving the page's window.
    welcomeDialog?.dismiss()
    super.onDetachedFromWindow()
  }

  override fun submitJaldelinMerchant(merchant: EditorialDetailsJaldelinMerchant) {
    presenter.onJaldelinMerchantClicked(merchant)
  }

  private fun showWelcomeDialogIfNeeded() {
    if (path.showWelcomeCashbackDialog) {
      // Cleared before showing, so the dialog appears at most once per path instance even when the
      // page reattaches.
      path.showWelcomeCashbackDialog = false
      if (welcomeDialog == null) {
        welcomeDialog = WelcomeDialog(
            context,
            this,
            experimentation,
            flowNavigation
        )
      }
      welcomeDialog?.show()
    }
  }
}
