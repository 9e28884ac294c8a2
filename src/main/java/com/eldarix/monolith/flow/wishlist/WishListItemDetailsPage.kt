/*
 * Shows one wish-list item and lets the user edit it, acting as the view that
 * WishListItemPresenter drives. On attach it sets up the nav bar, the field click listeners, a
 * price text watcher and a layout listener that hides the save button while the keyboard appears
 * open, then attaches the presenter. On detach it removes that listener, detaches the presenter
 * and hands the page to the leak watcher. The navigation key read from the context decides whether
 * the page creates a new item or edits an existing one. The field contents go back to the
 * presenter as UpdatedData, read from the bound views on save, on back and on URL edit.
 */
package com.eldarix.monolith.flow.wishlist

import authflow.AuthFlowState
import authpage.AuthPageCallbacks
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.view.isVisible
import com.eldarix.dialogutils.InfoDialog
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.anywhere.WishListItemSourceData
import databinding.WishListItemDetailsBinding
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import dialogs.DialogManager
import display.dpToPx
import app.featureflags2.ExperimentRegistry as Experimentation
import com.squareup.leakcanary.RefWatcher
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import kotlin.properties.Delegates
import app.money.MoneyFormatter
import money.cents
import navigation.AuthStepEvent
import flow.BackstackAware
import navigation.BackstackProvider
import navigation3.NavigationHost
import navigation3.getKey as getPath
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import app.auth3.AuthEvent
import jaldelin.JaldelinCallbacks
import jaldelin.ObtainJaldelinPresenter as JaldelinPresenter
import com.eldarix.central.R.attr as ColorIds
import res.DimenIds
import com.eldarix.central.R.string as StringRes
import shopaction.ShopActionCallbacks
import shopaction.ShopActionHandler
import com.squareup.picasso.Picasso
import tracking.TrackingGateway
import viewutils.DrawablePosition
import app.network.core.ErrorToastHandler as ErrorUtils
import viewutils.colorOf
import viewutils.drawableOf
import viewutils.loadDrawable
import viewutils.setImage
import wishlistitem.WishListItemPresenter
import wishlistitem.itemOptions

/**
 * The constructor takes injected dependencies beyond context and attrs, so the standard
 * custom-view constructor lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
class WishListItemDetailsPage(
  context: Context,
  attrs: AttributeSet?,
  private val presenterFactory: WishListItemPresenter.Factory,
  override val flowNavigation: NavigationHost,
  override val experimentation: Experimentation,
  override val errorUtils: ErrorUtils,
  private val picasso: Picasso,
  private val moneyFormatter: MoneyFormatter,
  private val shopActionClickHandlerFactory: ShopActionHandler.Factory,
  override val dialogManager: DialogManager,
  override val backstackProvider: BackstackProvider,
  override val trackingGateway: TrackingGateway,
  override val challengeUrl: String,
  override val signInUrl: String,
  val slingshotFaqsUrl: String,
  private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), Navigable, WishListItemPresenter.View, ShopActionCallbacks,
  AuthEvent, JaldelinCallbacks, AuthPageCallbacks, DependencyHost, BackstackAware, AuthStepEvent {

  /**
   * The key comes from the context and is cast here, so the first access throws if the key is of
   * any other type. NONE skips locking, which assumes single-thread access.
   */
  private val path: WishListItemDetailsPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getPath() as WishListItemDetailsPath
  }

  override val viewGroup: ViewGroup
    get() = this

  override val experiments: Experimentation
    get() = experimentation

  override val authFlow: AuthFlowState by lazy { AuthFlowState() }

  override val obtainJaldelinPresenter: JaldelinPresenter
    get() = presenter

  /**
   * The presenter is created on first use, and no later than attachView in onAttachedToWindow.
   * This page serves as the shop-action callbacks, and resolving the presenter also resolves path.
   */
  private val presenter: WishListItemPresenter by lazy(LazyThreadSafetyMode.NONE) {
    val shopActionHandler = shopActionClickHandlerFactory.create(this)
    presenterFactory.create(shopActionHandler, path)
  }

  private val searchPublisher: PublishSubject<String> by lazy(LazyThreadSafetyMode.NONE) { PublishSubject.create<String>() }

  /**
   * The observer runs on every assignment, even when the value is unchanged, and always sets the
   * save button to the opposite of the keyboard state.
   */
  private var isKeyboardVisible: Boolean by Delegates.observable(false) { _, _, newValue ->
    binding.wishListItemSaveButton.isVisible = !newValue
  }

  /**
   * This is assigned in setUpKeyboardListener. onDetachedFromWindow reads it, so a detach without
   * a prior attach throws UninitializedPropertyAccessException.
   */
  private lateinit var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener

  /**
   * This binds to child views already inflated under this layout, so the first access must come
   * after inflation.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { WishListItemDetailsBinding.bind(this) }

  val moneyFomatter: MoneyFormatter
    get() = moneyFormatter

  /**
   * The presenter is attached last so that every listener it may trigger is already in place.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    setUpKeyboardListener()

    binding.wishListItemUrlDisplay.loadDrawable(
        drawable = ColorIds.icon_linked,
        size = DimenIds.wish_list_link_icon_height,
        position = DrawablePosition.Left)
    binding.wishListItemUrlDisplay.compoundDrawablePadding =
      context.resources.getDimensionPixelSize(DimenIds.wish_list_drawable_padding)

    // In edit mode the text action is replaced by an overflow icon and the save button is shown.
    // Create mode keeps the nav bar's default action.
    if (!path.isCreateItemPage) {
      binding.wishListItemNavBar.setActionButtonText(null)
      binding.wishListItemNavBar.setActionButtonIcon(context.drawableOf(ColorIds.icon_more_horizontal))
      binding.wishListItemSaveButton.isVisible = true
    }

    binding.wishListItemNavBar.setOnNavigationClick { onBackPressed() }
    binding.wishListItemNavBar.setOnActionClick {
      if (path.isCreateItemPage) {
        presenter.onCreateItemActionClicked()
      } else {
        // Options
        presenter.onOptionsActionClicked()
        showItemOptions()
      }
    }

    binding.wishListItemTitle.setOnClickListener { presenter.onTitleEditClicked() }
    // The current snapshot of title, price and notes is passed along, so unsaved edits are not
    // lost when the URL is edited.
    binding.wishListItemUrlDisplay.setOnClickListener { presenter.onUrlEditClicked(updatedData) }
    binding.wishListItemPrice.setOnClickListener { presenter.onPriceEditClicked() }
    binding.wishListItemNotes.setOnClickListener { presenter.onNotesEditClicked() }
    binding.wishListItemPrice.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        // Every change to the price text, including clearing it, is emitted. A null editable is
        // sent as an empty string.
        searchPublisher.onNext(editable?.toString() ?: "")
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    })

    binding.wishListItemSaveButton.setOnClickListener { presenter.onSaveDetailsClicked(updatedData) }

    presenter.attachView(this)
  }

  /**
   * The steps run in the reverse order of attach. The leak watcher is told about the page before
   * super finishes the detach.
   */
  override fun onDetachedFromWindow() {
    viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    presenter.detachView()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun showLoading(isLoading: Boolean) {
    setLoading(isLoading)
  }

  override fun showItemDetails(wishListItemData: WishListItemSourceData) {
    val imageUrl = wishListItemData.imageUrl

    // With no image URL, a tinted heart icon is centered on a divider-colored background instead
    // of loading an image.
    if (imageUrl.isNullOrEmpty()) {
      binding.wishListItemImage.apply {
        setBackgroundColor(context.colorOf(ColorIds.divider_color))
        setImage(ColorIds.icon_heart)
        drawable.setTint(context.colorOf(ColorIds.background_color))
        scaleType = ImageView.ScaleType.CENTER
      }
    } else {

      // The image spans the screen width minus both horizontal margins. For example, 1080px wide
      // with a 48px margin gives 984px.
      val imageWidth = resources.displayMetrics.widthPixels -
        (resources.getDimensionPixelSize(DimenIds.screen_horizontal_margin) * 2)

      val imageHeight = resources.getDimensionPixelSize(DimenIds.wish_list_image_height)

      picasso.load(wishListItemData.imageUrl)
        .l(imageWidth, imageHeight)
        .k()
        .a()
        .h(binding.wishListItemImage)
    }

    // -1 is the same no-price marker that updatedData produces, so in that case the price field is
    // left untouched. Otherwise the cents are formatted, so 1999 is shown by moneyFormatter as an
    // amount of 19.99.
    if (wishListItemData.price != null && wishListItemData.price != -1) {
      binding.wishListItemPrice.setText(moneyFormatter.format(wishListItemData.price!!.cents()))
    }
    binding.wishListItemTitle.text = wishListItemData.title
    binding.wishListItemUrlDisplay.text = wishListItemData.itemUrlDisplay
    binding.wishListItemNotes.text = wishListItemData.notes
    // The content container is revealed here, only after all the fields are filled.
    binding.wishListItemDetailsContent.isVisible = true
  }

  /**
   * This always returns true, so the back press is consumed. Edit mode hands the current fields to
   * the presenter, while create mode leaves the flow without saving.
   */
  override fun onBackPressed(): Boolean {
    if (!path.isCreateItemPage) {
      presenter.onItemChanged(updatedData)
    } else {
      flowNavigation.exitFlow(context)
    }
    return true
  }

  /**
   * The value is rebuilt from the live view text on every read. A price amount of 12.34 becomes
   * 1234. toInt drops any fraction of a cent, so 12.345 also becomes 1234.
   */
  private val updatedData: WishListItemPresenter.UpdatedData
    get() {
      val title = binding.wishListItemTitle.text.toString()
      // Price in cents, -1 when no price was entered
      val priceCents = if (binding.wishListItemPrice.text.isNullOrEmpty()) -1
        else binding.wishListItemPrice.raw.amount.times(BigDecimal(100)).toInt()
      val notes = binding.wishListItemNotes.text.toString()
      return WishListItemPresenter.UpdatedData(
          title = title,
          priceCents = priceCents,
          notes = notes)
    }

  /**
   * Each selection closes the dialog.
   */
  fun showItemOptions() {
    val builder = DialogBuilder.Starter.create(context)
    builder
        .withOptions(*itemOptions())
        .withOptionListener(object : DialogBuilder.DialogOptionListener {
          override fun onOptionSelected(dialog: Dialog, view: View, option: DialogBuilder.DialogOption) {
            // Options are matched by their displayed title text. Any other title, or a reworded
            // one, only dismisses the dialog.
            when (option.title) {
              "Mark as purchased" -> {
                presenter.onPurchased()
              }
              "Delete" -> {
                presenter.onDeleteItem()
              }
            }
            dialog.dismiss()
          }
        })
        .build()
        .show()
  }

  override fun onActionCompleted() {
    presenter.onActionCompleted()
  }

  /**
   * The dialog is cancelable. Retry runs onBackPressed again, which in edit mode resubmits the
   * current fields, and Cancel leaves the flow.
   */
  override fun showWishListErrorDialog() {
    InfoDialog.builder(context, dialogManager)
        .withIcon(ColorIds.icon_circle_info)
        .setTitle(StringRes.default_killswitch_title)
        .setMessage(StringRes.wish_list_dialog_error_message)
        .setCancelable(true)
        .setOptions(
            InfoDialog.Option.create(StringRes.retry, InfoDialog.Option.Style.POSITIVE)
                .withClickListener(object : InfoDialog.OptionClickListener {
                  override fun onOptionClick(dialog: DialogInterface, optionView: View) {
                    onBackPressed()
                  }
                })
                .build(),
            InfoDialog.Option.create(StringRes.cancel, InfoDialog.Option.Style.NEUTRAL)
                .withClickListener(object : InfoDialog.OptionClickListener {
                  override fun onOptionClick(dialog: DialogInterface, optionView: View) {
                    flowNavigation.exitFlow(context)
                  }
                })
                .build())
        .build()
        .show()
  }

  /**
   * A new listener is created on each attach, and onDetachedFromWindow removes it, so listeners do
   * not pile up across reattachments.
   */
  fun setUpKeyboardListener() {
    keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
      // A height difference above 150dp is taken as the soft keyboard being shown
      val heightDiff = rootView.height - height
      isKeyboardVisible = heightDiff > dpToPx(context, 150)
    }
    viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
  }
}
