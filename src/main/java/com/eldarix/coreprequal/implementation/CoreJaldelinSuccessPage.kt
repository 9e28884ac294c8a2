/*
 * Fills the approval page from the navigation path held by the context. When the page attaches to
 * the window, it reads the CoreJaldelinPfShowSuccessPath and sets up the buttons according to how
 * many shop actions the path carries. It then fills the title, amount, merchant and body text, and
 * hands the page to the presenter as its listener. The presenter is built lazily from the same
 * path's fields and handles action and close taps. Detaching clears the presenter's disposables
 * and passes the page to the leak watcher. Both lazies use no synchronization, so they rely on
 * being touched from a single thread.
 */
package com.eldarix.coreprequal.implementation

import lifecycle.PageLifecycle

import lifecycle.JaldelinListener

import dialogs.DialogManager

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import coreprequal.JaldelinSuccessModel

import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.shopping.network.api.anywhere.Action

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import app.money.MoneyFormatter

import flow.FlowNavigationProvider as IncomeContextFactory

import databinding.PageBinding

import com.squareup.leakcanary.RefWatcher

import views.ViewFinder

import tracking.TrackingGateway

import users.User

import coreprequal.R

/**
 * Shows the prequalification approval together with the merchant's shop actions.
 */
class CoreJaldelinSuccessPage
constructor(
    context: Context,
    attrs: AttributeSet,
    private val presenterFactory: ConfirmIncomePresenter.PresenterFactory,
    private val moneyFormatter: MoneyFormatter,
    private val refWatcher: RefWatcher,
    override val dialogManager: DialogManager,
    override val trackingGateway: @JvmSuppressWildcards TrackingGateway,
    private val user: User
) : LoadingLayout(context, attrs), PageLifecycle, JaldelinListener {

  // Binds the page's views, failing on the first required view that is missing.
  private val binding: PageBinding by lazy(LazyThreadSafetyMode.NONE) {
    // The id variable tracks the view being looked up, so the exception below names the first
    // missing view. Any null lookup returns from the run block early and skips PageBinding
    // creation.
    var id = R.id.bodyText1
    run {
      val bodyText1 = ViewFinder.findChildViewById(id, this) as TextView? ?: return@run
      id = R.id.bodyText2
      // Required but not stored in PageBinding: a missing bodyText2, illustration or
      // jaldelinTitleText still fails binding.
      ViewFinder.findChildViewById(id, this) as TextView? ?: return@run
      id = R.id.button1
      val button1 = ViewFinder.findChildViewById(id, this) as Button? ?: return@run
      id = R.id.button2
      val button2 = ViewFinder.findChildViewById(id, this) as Button? ?: return@run
      id = R.id.closeButton
      val closeButton = ViewFinder.findChildViewById(id, this) as ImageView? ?: return@run
      id = R.id.illustration
      ViewFinder.findChildViewById(id, this) as ImageView? ?: return@run
      id = R.id.jaldelinAmount
      val jaldelinAmount = ViewFinder.findChildViewById(id, this) as TextView? ?: return@run
      id = R.id.jaldelinMerchantName
      val jaldelinMerchantName = ViewFinder.findChildViewById(id, this) as TextView? ?: return@run
      id = R.id.jaldelinTitleText
      ViewFinder.findChildViewById(id, this) as TextView? ?: return@run
      id = R.id.titleText
      val titleText = ViewFinder.findChildViewById(id, this) as TextView? ?: return@run
      return@lazy PageBinding(
          this,
          bodyText1,
          button1,
          button2,
          closeButton,
          jaldelinAmount,
          jaldelinMerchantName,
          titleText)
    }
    // This line is reached only when a lookup returned null, and id still holds that view's ID at
    // that point.
    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
  }

  // The presenter is first created by presenter.init in onAttachedToWindow. If the path is of
  // another type, that call throws, after the view setup has been skipped.
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    val path = IncomeContextFactory.pathFrom(context)
    if (path !is CoreJaldelinPfShowSuccessPath) {
      throw UnsupportedOperationException("Unsupported path: $path")
    }
    presenterFactory.create(
        JaldelinSuccessModel(
            merchantName = path.merchantName,
            actions = path.actions,
            maxJaldelinAmount = path.maxJaldelinAmount,
            hasDownPaymentContingency = path.hasDownpaymentContingency,
            validityDurationDays = path.validityDurationDays,
            coordinator = path.coordinator))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val path = IncomeContextFactory.pathFrom(context)

    if (path is CoreJaldelinPfShowSuccessPath) {
      // When there are exactly two actions, button1 gets the shop-online label and the first
      // action, and button2 is shown for the second action. Any other count hides button2 and
      // reads actions[0], so an empty list throws IndexOutOfBoundsException.
      if (path.actions.size == 2) {
        binding.button1.apply {
          text = resources.getText(R.string.core_jaldelin_approved_button_text_shop_online)
          setOnClickListener { onFirstActionClicked(path) }
        }
        binding.button2.apply {
          visibility = VISIBLE
          setOnClickListener {
            val action = path.actions[1]
            presenter.handleAction(action, path.merchantName)
          }
        }
      } else {
        binding.button2.visibility = GONE
        binding.button1.apply {
          // An action type matching neither value leaves button1 with its layout text and no click
          // listener.
          when (path.actions[0].type) {
            Action.ShopActionType.VCN_AND_BROWSER.value -> {
              text = resources.getText(R.string.core_jaldelin_continue_online)
              setOnClickListener { onFirstActionClicked(path) }
            }
            Action.ShopActionType.POS_IN_STORE.value -> {
              text = resources.getText(R.string.core_jaldelin_continue_in_store)
              setOnClickListener { onFirstActionClicked(path) }
            }
          }
        }
      }
      binding.titleText.text =
          context.getString(R.string.core_jaldelin_approved_prequalified_title, user.profile.firstName())
      binding.jaldelinAmount.text = moneyFormatter.format(path.maxJaldelinAmount, true)
      binding.jaldelinMerchantName.text =
          context.getString(R.string.core_jaldelin_approved_at_merchant, path.merchantName)
      // validityDurationDays both selects the plural form and fills the format argument. For
      // example, 30 picks the "other" form in English and prints 30.
      val pluralsResId =
          if (path.hasDownpaymentContingency)
              R.plurals.core_jaldelin_approved_with_dp_body_text_1
          else R.plurals.core_jaldelin_approved_body_text_1
      binding.bodyText1.text =
          resources.getQuantityString(
              pluralsResId, path.validityDurationDays, path.validityDurationDays)
      binding.closeButton.setOnClickListener { onCloseTapped() }
    }
    // This call runs even when the path is not a success path. In that case, creating the
    // presenter throws here.
    presenter.init(this)
  }

  override fun onDetachedFromWindow() {
    // Clearing disposes the close subscription too, so after reattaching, the next close tap
    // subscribes again.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  private fun onFirstActionClicked(path: CoreJaldelinPfShowSuccessPath) {
    val action = path.actions[0]
    presenter.handleAction(action, path.merchantName)
  }

  private var closeSubscription: Disposable? = null

  private fun onCloseTapped() {
    // Taps are ignored while an earlier close subscription is still live. A null subscription or a
    // disposed one lets a new close request through.
    if (closeSubscription?.isDisposed == false) return
    val subscription =
        presenter.model.coordinator.closeFlow().subscribeBy { presenter.handleClose() }
    closeSubscription = subscription
    // Adding the subscription to the presenter's disposables ties its lifetime to the page's
    // attachment, because onDetachedFromWindow clears them.
    presenter.disposables += subscription
  }
}
