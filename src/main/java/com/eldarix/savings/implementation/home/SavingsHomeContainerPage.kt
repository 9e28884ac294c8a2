/*
 * A Compose-backed Android view draws the savings home screen from the presenter's store, and each
 * UI callback becomes one store action. On attach it registers itself as the presenter's page,
 * tracks a shown event, may schedule post-onboarding after a delay, and subscribes to the store
 * repository. On detach it clears its own and the presenter's disposables and hands itself to the
 * leak watcher. Scroll position survives recreation through SavedState, which is written on save
 * and put back into the store 10 ms after restore.
 */
package com.eldarix.savings.implementation.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import com.eldarix.savings.implementation.SavingsTabPage
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.OnBackPressedListener
import databinding.BottomSheetDisclosureBinding
import dialogs.DialogManager
import analytics.events5.AnalyticsEvent2
import experiments.ExperimentKeys
import app.featureflags2.ExperimentVariant
import navigation3.NavigationHost
import flows.LoadingView
import handlers.ActionHandler
import app.ui.FlowHost as NavigationListener
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import logging.LogConfig
import logtree.LogTrees
import paths.FlowPath
import savings.R
import savingshome.BottomSheetShowListener
import savingshome.CheckOnboardingFunction
import savingshome.ErrorLogger
import savingshome.OnboardingError
import savingshome.OnboardingSuccess
import savings.home.SavingsHomeAction
import savings.home.SavingsHomePresenter
import savingshome.SavingsHomeScreen
import savingshome.StartOnboardingFunction
import spans.SpanBuilder
import textviews.clickableSpan
import app.capture.setClickableText
import tracking.TrackingGateway
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import com.google.android.material.R as MaterialR
import common.R as CommonR
import theme.R as ThemeR

/**
 * Lint's ViewConstructor check is silenced because the constructor takes injected collaborators,
 * so the framework cannot inflate this view from XML.
 */
@SuppressLint("ViewConstructor")
internal class SavingsHomeContainerPage(
  context: Context,
  attrs: AttributeSet?,
  private val presenter: SavingsHomePresenter,
  private val refWatcher: ReferenceWatcher,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  override val flowNavigation: NavigationHost,
  val uiScheduler: Scheduler,
  val delayScheduler: Scheduler,
) : AbstractComposeView(context, attrs), SavingsHomePresenter.View, ActionHandler, NavigationListener,
  LoadingView, OnBackPressedListener {

  /**
   * Holds only the restore-timer subscription; the attach-time subscriptions go into the
   * presenter's own composite instead.
   */
  private val disposables = CompositeDisposable()

  @Composable
  override fun Content() {
    // remember keeps one store instance across recompositions, so every callback below dispatches
    // to the same store.
    val store = remember { presenter.store }
    // Each callback dispatches exactly one action; note that onError maps to Retry and onDetails
    // maps to Close.
    SavingsHomeScreen(
      state = store.state,
      onSettings = { store.dispatch(SavingsHomeAction.Settings) },
      onHelp = { store.dispatch(SavingsHomeAction.Help) },
      onContact = { store.dispatch(SavingsHomeAction.Contact) },
      onHistory = { store.dispatch(SavingsHomeAction.History) },
      onAddFunds = { store.dispatch(SavingsHomeAction.AddFunds) },
      onWithdraw = { store.dispatch(SavingsHomeAction.Withdraw) },
      onRefresh = { store.dispatch(SavingsHomeAction.Refresh) },
      onShare = { store.dispatch(SavingsHomeAction.Share) },
      onSupport = { store.dispatch(SavingsHomeAction.Support) },
      onCardClicked = { store.dispatch(SavingsHomeAction.CardClick(it)) },
      onError = { store.dispatch(SavingsHomeAction.Retry) },
      onToggle = { store.dispatch(SavingsHomeAction.Toggle(it)) },
      onDismiss = { store.dispatch(SavingsHomeAction.Dismiss) },
      onBack = { store.dispatch(SavingsHomeAction.Back) },
      onDetails = { store.dispatch(SavingsHomeAction.Close) },
      onLearnMore = { store.dispatch(SavingsHomeAction.LearnMore) },
      onTermsAndConditionsClicked = { store.dispatch(SavingsHomeAction.Terms) },
      onFaqClicked = { store.dispatch(SavingsHomeAction.Faq) },
    )
  }

  override fun showDisclosure(disclosureUrl: String) {
    val store = presenter.store
    // The URL is only stored here; the clickable span in showCryptoDisclosure reads it later from
    // state.
    store.state = store.state.copy(cryptoTermsUrl = disclosureUrl)
  }

  override fun onError(e: Throwable) {
    val message = e.message
    val args = arrayOf<Any?>()
    // With no logger configured, or priority 6 not loggable, the error is dropped silently.
    val logger = LogConfig.logger
    // 6 is the error priority
    if (logger != null && logger.isLoggable(6)) {
      LogTrees.root.log(6, null, message, *args)
    }
  }

  override fun showCryptoDisclosure() {
    val cryptoDisclosure = context.getString(R.string.savings_home_affirm_crypto_is_optional)
    val terms = context.getString(R.string.savings_home_affirm_crypto_terms)

    // The dialog is created before the span so the span's click lambda can dismiss it.
    val dialog = BottomSheetDialog(context)
    val clickableSpans = SpanBuilder.build(
      originalText = cryptoDisclosure,
      clickableText = terms,
      style = clickableSpan(context) {
        // The tap does nothing while no URL has been stored via showDisclosure, and the sheet then
        // stays open.
        presenter.store.state.cryptoTermsUrl?.let {
          dialog.dismiss()
          presenter.store.dispatch(SavingsHomeAction.CryptoTerms(it))
        }
      },
    )

    // The view is passed as parent only for layout parameters; attachToRoot is false because the
    // root is handed to the dialog.
    val binding = BottomSheetDisclosureBinding.inflate(LayoutInflater.from(context), this, false)
    setClickableText(binding.footer, clickableSpans)
    binding.bottomSheetButton.setOnClickListener { dialog.dismiss() }
    binding.bottomSheetTopIcon.setOnClickListener { dialog.dismiss() }

    dialog.setCancelable(true)
    dialog.setContentView(binding.root)
    dialog.setOnShowListener(BottomSheetShowListener(binding))
    // Makes the Material sheet container transparent so the inflated layout's own background
    // shows; a null window skips this.
    dialog.window?.findViewById<View>(MaterialR.id.design_bottom_sheet)?.setBackgroundResource(ThemeR.color.transparent)
    dialog.show()
  }

  /**
   * The view must sit directly inside a SavingsTabPage; any other parent makes the cast throw
   * ClassCastException.
   */
  override fun setTabBarState(displayBackButton: Boolean, hideBanks: Boolean) {
    (parent as SavingsTabPage).presenter.setTabBarState(displayBackButton, hideBanks)
  }

  /**
   * Always returns true, so the back press counts as handled even when only the toast is shown.
   */
  override fun onBackPressed(): Boolean {
    if (presenter.store.state.canGoBack) {
      flowNavigation.navigateBack(context)
    } else {
      Toast.makeText(context, CommonR.string.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
    }
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The page is set before the subscriptions below start, so their callbacks can reach this
    // view.
    presenter.page = this

    presenter.analytics.track(AnalyticsEvent2.SAVINGS_HOME_SHOWN)
    presenter.setRefreshing(false)

    if (presenter.featureFlags.preferences.postOnboardingEnabled) {
      // The treatment variant turns post-onboarding on and control turns it off.
      val isPostOnboardingEnabled = when (presenter.experiments.getVariant(ExperimentKeys, true)) {
        ExperimentVariant.control -> false
        ExperimentVariant.treatment -> true
      }

      if (isPostOnboardingEnabled) {
        // Waits presenter.delay milliseconds, then runs StartOnboardingFunction on the io
        // scheduler and delivers the result on main. The subscription is kept in
        // presenter.disposables so that detaching cancels it.
        Single.timer(presenter.delay, TimeUnit.MILLISECONDS)
          .flatMap(StartOnboardingFunction(presenter))
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.mainScheduler)
          .subscribeBy(
            onError = OnboardingError(presenter),
            onSuccess = OnboardingSuccess(presenter),
          )
          .addTo(presenter.disposables)
      }

      // This flag is cleared whatever the variant, once the preference check has passed.
      presenter.featureFlags.postOnboardingEnabled = false
    }

    // Each repository emission goes to CheckOnboardingFunction; errors go to ErrorLogger.
    presenter.store.repository
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.mainScheduler)
      .subscribe(
        CheckOnboardingFunction(presenter),
        ErrorLogger,
      ).also { presenter.disposables.add(it) }
  }

  override fun onDetachedFromWindow() {
    // clear rather than dispose keeps both composites usable if the view is attached again.
    disposables.clear()
    presenter.disposables.clear()
    // After detach the view is expected to be garbage collected, and the watcher reports it if it
    // is still retained.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    // State of any other type goes to the superclass untouched.
    if (state !is SavedState) {
      super.onRestoreInstanceState(state)
      return
    }
    super.onRestoreInstanceState(state.superState)
    // The scroll position is applied 10 ms later on delayScheduler rather than at once, then
    // switched to uiScheduler. Any error is rethrown wrapped in RuntimeException.
    Single.timer(10, TimeUnit.MILLISECONDS, delayScheduler)
      .observeOn(uiScheduler)
      .subscribe(
        {
          val store = presenter.store
          // A saved offset of 480 becomes a fresh ScrollState(480) in store state.
          store.state = store.state.copy(scrollState = ScrollState(state.scrollPosition))
        },
        { throw RuntimeException(it) },
      )
      .also { disposables.add(it) }
  }

  override fun onSaveInstanceState(): Parcelable? {
    // If the superclass saves nothing, the scroll position is not saved either.
    val superState = super.onSaveInstanceState() ?: return null
    val parcelable = SavedState(superState)
    // ScrollState.value is the current scroll offset in pixels.
    parcelable.scrollPosition = presenter.store.state.scrollState.value
    return parcelable
  }

  override fun setLoading(loading: Boolean) {
    presenter.store.setLoading(loading)
  }

  override fun hideLoading() {
    // Both loading helpers route through setLoading, so the store stays the single source of the
    // loading flag.
    setLoading(false)
  }

  override fun showLoading() {
    setLoading(true)
  }

  /**
   * Navigation goes through the parent tab page's delegate, with the same SavingsTabPage parent
   * requirement as setTabBarState.
   */
  override fun navigate(path: FlowPath) {
    (parent as SavingsTabPage).delegate.navigate(path)
  }

  override fun navigateAll(list: List<FlowPath>) {
    throw NullPointerException()
  }

  override fun showError() {
    presenter.store.setShowError(true)
  }

  /**
   * Adds one int, the scroll offset, on top of the framework's view state.
   */
  internal class SavedState : AbsSavedState {
    var scrollPosition = 0

    internal constructor(superState: Parcelable) : super(superState)

    /**
     * Fields must be read in the order writeToParcel writes them: the superclass state first, then
     * the int.
     */
    internal constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
      scrollPosition = source.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeInt(scrollPosition)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
        override fun createFromParcel(source: Parcel) = SavedState(source, null)
        override fun createFromParcel(source: Parcel, loader: ClassLoader) = SavedState(source, loader)
        override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
      }
    }
  }
}
