/*
 * Shows one editorial module as a scrolling list of merchant tiles and routes tile and sheet taps
 * to tracking and shop actions. The page reads its path from the context and lazily builds a
 * presenter around it. The presenter then holds the state the page and its callbacks share: loaded
 * content, credit info, schedulers and one disposable set. On attach the page gives the presenter
 * a reference back to itself, then subscribes to the module's content and to credit info, and
 * results come back through presenter.page. Detach cancels those subscriptions and drops the
 * promotional bottom sheet, so each attach starts over.
 */
package com.eldarix.feed.editorialDetails

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.guarantee.decline.JaldelinView as CheckoutPage
import app.network.result.ApiResult
import app.editorial.CreditInfoResponseHandler
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.shopping.network.response.EditorialDetailsJaldelinMerchant
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.EditorialDetailsPageBinding
import viewbindings.LandingPageBottomSheetBinding
import app.bottomsheet.DialogCallbacks as DialogManager
import editorial.credit.EditorialDetailsContent
import app.editorial.EditorialDetailsAdapter
import app.editorial.EditorialDetailsItem
import app.network.core.ErrorToastHandler as ErrorUtils
import app.featureflags2.ExperimentRegistry as Experimentation
import app.tabs.HomePathProvider
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.LazyThreadSafetyMode
import landing.LandingPageBottomSheet
import app.lookup.api.LandingPageData
import app.providers4.PromotionalLandingPageTracker as LandingPageBottomSheetTracker
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import navigation3.getKey as currentPath
import app.ui.ErrorHost as ErrorPage
import app.dialogs.FenviRixDialogHost as ObtainJaldelinPage
import navigation3.NavigationMode
import paths.PageOptions
import jaldelin.ObtainJaldelinPresenter
import app.resources4.ColorResources
import shopactions.ShopActionClickHandlerFactory
import shopactions.handleAction
import app.browser.PageName
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway
import app.resources8.StyleIds as AppStyles

class EditorialDetailsPage(
  context: Context,
  attrs: AttributeSet?,
  override val trackingGateway: TrackingGateway,
  override val dialogManager: DialogManager,
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
  private val presenterFactory: EditorialDetailsPresenter.PresenterFactory,
  private val refWatcher: LeakWatcher,
  override val flowNavigation: NavigationHost,
  private val errorUtils: ErrorUtils,
  override val homePathProvider: HomePathProvider,
  val experimentation: Experimentation,
  private val affirmThemeProvider: AffirmThemeProvider,
  val landingPageBottomSheetTracker: LandingPageBottomSheetTracker
) : LoadingLayout(ContextThemeWrapper(context, AppStyles.AffirmAppTheme), attrs),
  EditorialDetailsPresenter.EditorialDetailsView,
  ErrorPage, ObtainJaldelinPage, CheckoutPage {
  companion object {
    /**
     * Adapter position of the header row, which setContent always puts first; the scroll listener
     * compares against it.
     */
    const val DEFAULT_INDEX: Int = 0

    @JvmStatic
    fun trackLandingPageInteraction(view: EditorialDetailsPage) {
      val presenter = view.presenter
      presenter.content?.editorialDetailsResponse?.trackingData?.interaction?.let { interaction ->
        presenter.sectionsTrackingGateway.trackSection(
          interaction.eventName,
          mapOf("shop_data" to interaction.shopData)
        )
      }
      presenter.page.navigateBack()
    }
  }

  /**
   * Binds to children already inflated into this view. NONE skips locking, so it must only be
   * touched from the main thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    EditorialDetailsPageBinding.bind(this)
  }

  /**
   * Built on first access, from the path and a click handler made for this page under
   * EDITORIAL_DETAILS. Because it is lazy, it can use editorialDetailsPath even though that
   * property is declared below.
   */
  private val presenter: EditorialDetailsPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.build(editorialDetailsPath, shopActionClickHandlerFactory.create(this, PageName.EDITORIAL_DETAILS, null))
  }

  /**
   * Null until an attach finds promotional data in the path; onDetachedFromWindow dismisses it and
   * sets it back to null.
   */
  var landingPageBottomSheetDialog: BottomSheetDialog? = null

  /**
   * Assigned only by setUpLandingPageBottomSheet; reading it before that throws.
   */
  lateinit var landingPageBottomSheet: LinearLayout

  /**
   * The cast throws if the current navigation key is not this path type.
   */
  val editorialDetailsPath = currentPath(context) as EditorialDetailsPathImpl

  private val adapter = EditorialDetailsAdapter(this, affirmThemeProvider)

  private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

  override val viewGroup: ViewGroup
    get() = this

  override val obtainJaldelinPresenter: ObtainJaldelinPresenter
    get() = presenter

  /**
   * Several supertypes declare navigate, so the EditorialDetailsView version is chosen explicitly.
   */
  override fun navigate(path: PageOptions?, mode: NavigationMode) = super<EditorialDetailsPresenter.EditorialDetailsView>.navigate(path, mode)

  /** A finished jaldelin changes the user's credit: it is loaded again for the next merchant tap. */
  fun handleJaldelinCompletion() {
    // The subscription joins presenter.disposables, so a detach before it finishes cancels it.
    presenter.disposables += presenter.fetchFinancialCreditInfoUseCase.fetchCreditInfo(refresh = true)
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribeBy(onSuccess = CreditInfoResponseHandler(presenter))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Must come first: every callback below reaches the view through presenter.page.
    presenter.page = this
    // Content keyed by the path's moduleId. On a success the content is stored on the presenter
    // before rendering, so later tracking can read it. A null body makes the !! throw.
    presenter.disposables += presenter.editorialDetailsCollection.getRx(parameter = presenter.path.moduleId)
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribeBy(
        onError = { error ->
          presenter.page.showError(error)
        },
        onNext = { response ->
          when (response) {
            is ApiResult.SuccessResponse -> {
              val content = response.body!!
              presenter.content = content
              presenter.page.setContent(content)
            }
            is ApiResult.ServerErrorResponse -> presenter.page.onError(response)
            is ApiResult.NetworkError -> presenter.page.onSuccess(response)
          }
        }
      )
    // First credit fetch, without refresh; handleJaldelinCompletion repeats it with refresh =
    // true.
    presenter.disposables += presenter.fetchFinancialCreditInfoUseCase.fetchCreditInfo()
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribeBy(
        onSuccess = CreditInfoResponseHandler(presenter)
      )

    binding.backButton.setOnClickListener {
      navigateBack()
    }

    // The layout manager and adapter are created once per view, so a reattach reuses them and
    // their items.
    binding.editorialDetailPageRecyclerView.apply {
      layoutManager = this@EditorialDetailsPage.layoutManager
      adapter = this@EditorialDetailsPage.adapter
    }
    // The title stays hidden while the header row is first visible. For example, first visible
    // position 0 gives alpha 0, and position 2 gives alpha 1.
    binding.editorialDetailPageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)
        if (layoutManager.findFirstVisibleItemPosition() == EditorialDetailsPage.DEFAULT_INDEX) {
          binding.toolbarTitle.alpha = 0.0f
        } else {
          binding.toolbarTitle.alpha = 1.0f
        }
      }
    })
    // A sheet appears only when the path carries promotional data, and each attach builds and
    // shows a new dialog.
    editorialDetailsPath.promotionalLandingPageData?.let { promotionalLandingPageData ->
      setUpLandingPageBottomSheet(promotionalLandingPageData)
      landingPageBottomSheetDialog = BottomSheetDialog(
        context
      ).apply {
        setCancelable(true)
        setContentView(landingPageBottomSheet)
        // Clears the background again once the dialog is showing, by finding the container through
        // the dialog passed to the listener.
        setOnShowListener { dialogInterface ->
          val bottomSheetDialog = dialogInterface as BottomSheetDialog
          val bottomSheetView: View? =
            bottomSheetDialog.window?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
          bottomSheetView?.setBackgroundResource(ColorResources.transparent)
        }
        // Clear the default background of the bottom sheet container.
        val bottomSheetView: View? =
          window?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheetView?.setBackgroundResource(ColorResources.transparent)
      }
      landingPageBottomSheetDialog?.show()
    }
  }

  private fun setUpLandingPageBottomSheet(promotionalLandingPageData: LandingPageData.PromotionalLandingPageBottomSheet) {
    val bottomSheetBinding = LandingPageBottomSheetBinding.inflate(LayoutInflater.from(context), this)
    this.landingPageBottomSheet = bottomSheetBinding.root
    bottomSheetBinding.composeContainer.setContent {
      affirmThemeProvider.dispatch {

        // Both buttons dismiss the sheet. Close records an exit with no data, while the call to
        // action records the interaction and also navigates back.
        LandingPageBottomSheet(
          promotionalLandingPageData,
          onClose = {
            landingPageBottomSheetTracker.trackExit(null)
            landingPageBottomSheetDialog?.dismiss()
          },
          onCtaClicked = {
            trackLandingPageInteraction(this@EditorialDetailsPage)
            landingPageBottomSheetDialog?.dismiss()
          })
      }
    }
  }

  /**
   * Clearing the subscriptions keeps stream callbacks from touching a detached view. clear()
   * leaves the set usable for the next attach.
   */
  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    presenter.disposables.clear()
    landingPageBottomSheetDialog?.dismiss()
    landingPageBottomSheetDialog = null
    super.onDetachedFromWindow()
  }

  /**
   * Rebuilds the whole list on every content emission: the adapter is emptied first, then a header
   * and the merchant rows are added.
   */
  override fun setContent(editorialDetailsContent: EditorialDetailsContent) {
    binding.editorialDetailPageRecyclerView.postOnAnimation {}
    binding.toolbarTitle.text = editorialDetailsContent.editorialDetailsResponse.title
    adapter.creditClarityProvider = editorialDetailsContent
    adapter.items.clear()

    val items: MutableList<EditorialDetailsItem> = mutableListOf()

    items.add(
        EditorialDetailsItem.Header(
          title = editorialDetailsContent.editorialDetailsResponse.title,
          subtitle = editorialDetailsContent.editorialDetailsResponse.subtitle ?: ""
      )
    )

    // The first merchant is a hero tile, the next two share a row, the rest get one row each.
    val merchants = editorialDetailsContent.editorialDetailsResponse.items
    // No merchants leaves only the header. Two merchants give a featured tile and a shared row
    // whose second slot is null. Five give header, featured(m0), row(m1, m2), item(m3), item(m4):
    // five adapter items.
    if (merchants.isNotEmpty()) {
      when (merchants.size) {
        1 -> {
          items.add(EditorialDetailsItem.FeaturedItem(merchants[0]))
        }
        2 -> {
          items.add(EditorialDetailsItem.FeaturedItem(merchants[0]))
          items.add(
            EditorialDetailsItem.FeaturedItemHorizontal(
              merchants[1], null
            )
          )
        }
        3 -> {
          items.add(EditorialDetailsItem.FeaturedItem(merchants[0]))
          items.add(
            EditorialDetailsItem.FeaturedItemHorizontal(
              merchants[1], merchants[2]
            )
          )
        }
        else -> {
          items.add(EditorialDetailsItem.FeaturedItem(merchants[0]))
          items.add(
            EditorialDetailsItem.FeaturedItemHorizontal(
              merchants[1], merchants[2]
            )
          )
          // Merchants from index 3 to the end each get their own row; this branch is reached only
          // when there are more than three.
          merchants.subList(3, merchants.size).forEach { merchant ->
            items.add(EditorialDetailsItem.Item(merchant))
          }
        }
      }
    }

    // The full notify matches the full replacement above. Setting loading to false switches the
    // adapter from its loading state to these items.
    adapter.items.addAll(items)
    adapter.loading = false
    adapter.notifyDataSetChanged()
  }

  fun showError(error: Throwable) {
    errorUtils.handle(error)
  }

  /**
   * Tracks the tile's interaction when one exists, then passes its action and title to the click
   * handler with the presenter's credit info and the path's shop origin. creditInfo is lateinit,
   * so a tap before it is assigned throws.
   */
  fun onMerchantTileClick(merchantData: EditorialDetailsJaldelinMerchant) {
    merchantData.trackingData.interaction?.let { interaction ->
      presenter.sectionsTrackingGateway.trackSection(
        interaction.eventName,
        mapOf("shop_data" to interaction.shopData)
      )
    }
    presenter.shopActionClickHandler.handleAction(
      merchantData.action,
      merchantData.title,
      presenter.creditInfo,
      presenter.path.shopOriginInfo
    )
  }
}
