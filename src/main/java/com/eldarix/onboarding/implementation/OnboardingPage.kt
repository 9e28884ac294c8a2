/*
 * Runs the onboarding screen as a LoadingLayout. On attach it builds a pager of slides for the
 * current locale, links a dot indicator, sign-in and guest buttons and an optional locale
 * selector, and it undoes this wiring on detach. The slides advance every two seconds in a
 * coroutine tied to the view, and a slower Scroller is swapped into the ViewPager by reflection
 * while that runs. scrollState records a touch, and a recorded touch blocks later auto-scroll
 * starts. Picking a locale calls refreshContent, which rebuilds the adapter and may restart
 * auto-scroll. Sign-in either opens a web page or starts a login flow through the presenter, whose
 * disposables are cleared on detach.
 */
package com.eldarix.onboarding.implementation

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import databinding.OnboardingBinding
import app.resources8.DrawableResIds
import experiments.LocaleExperiment
import app.ui.ViewCoroutineScopes
import app.flags2.Checkable
import com.squareup.leakcanary.RefWatcher
import app.locale.LocaleResolver
import app.input2.LocaleListener
import navigation3.NavigationHost
import app.onboarding.flow.AuthPfFlowMapper
import app.onboarding.flow.DimenResources
import app.onboarding.flow.GradientResources
import app.onboarding.flow.IdResources
import app.onboarding.flow.IgnoreErrorConsumer
import app.onboarding.flow.IovationBlackboxSetter
import app.onboarding.flow.LocaleSelectorView
import app.onboarding.flow.MagicAuthUrlMapper
import app.onboarding.flow.OnboardingSlideSource
import app.onboarding.flow.OnboardingFlow
import app.onboarding.flow.OnboardingConfigurationHolder
import app.onboarding.flow.PageBusyShowerOne
import app.onboarding.flow.PageCancelAction
import app.onboarding.flow.PageTouchListener
import app.onboarding.flow.StringResources
import onboarding.OnboardingPagerAdapter
import analytics.events5.AnalyticsEvent2
import app.resources4.ColorResources
import app.resources8.ConstraintLayoutFactory
import app.resources4.ResourceIds
import navigation3.getKey as getPath
import app.capture.ContextUtils
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.navigation.ui.widget.LoadingLayout
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.onboarding.flow.PageBusyShowerTwo
import app.onboarding.flow.PageDismissAction
import app.onboarding.flow.PfResultConsumer
import app.onboarding.state.PfResult
import app.verify.EntryPoint
import com.eldarix.auth.network.api.models.Scope
import com.eldarix.auth.network.api.request.AuthPfStartFlowContext
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.guestmode.implementation.GuestModePath
import flags.AuthFlag
import navigation3.NavigationMode
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * flowNavigation implements the LocaleSelectorView member. presenter is the shared hub that the
 * click handlers reach through presenter.page, and it holds the trackers, schedulers and
 * disposables used below.
 */
class OnboardingPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  @JvmField val presenter: OnboardingFlow,
  @JvmField val activity: Activity,
  @JvmField val refWatcher: RefWatcher,
  @JvmField val onboardingSlideUsecase: OnboardingConfigurationHolder,
  @JvmField val guestModeConfiguration: Checkable,
  @JvmField val localeResolver: LocaleResolver,
  @JvmField val localizationListener: LocaleListener,
  @JvmField val onboardingConfiguration: OnboardingSlideSource
) : LoadingLayout(context, attrs), LocaleSelectorView {

  /**
   * Looked up on first use. The result may be null when the inflated layout lacks the view, so
   * every use goes through a safe call.
   */
  private val overlayView: View? by lazy { findViewById<View>(IdResources.overlay) }
  private val progressBar: ProgressBar? by lazy { findViewById<ProgressBar>(IdResources.activity_indicator) }

  /**
   * Bound without synchronization on first access. Every member below reaches the pager, buttons
   * and indicator through it.
   */
  internal val binding: OnboardingBinding by lazy(LazyThreadSafetyMode.NONE) { OnboardingBinding.bind(this) }

  /**
   * Holds the running auto-scroll coroutine, or null. stopAutoScroll cancels and clears it before
   * startAutoScroll launches another, so only one job is referenced at a time.
   */
  @JvmField var autoScrollJob: Job? = null
  /**
   * Assigned in onAttachedToWindow and replaced in refreshContent. Code that can run before attach
   * checks ::onboardingAdapter.isInitialized first.
   */
  lateinit var onboardingAdapter: OnboardingPagerAdapter<ConstraintLayoutFactory>
  @JvmField var scrollState: ScrollState = ScrollState.IDLE

  /**
   * Created once per page, but attach runs again each time refreshContent rebuilds the adapter.
   */
  @JvmField val viewPagerScroller = ViewPagerScroller()
  /**
   * A single shared Runnable, so the instance posted by adjustTextMargin and setupLocaleSelector
   * is the same one onDetachedFromWindow removes.
   */
  private val marginRetry = Runnable { adjustTextMargin() }
  /**
   * Read once from the navigation key of this context. The cast throws ClassCastException if that
   * key is not an OnboardingPath.
   */
  private val path: OnboardingPath by lazy(LazyThreadSafetyMode.NONE) { getPath(context) as OnboardingPath }

  @JvmField val localeSelectionListener = object : OnboardingLocaleSelector.LocalePickedListener {
    // The listener and the resolver are called before refreshContent, so the slides re-fetched
    // there are read after both calls.
    override fun onLocalePicked(locale: Locale) {
      localizationListener.onLocaleChanged(locale)
      localeResolver.matches(locale)
      refreshContent()
    }
  }

  private companion object {
    /** Slide shown first after the adapter is recreated. */
    const val INITIAL_INDEX = 0
  }

  /**
   * Fades the overlay in to half opacity or out to zero over 100 ms, then runs afterEnd. When
   * overlayView is null nothing happens, and afterEnd is not run either.
   */
  private fun setOverlayVisible(visible: Boolean, afterEnd: (() -> Unit)? = null) {
    val overlay = overlayView
    if (overlay != null) {
      if (visible) {
        overlay.visibility = View.VISIBLE
        // Starting from zero makes every fade-in begin fully transparent, even if an earlier
        // fade-out was interrupted.
        overlay.alpha = 0.0f
        overlay.animate().alpha(0.5f).setDuration(100L).withEndAction { afterEnd?.invoke() }.start()
      } else {
        val animator = overlay.animate().alpha(0.0f).setDuration(100L)
        animator.withEndAction {
          // The overlay is hidden only after the fade finishes, so it stays visible while it dims.
          overlay.visibility = View.GONE
          afterEnd?.invoke()
        }
        animator.start()
      }
    }
  }

  /**
   * Set as the pager's own tag on attach. Its view starts null and nothing in this class assigns
   * it.
   */
  class PageHolder {
    @JvmField var view: View? = null
  }

  /**
   * dispatchTouchEvent sets USER_TOUCHED on a press, and stopAutoScroll never clears it. Only
   * AUTO_SCROLLING is turned back into IDLE, so after a touch startAutoScroll returns without
   * launching.
   */
  enum class ScrollState {
    /** Auto-scrolling is in progress */
    AUTO_SCROLLING,

    /** User has touched the screen (stop auto-scrolling) */
    USER_TOUCHED,

    /** Auto-scrolling is idle */
    IDLE
  }

  fun setLoading2(isLoading: Boolean) {
    // Keeps the progress bar in step with the base layout's loading state.
    progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
    setLoading(isLoading)
  }

  /**
   * Runs before any child handles the touch. A press anywhere on the page, including on the
   * buttons, ends auto-scroll, and the event is still dispatched normally.
   */
  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    if (ev.action == MotionEvent.ACTION_DOWN) {
      scrollState = ScrollState.USER_TOUCHED
      stopAutoScroll()
    }
    return super.dispatchTouchEvent(ev)
  }

  fun adjustTextMargin() {
    try {
      // Slides are found by a tag equal to their position. Until the current slide's view exists,
      // the lookup is retried every 50 ms through marginRetry, and detaching removes any pending
      // retry.
      val currentItem = binding.onboardingViewPager.currentItem
      val currentView = binding.onboardingViewPager.findViewWithTag<View>(currentItem)
        ?: run {
          binding.onboardingViewPager.postDelayed(marginRetry, 50L)
          return
        }
      val containerView = currentView.findViewById<View>(IdResources.textContainer) ?: return
      val layoutParams = containerView.layoutParams as? ViewGroup.MarginLayoutParams ?: return

      // Worked example: at density 2.0, startPadding is 160 px and targetMargin is 640 − 160 = 480
      // px, which is 240 dp at any density.
      val startPadding = (80 * resources.displayMetrics.density).toInt()
      val targetMargin = (320 * resources.displayMetrics.density).toInt() - startPadding

      // Layout params are reassigned only on a change, so repeated calls do not request a new
      // layout.
      if (layoutParams.bottomMargin != targetMargin) {
        layoutParams.bottomMargin = targetMargin
        containerView.layoutParams = layoutParams
      }
    } catch (e: Exception) {
      // Margin adjustment is best-effort
    }
  }

  /**
   * Reads the ViewPager's declared field l by reflection. attach saves its value if it is a
   * Scroller and creates a SlowScroller, and setSlowScroll writes one or the other back. Any
   * reflection failure is swallowed and the pager keeps its current scroller.
   */
  @Suppress("DEPRECATION")
  inner class ViewPagerScroller {
    private var scroller: Scroller? = null
    private var slowScroller: SlowScroller? = null

    fun attach(viewPager: ViewPager) {
      try {
        val field = ViewPager::class.java.getDeclaredField("l")
        field.isAccessible = true
        scroller = field.get(viewPager) as? Scroller
        slowScroller = SlowScroller(context, DecelerateInterpolator())
      } catch (e: Exception) {
      }
    }

    fun setSlowScroll(viewPager: ViewPager, slow: Boolean) {
      try {
        val field = ViewPager::class.java.getDeclaredField("l")
        field.isAccessible = true
        field.set(viewPager, if (slow) slowScroller else scroller)
      } catch (e: Exception) {
      }
    }
  }

  /**
   * Clean up all auto-scroll state: cancel Job and reset scroll state flag.
   */
  fun stopAutoScroll() {
    // Cancelling the job runs the finally block in startAutoScroll's coroutine, which puts the
    // saved scroller back.
    autoScrollJob?.cancel(null)
    autoScrollJob = null
    // USER_TOUCHED is left as it is, so a touch keeps blocking restarts.
    if (scrollState == ScrollState.AUTO_SCROLLING) {
      scrollState = ScrollState.IDLE
    }
  }

  /**
   * Apply refreshed theme to static UI elements.
   * Called on attach and after a locale change to ensure consistent theming.
   */
  fun applyRefreshedTheme() {
    // Apply gradient background
    binding.background.setBackgroundResource(GradientResources.indigo_gradient_start)

    // Apply primary CTA button styling
    binding.ctaButton.apply {
      setBackgroundResource(DrawableResIds.raised_button_pill)
      setTextColor(context.getColor(ColorResources.indigo_970))
    }

    // Apply secondary CTA button styling
    binding.guestModeButton.text = binding.guestModeButton.context.getString(StringResources.onboarding_guest_mode_button_label_refreshed)

    // Apply refreshed dot indicator styling
    binding.slideIndicator.apply {
      setIndicatorShapeResource(DrawableResIds.indicator_line)
      setDotMargin(context.resources.getDimensionPixelSize(DimenResources.onboarding_refreshed_dot_margin))
      setDotDiameter(context.resources.getDimensionPixelSize(DimenResources.onboarding_refreshed_dot_diameter))
      setPadding(0, 0, 0, resources.getDimensionPixelSize(DimenResources.onboarding_refreshed_padding))
    }
    // Refresh dots with updated drawable (requires re-populating)
    if (::onboardingAdapter.isInitialized) {
      // Shape and size changes take effect only when the dots are rebuilt. Before attach there is
      // no adapter, and the first rebuild happens in onAttachedToWindow.
      binding.slideIndicator.populateDots(onboardingAdapter.slides.size, binding.onboardingViewPager.currentItem)
    }
  }

  /**
   * Start auto-scrolling through the slides.
   */
  fun startAutoScroll() {
    // Example with 4 slides starting at item 1: wait 2 s, move to 2; wait 2 s, move to 3; the loop
    // ends. A final 2 s wait lets the 800 ms slow scroll finish before the normal scroller is
    // restored.
    if (!::onboardingAdapter.isInitialized) return
    val adapter = onboardingAdapter
    // One slide, or a touch already recorded, means there is nothing to auto-scroll.
    if (adapter.slides.size <= 1 || scrollState == ScrollState.USER_TOUCHED) return

    val currentItem = binding.onboardingViewPager.currentItem
    if (currentItem >= adapter.slides.size - 1) return

    // Any earlier job is cancelled first, so two coroutines never drive the pager together.
    stopAutoScroll()
    scrollState = ScrollState.IDLE

    // The coroutine lives in a scope bound to this view. The adapter captured above stays fixed
    // for the whole run, and refreshContent stops the job before swapping adapters.
    autoScrollJob = ViewCoroutineScopes.getCoroutineScope(this).launch {
      val viewPager = binding.onboardingViewPager
      try {
        while (viewPager.currentItem < adapter.slides.size - 1) {
          delay(TimeUnit.SECONDS.toMillis(2))
          // The state only becomes AUTO_SCROLLING once the first step runs, so during the first 2
          // s wait it is still IDLE.
          scrollState = ScrollState.AUTO_SCROLLING
          // The slow scroller stays installed while auto-scroll runs, and the saved one is
          // restored once the last step has had time to finish or the job is cancelled.
          viewPagerScroller.setSlowScroll(viewPager, true)
          viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }
        delay(TimeUnit.SECONDS.toMillis(2))
      } finally {
        // This runs on a normal finish and on cancellation, so the slow scroller never outlives
        // the job.
        viewPagerScroller.setSlowScroll(viewPager, false)
      }
    }
  }

  /**
   * Refresh user-facing text elements on locale update.
   */
  fun refreshContent() {
    // Update CTA button text
    binding.ctaButton.text = context.getString(onboardingConfiguration.slideCount)

    if (guestModeConfiguration.isChecked()) {
      // Update guest mode button text
      binding.guestModeButton.text = binding.guestModeButton.context.getString(StringResources.onboarding_guest_mode_button_text)
    }

    // Update locale selector if visible
    val localeSelector = binding.localeSelector as OnboardingLocaleSelector
    if (localeSelector.visibility == View.VISIBLE) {
      localeSelector.refreshSelectedLocale()
      // If dropdown is currently expanded, recreate it with new locale
      if (localeSelector.state == OnboardingLocaleSelector.DropdownState.EXPANDED) {
        // Clearing the list and dismissing the popup forces expand to rebuild it with
        // strings for the new locale.
        localeSelector.dropdownLayout = null
        localeSelector.popupWindow?.dismiss()
        localeSelector.expand()
      }
    }

    // Apply refreshed theme settings
    applyRefreshedTheme()

    // The adapter is rebuilt only after attach has created the first one. Earlier calls update
    // only the text and theme.
    if (::onboardingAdapter.isInitialized) {
      // Stop auto-scroll during content refresh
      stopAutoScroll()

      // Re-fetch pages with updated locale
      val currentLocale = localeResolver.getLocale()
      // The unchecked cast does not check the element types at runtime.
      @Suppress("UNCHECKED_CAST")
      val pages = onboardingSlideUsecase.onboardingConfiguration.getSlides(currentLocale) as List<ConstraintLayoutFactory>

      // Re-create adapter with new pages
      val windowManager = activity.windowManager
      val adapter = OnboardingPagerAdapter(pages, windowManager)
      onboardingAdapter = adapter
      binding.onboardingViewPager.apply {
        setAdapter(adapter)
        // Without animation, the pager jumps back to the first slide, so auto-scroll restarts from
        // the start of the new slides.
        setCurrentItem(INITIAL_INDEX, false)
      }

      // Re-populate dots
      binding.slideIndicator.populateDots(adapter.slides.size, binding.onboardingViewPager.currentItem)

      // Re-attach scroller
      binding.onboardingViewPager.run(viewPagerScroller::attach)

      // Restart auto-scroll if appropriate
      if (scrollState == ScrollState.USER_TOUCHED) {
        // Don't auto-scroll after user interaction
        return
      }
      // startAutoScroll also checks for USER_TOUCHED itself, so the early return above only skips
      // the call.
      startAutoScroll()
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The overlay and progress bar are reset before the edit-mode check, so layout previews render
    // them hidden.
    overlayView?.setBackgroundColor(ContextUtils.getThemeColor(ResourceIds.color_background_neutral_reversed_disabled, context))
    overlayView?.visibility = View.GONE
    progressBar?.visibility = View.GONE
    // In edit mode, everything that needs the presenter or the navigation key is skipped.
    if (isInEditMode) return

    // Must come before any click, because the handlers reach this page through presenter.page.
    presenter.page = this

    // Record app load perceived time
    presenter.performanceTracker.run {
      trackAttribute(AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME, "destination", "onboarding")
      endTracking(AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME)
    }

    presenter.logoutCoordinator.showOnboarding(this)

    // Configure locale selector visibility
    setupLocaleSelector(
      onboardingConfiguration.isLocaleSelectorVisible ||
        presenter.experimentation.isEnabled(LocaleExperiment, false)
    )

    // Subscribe to device ID updates
    presenter.disposables += presenter.deviceIdHolder.observable()
      .observeOn(presenter.ioScheduler)
      .subscribe(IovationBlackboxSetter(presenter), IgnoreErrorConsumer)

    // Setup ViewPager and scroll state listener.
    // Set up adapter with current localized pages
    val currentLocale = localeResolver.getLocale()
    @Suppress("UNCHECKED_CAST")
    val pages = onboardingSlideUsecase.onboardingConfiguration.getSlides(currentLocale) as List<ConstraintLayoutFactory>
    val windowManager = activity.windowManager
    val adapter = OnboardingPagerAdapter(pages, windowManager)
    onboardingAdapter = adapter
    // The scroller is saved before the adapter is set. startAutoScroll, further down, relies on it
    // being saved.
    binding.onboardingViewPager.run(viewPagerScroller::attach)
    binding.onboardingViewPager.setOnTouchListener(PageTouchListener(this@OnboardingPage))
    binding.onboardingViewPager.adapter = adapter
    // Replaces the pager's own tag. The slide views that adjustTextMargin finds by position tags
    // are its children, not the pager.
    binding.onboardingViewPager.tag = PageHolder()

    // Populate the dot indicator
    binding.slideIndicator.populateDots(adapter.slides.size, binding.onboardingViewPager.currentItem)

    // Hide indicator if only one page
    if (pages.size == 1) {
      // With one slide, startAutoScroll also returns at once, so nothing moves.
      binding.slideIndicator.visibility = View.GONE
    }

    // Track page view after UI setup
    presenter.trackImpression(binding.onboardingViewPager.currentItem)

    // Connect ViewPager to custom dot indicator
    binding.onboardingViewPager.addOnPageChangeListener(binding.slideIndicator)

    // Register page change listener
    binding.onboardingViewPager.addOnPageChangeListener(OnboardingPageChangeListener(this@OnboardingPage))

    // Start auto-scroll (now that all listeners are ready)
    startAutoScroll()

    // Setup primary CTA button
    binding.ctaButton.text = context.getString(onboardingConfiguration.slideCount)
    binding.ctaButton.setOnClickListener {
        with(presenter) {
            trackingGateway.logEvent(AnalyticsEvent2.ONBOARDING_SIGN_IN_TAP)
            trackingGateway.trackEvent("onboarding_sign_in")

            // Web sign-in is used when it is enabled in the configuration. Otherwise AuthFlag
            // decides, and it defaults to true, so the native flow runs only when that flag reads
            // false.
            val useWebAuth = when {
              !onboardingConfiguration.isWebSignInEnabled() -> experimentation.isEnabled(AuthFlag, true)
              else -> true
            }

            if (useWebAuth) {
              // Builds baseUrl/user/signin with authForMobile and locale. device_id is added only
              // when a blackbox value is present, for example ...?authForMobile=true&locale=en_US.
              val webSignInUri = Uri.parse("$baseUrl/user/signin")
                  .buildUpon()
                  .appendQueryParameter("authForMobile", "true")
                  .appendQueryParameter("locale", locale.toString())
                  .apply {
                    if (iovationBlackbox.isNotEmpty()) {
                      appendQueryParameter("device_id", iovationBlackbox)
                    }
                  }
                  .build()

              trackingGateway.logEvent(AnalyticsEvent2.ONBOARDING_WEB_AUTH_OPEN, mapOf("url" to webSignInUri.toString()))

              // Auto-scroll stops before the page is left for the sign-in browser.
              this.page.stopAutoScroll()

              val builder = CustomTabsIntent.Builder().apply {
                setShowTitle(true)
                setUrlBarHidingEnabled(true)
                setShareState(CustomTabsIntent.SHARE_STATE_OFF)
              }

              val customTabsIntent = builder.build()
              // Keeps the sign-in tab out of the recent-apps list.
              customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

              // Prefer Chrome as the custom tabs provider, otherwise take the first one available
              val packageName: String? = this.page.context.packageManager.queryIntentServices(
                Intent("android.support.customtabs.action.CustomTabsService"),
                0
              ).run {
                // The package name is matched ignoring case. With no custom-tab service installed,
                // packageName is null.
                firstOrNull {
                  it.serviceInfo.packageName.equals("com.android.chrome", ignoreCase = true)
                }?.serviceInfo?.packageName ?: firstOrNull()?.serviceInfo?.packageName
              }

              val activityContext = this.page.activity
              if (packageName != null) {
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.launchUrl(activityContext, webSignInUri)
              } else {
                try {
                  // Without a custom-tab provider, a plain view intent is tried. If no app can
                  // open it, the tap has no effect.
                  activityContext.startActivity(Intent(Intent.ACTION_VIEW, webSignInUri))
                } catch (ignored: ActivityNotFoundException) { Unit }
              }
            } else {
              // The native login flow runs on the IO scheduler and delivers on the UI thread. The
              // busy indicator is shown on subscribe and dismissed on completion or error. Any
              // error becomes a NetworkErrorEffect, and success goes to PfResultConsumer.
              disposables += authPfCoordinatorFactory
                  .createLoginFlow(
                      onPfComplete,
                      AuthPfStartFlowContext(Scope.userPortal, "None"),
                      EntryPoint.ONBOARDING_LOGIN
                  )
                  .start(PfFlowState.PreviousFlow)
                  .subscribeOn(ioScheduler)
                  .observeOn(uiScheduler)
                  .doOnSubscribe(PageBusyShowerTwo(this))
                  .doFinally(PageDismissAction(this))
                  .subscribeBy(
                      onError = { pfResultHandler.handle(PfResult.PfEffect.NetworkErrorEffect()) },
                      onSuccess = PfResultConsumer(this))
            }
        }
    }

    // Setup guest mode button (shown only if guest mode is enabled)
    if (guestModeConfiguration.isChecked()) {
      // When guest mode is off, this block is skipped and the button keeps the visibility and
      // listener set by the layout.
      binding.guestModeButton.apply {
        text = context.getString(StringResources.onboarding_guest_mode_button_text)
        visibility = View.VISIBLE
        setOnClickListener {
          with(presenter) {
            trackingGateway.trackEvent("onboarding_enter_guest_mode")
            // APPEND pushes the guest-mode page onto the current navigation.
            this.page.showItem(GuestModePath, NavigationMode.APPEND)
          }
        }
      }
    }

    // Apply refreshed theme updates (gradient, background, buttons)
    applyRefreshedTheme()

    // Handle deep link if present
    val ari = path.userAri
    val magicUrl = path.magicUrl
    // The deep-link sign-in runs only when both the user ari and the magic URL are non-empty. It
    // maps the device identity through the magic URL and then the auth flow, and the result is
    // passed to pfResultHandler on the UI thread.
    if (!ari.isNullOrEmpty() && !magicUrl.isNullOrEmpty()) {
      presenter.disposables += presenter.deviceIdentityManager.value
        .flatMap(MagicAuthUrlMapper(presenter, magicUrl))
        .flatMap(AuthPfFlowMapper(presenter, ari))
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe(PageBusyShowerOne(presenter))
        .doFinally(PageCancelAction(presenter))
        .subscribeBy(onSuccess = { result -> presenter.pfResultHandler.onResult(result as PfResult) })
    }
  }

  /**
   * Everything started on attach is stopped here before super. Clearing the CompositeDisposable
   * keeps it usable, so a later attach can add subscriptions to it again.
   */
  override fun onDetachedFromWindow() {
    // Cancel any in-flight animations
    overlayView?.animate()?.cancel()

    // Clean up auto-scroll
    stopAutoScroll()
    // A pending margin retry would otherwise keep running against a detached pager.
    binding.onboardingViewPager.removeCallbacks(marginRetry)

    // Clean up RxJava subscriptions
    presenter.disposables.clear()

    // Watch the detached page for leaks
    refWatcher.watch(this, "Page")

    super.onDetachedFromWindow()
  }

  /**
   * Showing the selector links overlay, button and auto-scroll behavior to its dropdown state.
   * Hiding it also posts a margin adjustment for the current slide.
   */
  override fun setupLocaleSelector(shouldShow: Boolean) {
    if (shouldShow) {
      (binding.localeSelector as OnboardingLocaleSelector).apply {
        visibility = View.VISIBLE
        setOnSelectorStateChangeListener(object : OnboardingLocaleSelector.SelectorStateChangeListener {
          override fun onExpanded() {
            // While the dropdown is open, the overlay covers the page, both buttons ignore taps
            // and auto-scroll is stopped.
            setOverlayVisible(true)
            binding.ctaButton.isEnabled = false
            binding.guestModeButton.isEnabled = false
            stopAutoScroll()
          }

          override fun onCollapsed() {
            // These steps run in the fade-out end action, so the buttons come back only once the
            // overlay is gone.
            setOverlayVisible(false) {
              // Both buttons are re-enabled before auto-advance is considered.
              binding.ctaButton.isEnabled = true
              binding.guestModeButton.isEnabled = true
              val pos = binding.onboardingViewPager.currentItem
              val slideCount = onboardingAdapter.slides.size
              // Auto-scroll resumes only when a later slide exists and no touch has been recorded.
              if (pos < slideCount - 1 &&
                  scrollState != ScrollState.USER_TOUCHED) {
                startAutoScroll()
              }
            }
          }
        })

        setOnAnalyticsEventListener(object : OnboardingLocaleSelector.AnalyticsEventListener {
          override fun onLocaleSelected(locale: Locale) {
            // Example: Locale("fr", "CA") produces "country_picker_ca_fr".
            val name = "country_picker_${locale.country.lowercase()}_${locale.language.lowercase()}"
            presenter.trackingGateway.trackInteraction(name, interactionType = UserInteractsElement.InteractionType.SELECT)
          }

          override fun onSelectedLocaleUpdated() {
            presenter.trackingGateway.trackEvent("country_picker_displayed")
          }
        })

        // Set locale provider and selection listener
        localeProvider = localeResolver
        // The selector reads locales from localeResolver and reports picks to
        // localeSelectionListener, which triggers refreshContent.
        localePickedListener = localeSelectionListener
        refreshSelectedLocale()
      }
    } else {
      binding.localeSelector.visibility = View.GONE
      // Posted to the pager, so the margin is adjusted after the pending layout pass rather than
      // immediately.
      binding.onboardingViewPager.post(marginRetry)
    }
  }
}
