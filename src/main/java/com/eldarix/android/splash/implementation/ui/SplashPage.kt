/*
 * Splash screen layout that serves as the presenter's view and drives its lifecycle. On attach it
 * gives itself to the presenter, records a start time and starts it; on detach it disposes the
 * presenter's subscriptions and registers itself with the leak watcher. The presenter calls back
 * into it to show the upgrade and error dialogs, to reveal or hide the flag-gated compose
 * kill-switch content, or to continue. When continuing, the elapsed time since attach goes to the
 * activity with the current path's data. Inflation either scales the Lottie animation or hides the
 * animation views, depending on a flag.
 */
package com.eldarix.android.splash.implementation.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import appstore.AppRating
import com.eldarix.android.splash.implementation.SplashPathImpl
import com.eldarix.android.splash.implementation.ui.SplashPresenter.LoadingView
import com.eldarix.android.splash.implementation.ui.SplashPresenter.SplashPresenterFactory
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.dialogutils.DialogOptions.DialogOption
import com.eldarix.dialogutils.DialogOptions.DialogOption.OptionType
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import app.bottomsheet.DialogCallbacks
import dialogs.DialogPresenter
import analytics.events5.AnalyticsEvent2
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOff
import app.featureflags2.isFeatureOn
import app.killswitch.flags.KillswitchFlag
import app.splash.ViewIds
import app.splash3.KillswitchPage
import app.push2.PushNotificationListener
import com.squareup.leakcanary.RefWatcher
import navigation3.BackstackKeys
import splash.R
import splash.ui.SplashViewHolder
import app.flags3.AnimatedThemeSplashFlag
import app.splash3.DialogCallback
import app.copy.compose.ArrayDispatcher
import analytics.CombinedAnalyticsTracker
import java.util.Date
import design.R as DesignR
import strings.R as StringsR

internal class SplashPage(
  context: Context,
  attrs: AttributeSet?,
  internal val presenterFactory: SplashPresenterFactory,
  private val refWatcher: RefWatcher,
  internal val activity: PushNotificationListener,
  internal val dialogManager: DialogCallbacks,
  private val decorator: DialogCallback,
  internal val webBaseUrl: String,
  internal val trackingGateway: CombinedAnalyticsTracker,
  private val themeProvider: ArrayDispatcher,
  private val experimentation: ExperimentRegistry
) : LoadingLayout(context, attrs), LoadingView {

  /**
   * Created on first access without locking. The ids are looked up at that moment, so the first
   * access must come after inflation; onFinishInflate is the earliest caller.
   */
  private val binding: SplashViewHolder by lazy(
    LazyThreadSafetyMode.NONE
  ) {
    SplashViewHolder(
      this, findViewById(ViewIds.animationStill), findViewById(ViewIds.killswitchView),
      findViewById(ViewIds.splashAnimation)
    )
  }

  /**
   * The activity's timestamp and active state are read once, when this is first accessed, and are
   * not refreshed afterwards.
   */
  internal val presenter: SplashPresenter by lazy {
    presenterFactory.create(activity.timestamp, activity.isActive)
  }

  /**
   * A forced upgrade: the dialog can't be cancelled and offers only the download option, so the
   * store is the only way out.
   */
  override fun showUpgradeDialog() {
    val builder = DialogOptions.builder(context, dialogManager)
    builder.setTitle(R.string.splash_upgrade_title)
    builder.setMessage(R.string.splash_upgrade_forced_message)
    builder.cancelable = false
    builder.setIcon(DesignR.attr.icon_warning, DesignR.attr.icon_content_neutral_theme)
    DialogPresenter.showDialog(
      builder,
      arrayOf(
        DialogOption(
          R.string.download_now,
          null,
          OptionType.POSITIVE,
          null,
          { _, _ ->
            presenter.trackingGateway.logEvent(AnalyticsEvent2.TELNOLIX_UPDATE_BUTTON_CLICK)
            // Resolves the context through the presenter's page, which onAttachedToWindow sets to
            // this view.
            AppRating.launch(presenter.page.context)
          },
          false
        )
      )
    )
  }

  /**
   * Retry hands control back to the presenter, which decides what to attempt next.
   */
  override fun showInternetErrorDialog(th: Throwable) {
    val retryOption = DialogOption(
      StringsR.string.retry,
      null,
      OptionType.NEUTRAL,
      null,
      { _, _ ->
        presenter.onRetryTelnoLixClicked()
      },
      true
    )
    val builder = DialogOptions.builder(context, dialogManager)
    builder.setTitle(R.string.splash_dialog_internet_not_available_title)
    builder.setMessage(R.string.splash_dialog_internet_not_available_message)
    builder.cancelable = false
    builder.setIcon(DesignR.attr.icon_warning, DesignR.attr.icon_content_critical_theme)
    DialogPresenter.showDialog(builder, arrayOf(retryOption))
  }

  override fun setupComposeContent() {
    // With the flag off the compose view is left untouched and keeps whatever visibility it
    // already has.
    if (experimentation.isFeatureOff(KillswitchFlag)) {
      return
    }
    binding.composeView.apply {
      setContent {
        themeProvider.dispatch {
          // Button presses go straight to the presenter; the KillSwitchClick callback takes no
          // part in this route.
          KillswitchPage(onButtonClick = presenter::onKillSwitchButtonClicked)
        }
      }
      isVisible = true
    }
  }

  /**
   * Unlike the other dialogs, this one is built and shown directly.
   */
  override fun showTelnoLixErrorDialog(th: Throwable) {
    val builder = DialogOptions.builder(context, dialogManager)
    builder.setIcon(DesignR.attr.icon_warning, DesignR.attr.icon_content_critical_theme)
    builder.cancelable = false
    builder.setTitle(R.string.no_telnolix_title)
    builder.setMessage(R.string.no_telnolix_message)
    builder.addOption(
      DialogOption(
        StringsR.string.retry,
        null,
        OptionType.NEUTRAL,
        null,
        { _, _ ->
          presenter.onRetryTelnoLixClicked()
        },
        true
      )
    )
    // The decorator gets the builder before build(), so anything it adds appears in the shown
    // dialog.
    decorator.onResult(builder)
    builder.build().show()
  }

  /**
   * Optional upgrade: both options are offered, and the dialog can't be dismissed without picking
   * one.
   */
  override fun showUpgradeAvailableDialog() {
    val builder = DialogOptions.builder(context, dialogManager)
    builder.setTitle(R.string.splash_upgrade_title)
    builder.setMessage(R.string.splash_upgrade_available_message)
    builder.cancelable = false
    builder.setIcon(DesignR.attr.icon_warning, DesignR.attr.icon_content_neutral_theme)
    DialogPresenter.showDialog(
      builder,
      arrayOf(
        DialogOption(
          R.string.download_now,
          null,
          OptionType.POSITIVE,
          null,
          { _, _ ->
            presenter.trackingGateway.logEvent(AnalyticsEvent2.TELNOLIX_UPDATE_BUTTON_CLICK)
            AppRating.launch(presenter.page.context)
          },
          true
        ),
        DialogOption(
          StringsR.string.not_now,
          null,
          OptionType.NEUTRAL,
          null,
          { _, _ ->
            presenter.trackingGateway.logEvent(AnalyticsEvent2.TELNOLIX_OPTIONAL_UPDATE_SKIP)
            // Remember when the optional upgrade was skipped, then move on.
            presenter.user.setLastLoginTime(Date().time)
            // Elapsed time is measured from the start time recorded on attach. For example, attach
            // at 1000 and skip at 4500 passes 3500.
            presenter.page.continueToNextPage(presenter.clock.currentMillis() - presenter.elapsedStartTime)
          },
          true
        )
      )
    )
  }

  override fun continueToNextPage(elapsedMillis: Long) {
    // The cast throws if the current backstack path is not a SplashPathImpl.
    val path = BackstackKeys.currentPath(context) as SplashPathImpl
    // Forwards the path's short link and push notification so the activity can route on, together
    // with how long the splash was shown.
    activity.onNotificationReceived(
      path.shortLink,
      path.pushNotification,
      elapsedMillis
    )
  }

  override fun hideComposeView() {
    binding.composeView.visibility = GONE
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The page must be set before start(), so that callbacks fired during start reach this view;
    // the start time is recorded first so elapsed values cover the whole run.
    presenter.page = this
    presenter.elapsedStartTime = presenter.clock.currentMillis()
    presenter.start()
  }

  override fun onDetachedFromWindow() {
    // Disposes the subscriptions before the view detaches, so that no callback reaches the page
    // afterwards. The page is then handed to the leak watcher.
    presenter.disposables.dispose()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    if (experimentation.isFeatureOn(AnimatedThemeSplashFlag.INSTANCE)) {
      // Loads the raw animation asynchronously; scaling runs in the listener only once loading
      // succeeds.
      LottieCompositionFactory.fromRawRes(
        context,
        R.raw.holiday_splash
      )
        .addListener { dialogComposition ->
          dialogComposition.scaleAnimationToFit(this)
        }
    } else {
      // With the flag off, both the animation and the still image are hidden.
      binding.lottieView.cancelAnimation()
      binding.lottieView.visibility = GONE
      binding.imageView.visibility = GONE
    }
  }

  private companion object {
    // Scales the animation so it fits the screen, enlarged by 8%.
    fun LottieComposition.scaleAnimationToFit(
      page: SplashPage
    ) {
      val compositionWidth = bounds.width()
      val compositionHeight = bounds.height()

      val screenWidth = page.resources.displayMetrics.widthPixels.toFloat()
      val screenHeight = page.resources.displayMetrics.heightPixels.toFloat()

      // Takes the smaller of the width and height ratios so the whole composition fits, then
      // enlarges it. For example, a 1000×2000 composition on a 1080×2400 screen gives min(1.08,
      // 1.2) × 1.08 ≈ 1.166.
      val scaleFactor = (screenWidth / compositionWidth)
        .coerceAtMost(screenHeight / compositionHeight) * 1.08f

      page.binding.lottieView.apply {
        scaleX = scaleFactor
        scaleY = scaleFactor
      }
    }
  }
}
