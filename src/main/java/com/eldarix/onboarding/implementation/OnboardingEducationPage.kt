/*
 * Shows onboarding education sections in a list and, on the primary button, tracks the tap and
 * requests a personalization quiz. On attach it links the presenter back to this page, then
 * fetches sections off the main thread and delivers them on the UI scheduler; a shimmer shows
 * while the request is pending. Both requests are added to the presenter's disposables, which
 * detach clears before removing listeners and handing the page to the leak watcher. The presenter
 * and binding are built lazily on first use.
 */
package com.eldarix.onboarding.implementation

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.eldarix.android.onboarding.network.response.BodySection
import com.eldarix.navigation.ui.widget.LoadingLayout
import app.onboarding4.OnboardingEducationViews
import app.bottomsheet.DialogCallbacks
import app.onboarding.flow.BodySectionAdapter
import app.onboarding.flow.RecyclerScrollTask
import coil.ImageLoader
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.getKey
import app.resources4.ResourceIds
import app.capture.ContextUtils
import analytics.CombinedAnalyticsTracker
import app.analytics.LogLevel
import app.ui.ErrorHost
import app.ui.FlowHost

class OnboardingEducationPage(
    context: Context,
    attrs: AttributeSet,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    val presenterFactory: OnboardingEducationPresenter.OnboardingEducationPresenterFactory,
    val refWatcher: RefWatcher,
    val imageLoader: ImageLoader,
    override val flowNavigation: NavigationHost
) : LoadingLayout(context, attrs),
  OnboardingEducationPresenter.OnboardingEducationView,
  FlowHost,
  ErrorHost {

  companion object {

    /**
     * Fires the interaction event only when both tracking data and its interaction exist, then the
     * generic CTA event, then starts the quiz request with loading toggled on subscribe and again
     * on completion, error or disposal.
     */
    fun OnboardingEducationPage.onPrimaryActionClicked() {
      presenter.educationTrackingData?.let { data ->
        data.interaction?.let { interaction ->
          presenter.sectionsTrackingGateway.trackEvent(
            interaction.eventName,
            mapOf(
                "userJourney" to interaction.userJourney,
            ),
            LogLevel.DEBUG,
          )
        }
      }
      with(presenter) {
        trackingGateway.trackEvent("welcome_screen_cta")
        val disposable = merchantGateway.getPersonalizationQuizV2()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { page.setLoading2(true) }
            .doFinally { page.setLoading2(false) }
            .subscribe(QuizResponseConsumer<Any>(this))
        // Registered with the presenter so onDetachedFromWindow can cancel a quiz request still in
        // flight.
        disposables += disposable
      }
    }
  }

  val adapter = BodySectionAdapter(imageLoader, context)

  /**
   * NONE skips locking, so the binding must be touched only on the main thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    OnboardingEducationViews.bind(this)
  }

  /**
   * Read once at construction; the cast throws if the context key holds a different type.
   */
  val path = getKey(context) as OnboardingEducationPath

  /**
   * The path's flag is the only argument passed to the presenter factory.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(path.completedJaldelin)
  }

  // Tracks the first scroll only once, then unregisters itself.
  val scrollListener: RecyclerView.OnScrollListener =
      object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
          recyclerView: RecyclerView,
          dx: Int,
          dy: Int
        ) {
          with(binding.recyclerView) {
            // Removing the listener first makes the body run at most once per registration.
            removeOnScrollListener(scrollListener)
          }
          with(presenter) {
            // The flag lives on the presenter, so a re-registered listener still sends the scroll
            // event only once per presenter.
            if (isPageReady == false) {
              isPageReady = true
              trackingGateway.trackEvent("welcome_screen_scroll_interaction")
            }
          }
        }
      }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    with(presenter) {
      // Must be set before subscribing, because doOnSubscribe immediately calls page.setLoading2.
      page = this@OnboardingEducationPage
      val disposable = onboardingInternalGateway.getOnboardingEducationView()
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .doOnSubscribe { page.setLoading2(true) }
          .doFinally { page.setLoading2(false) }
          .subscribe(SectionsResponseConsumer<Any>(this))
      disposables += disposable
    }

    with(binding) {
      recyclerView.adapter = adapter
    }

    with(binding.actionButton) {
      setOnClickListener { onPrimaryActionClicked() }
    }

    val backgroundDrawable = GradientDrawable().apply {
      shape = GradientDrawable.RECTANGLE
      setColor(ContextUtils.getThemeColor(ResourceIds.background_color, context))
      // Only outline the background when dark mode is not active.
      val nightMode = AppCompatDelegate.getDefaultNightMode()
      // Explicit night mode gives no stroke and explicit day mode gives a stroke; any other mode,
      // such as following the system, strokes only when the current configuration is not night.
      if (nightMode != AppCompatDelegate.MODE_NIGHT_YES
          && (nightMode == AppCompatDelegate.MODE_NIGHT_NO
          || context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES)) {
        // The width argument is in pixels, so the outline is one pixel wide at every density.
        setStroke(1,
            ContextUtils.getThemeColor(ResourceIds.color_border_neutral_muted, context))
      }
    }

    with(binding.container) {
      background = backgroundDrawable
      // Alpha runs 0 to 255 and applies to the whole drawable, stroke included.
      background.alpha = 204 // 0.8
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    with(presenter) {
      // clear cancels pending requests but leaves the container usable for the next attach.
      disposables.clear()
      with(page.binding.recyclerView) {
        removeOnScrollListener(page.scrollListener)
      }
    }

    // Handed to the leak watcher after detach, when nothing should still hold the page.
    refWatcher.watch(this, "Page")
    with(binding.recyclerView) {
      // Dropping the adapter stops the list from retaining the sections and their views.
      adapter = null
      clearOnScrollListeners()
    }
  }

  /**
   * The whole list is replaced and fully rebound, with no item-level diffing.
   */
  override fun setSections(sections: List<BodySection>) {
    with(adapter) {
      this.sections.clear()
      this.sections.addAll(sections)
      notifyDataSetChanged()
    }
  }

  /**
   * Shimmer and content are mutually exclusive: loading hides the animation, list and button.
   */
  fun setLoading2(loading: Boolean) {
    binding.apply {
      shimmerLayout.visibility = if (loading) VISIBLE else GONE
      animationView.visibility = if (loading) GONE else VISIBLE
      recyclerView.visibility = if (loading) GONE else VISIBLE
      actionButton.visibility = if (loading) GONE else VISIBLE
    }
  }

  fun scheduleScrollSetup() {
    with(binding.recyclerView) {
      // Posting defers the task to the view's queue, so it runs after the current UI work instead
      // of immediately.
      post(RecyclerScrollTask(this, this@OnboardingEducationPage))
    }
  }
}
