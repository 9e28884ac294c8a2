/*
 * Shows an editorial page with a hero image, a title card and a two-column grid of items under a
 * collapsing app bar. A presenter, built lazily from the path found through the context, drives
 * the page. The page implements the presenter's contract with setUp, show and apply methods, and
 * forwards back and item taps to it. Scrolling the app bar fades the hero out, fades the toolbar
 * title in and swaps the back icon. The presenter is attached after the grid and listeners are set
 * up, and detached before the view goes to the leak watcher.
 */
package com.eldarix.monolith.flow.items

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import authflow.AuthFlow
import authpage.AuthPageCallbacks
import carousel.CarouselHelper
import com.eldarix.dialogutils.InfoDialog
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.response.shop.ShopTabMerchant
import com.eldarix.network.response.shop.item.ItemEditorialModule
import com.eldarix.network.response.shop.item.ItemPromo
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import databinding.ItemEditorialPageBinding
import decoration.SpacingDecoration
import dialogs.DialogManager
import dimens.dpToPx
import editorial.EditorialPresenter
import editorial.ItemAdapter
import experiments.Experiments
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.resolvePath
import com.squareup.leakcanary.RefWatcher
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.math.absoluteValue
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import app.money.MoneyFormatter
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import page.PageType
import app.auth3.AuthEvent
import app.featureflags2.ExperimentRegistry as Experimentation
import jaldelin.ObtainJaldelinPresenter
import res.R
import shopactions.ShopActionClickHandler
import com.squareup.picasso.Picasso
import tracking.TrackingGateway
import app.network.core.ErrorToastHandler as ErrorUtils
import id.Fastly

@SuppressLint("ViewConstructor")
class ItemEditorialPage
constructor(
    context: Context,
    attrs: AttributeSet?,
    private val shopActionClickHandlerFactory: ShopActionClickHandler.ActionClickHandlerFactory,
    private val presenterFactory: EditorialPresenter.EditorialPresenterFactory,
    override val trackingGateway: TrackingGateway,
    private val fastly: Fastly,
    private val picasso: Picasso,
    private val moneyFormatter: MoneyFormatter,
    override val experimentation: Experiments,
    override val flowNavigation: NavigationHost,
    override val errorUtils: ErrorUtils,
    override val dialogManager: DialogManager,
    override val backstackProvider: BackstackProvider,
    override val challengeUrl: String,
    override val signInUrl: String,
    val slingshotFaqsUrl: String,
    private val refWatcher: RefWatcher,
) : LoadingLayout(context, attrs),
    EditorialPresenter.PresenterContract,
    ItemAdapter.ItemHost,
    Navigable,
    AuthPageCallbacks,
    DependencyHost,
    AuthEvent,
    Experimentation {

  // Resolved from the context on first read. Both the path and its credit info are handed to the
  // presenter.
  private val path by lazy(NONE) {
    context.resolvePath<ItemEditorialPath>()
  }

  // Built on first use. The action handler receives this page as its host, the ITEM_EDITORIAL page
  // type and true.
  private val presenter by lazy(NONE) {
    // Create page level action handler
    val actionClickHandler =
        shopActionClickHandlerFactory.create(this, PageType.ITEM_EDITORIAL, true)
    presenterFactory.create(
        path,
        path.creditInfo,
        actionClickHandler,
    )
  }

  private val itemAdapter by lazy(NONE) {
    ItemAdapter(this, picasso, fastly, moneyFormatter)
  }

  override val authFlow by lazy(NONE) { AuthFlow() }

  private val binding: ItemEditorialPageBinding by lazy(NONE) {
    ItemEditorialPageBinding.bind(this)
  }

  // The observer runs on every assignment, even one that repeats the current value, so each app
  // bar offset event sets the drawable again. The initial false does not trigger it, so no back
  // drawable is set here until the first offset event.
  private var showLightBackIcon by Delegates.observable(false) { _: KProperty<*>,
    _: Boolean,
    showLightIcon: Boolean ->
    if (showLightIcon) {
      binding.backButton.setImageResource(R.drawable.round_back_arrow_light)
    } else {
      binding.backButton.setImageResource(R.drawable.round_back_arrow_dark)
    }
  }

  override val experiments: Experiments
    get() = experimentation

  override fun setUpHeroImage(heroImageUrl: String) {
    // Set Image height based on width of screen, 13:8 aspect ratio
    val width = context.resources.displayMetrics.widthPixels
    // Keeps the hero at 13:8 of the screen width. For example, a width of 1080 gives 1080 / 13 * 8
    // ≈ 664.6, truncated to 664 pixels.
    binding.heroHeader.heroImage.layoutParams.height =
        (width.toDouble() / 13 * 8).toInt()
    // Fastly image
    val imageUrl =
        fastly.buildImageUrl(
            heroImageUrl,
            width = width,
            aspectRatio = "13:8",
        )
    picasso.load(imageUrl)
        .into(binding.heroHeader.heroImage)
  }

  override fun setUpEditorialCard(cardInfo: ItemEditorialModule.ItemEditorialDetailCard) {
    // Preface and subtitle views are only switched to VISIBLE, and only when their text is
    // non-blank. This method never hides them.
    if (!cardInfo.preface.isNullOrBlank()) {
      binding.heroHeader.editorialCard.prefaceText.text = cardInfo.preface
      binding.heroHeader.editorialCard.prefaceText.visibility = VISIBLE
    }
    binding.heroHeader.editorialCard.titleText.text = cardInfo.title
    binding.toolbarTitle.text = cardInfo.title
    if (!cardInfo.subtitle.isNullOrBlank()) {
      binding.heroHeader.editorialCard.subtitleText.text = cardInfo.subtitle
      binding.heroHeader.editorialCard.subtitleText.visibility = VISIBLE
    }
    binding.heroHeader.editorialCard.root.visibility = VISIBLE
  }

  override fun setUpEditorialItems(items: List<ShopTabMerchant.ShopTabDetailVertical>) {
    val recyclerView = binding.itemsRecyclerView
    // Set carousel helper
    CarouselHelper(
        recyclerView,
        listener =
            object : CarouselHelper.CarouselListener {
              // The position indexes the list passed to this call, which the listener captures.
              override fun onItemShown(position: Int) {
                presenter.onItemImpression(items[position])
              }
            },
    )
    // Set up adapter
    itemAdapter.setItems(items)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Setup RecyclerView
    with(binding.itemsRecyclerView) {
      // Two columns. The spacing decoration is given the same column count of 2.
      layoutManager = GridLayoutManager(context, 2)
      adapter = itemAdapter
      val verticalGap = dpToPx(8f, context)
      addItemDecoration(SpacingDecoration(verticalGap, 2))
    }
    // Set back click listener
    binding.backButton.setOnClickListener { presenter.onBackClicked() }
    // Set up app bar layout offset changed logic
    binding.appBar.addOnOffsetChangedListener(
        AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
          val appBarMeasurementScale: Float = layout.totalScrollRange * 0.9f
          val heroImageMeasurementScale = verticalOffset.absoluteValue / appBarMeasurementScale
          val titleBarMeasurementScale =
              (verticalOffset.absoluteValue - appBarMeasurementScale) / (layout.totalScrollRange -
                  appBarMeasurementScale)
          // Fade in alpha of title bar
          binding.toolbarTitle.alpha = titleBarMeasurementScale
          // Fade out alpha of Hero image
          binding.heroHeader.root.alpha = 1 - heroImageMeasurementScale
          // Change back button image
          showLightBackIcon = verticalOffset.absoluteValue > appBarMeasurementScale
        }
    )
    // Set presenter view
    presenter.onAttach(this)
  }

  // The presenter is detached before the leak watcher is given this view and before the superclass
  // detaches.
  override fun onDetachedFromWindow() {
    // Detach events
    presenter.onDetach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onItemSelected(
    item: ShopTabMerchant.ShopTabDetailVertical,
    position: Int,
  ) {
    // The position is passed through unchanged from the adapter.
    presenter.onItemClick(item, position)
  }

  // The page itself serves as the parent for dialogs such as the disclosure.
  override fun getViewGroup(): ViewGroup = this

  // The editorial presenter also serves the jaldelin flow.
  override val obtainJaldelinPresenter: ObtainJaldelinPresenter get() = presenter

  // Delegates to LoadingLayout's loading state.
  override fun showLoading(loading: Boolean) {
    setLoading(loading)
  }

  // The index is forwarded as given to the adapter, which places the promo.
  override fun showItemPromo(index: Int, promo: ItemPromo) {
    itemAdapter.setPromo(index, promo)
  }

  override fun applyInsets(topInset: Int, bottomInset: Int, animate: Boolean) {
    (binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
      // Adds to the current margin rather than replacing it, so repeated calls accumulate.
      topMargin += topInset
    }
  }

  override fun showDisclosure(disclosureText: String) {
    // A single positive "got it" button, with the info icon tinted by the primary theme attribute.
    InfoDialog.builder(context, getViewGroup())
        .setIcon(R.attr.icon_circle_info, R.attr.icon_primary_theme)
        .setVerticalMargin(R.dimen.screen_vertical_margin)
        .setMessage(disclosureText)
        .addButton(
            InfoDialog.DialogButton(R.string.got_it, style = InfoDialog.ButtonStyle.POSITIVE),
        ).build()
        .show()
  }

  // Read-only access to the private formatter under this name.
  val moneyFomatter: MoneyFormatter
    get() = moneyFormatter

}
