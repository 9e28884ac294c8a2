/*
 * Shows a scrolling, pull-to-refresh page whose sections are inflated on the presenter's request
 * and stacked in one container. The presenter is attached when the view joins the window and
 * detached when it leaves, and it loads sections only once, on first show, calling back into
 * addSection. After every scroll change the page rechecks which sections are on screen and tells
 * those that implement ScrollableSection. A swipe refreshes each RefreshableSection and hides the
 * spinner after a half-second timer, while inset changes push the content down.
 */
package com.eldarix.monolith.flow.ia.tabs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import appbar.NavTitleFadeBehavior
import views.children
import views.resolveColor
import views.withSize
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.eldarix.central.R.attr as ColorIds
import com.eldarix.central.R.string as StringRes
import com.squareup.leakcanary.RefWatcher
import kotlin.properties.Delegates
import navigation3.NavigationHost
import sections.PageCallbacks
import sections.RefreshableSection
import sections.ScrollableSection
import databinding.IaDynamicSectionsBinding
import app.ui.FlowHost as Navigable
import screen.ScreenListener
import iatabs.IADynamicSectionsPresenter
import app.ui.PageView
import iatabs.SectionsDelegate
import expandable.ExpandablePage

@SuppressLint("ViewConstructor")
class IADynamicSectionsPage(
  context: Context,
  attrs: AttributeSet?,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  override val flowNavigation: NavigationHost,
  private val presenter: IADynamicSectionsPresenter,
  private val refWatcher: RefWatcher
) : CoordinatorLayout(context, attrs), IADynamicSectionsPresenter.PresenterListener, PageView,
    PageCallbacks, Navigable, ScreenListener, ExpandablePage {

  /**
   * Lazy without locking, so it is bound on first use on the UI thread, after inflation has filled
   * this layout.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { IaDynamicSectionsBinding.bind(this) }
  override lateinit var delegate: SectionsDelegate
  // Assigning a new timer disposes the previous one
  private var swipeDisposable: Disposable? by Delegates.observable<Disposable?>(null) { _, oldValue, _ ->
    oldValue?.dispose()
  }
  private var initialized = false
  /**
   * Read once, on first use, so repeated inset calls add to the original padding rather than
   * piling up: base 16 with height 24 gives 40, and a later height of 30 gives 46, not 70.
   */
  private val contentBaseTopPadding by lazy(LazyThreadSafetyMode.NONE) { binding.contentWrapper.paddingTop }

  override fun addSection(sectionType: SectionType) {
    // Inflated without attaching so the container's layout params apply, then added by hand after
    // the delegate is set.
    LayoutInflater
        .from(context)
        .inflate(sectionType.layout, binding.iaDynamicSectionsContainer, false)
        .also {
          (it as? ScrollableSection)?.delegate = this
          binding.iaDynamicSectionsContainer.addView(it)
        }
  }

  override fun onFirstShown() {
    // Guards against reloading sections or adding a second scroll listener when the page is shown
    // again.
    if (!initialized) {
      initialized = true
      presenter.loadSections()
      // Runs once before any scroll so sections already on screen are reported at once.
      updateSectionVisibility()
      binding.iaDynamicScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
        updateSectionVisibility()
      }
    }
  }

  override fun onInsetsChanged(height: Int, bottom: Int, keyboardOpen: Boolean) {
    binding.contentWrapper.setPadding(
        binding.contentWrapper.paddingLeft,
        contentBaseTopPadding + height,
        binding.contentWrapper.paddingRight,
        binding.contentWrapper.paddingBottom)
    // The spacer takes the full inset height, matching the extra top padding above.
    binding.spacer.layoutParams.apply { this.height = height }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attach(this)
    binding.apply {
      appBar.b(NavTitleFadeBehavior(iaDynamicSectionsTitle, 0.4f))
      iaDynamicSectionsTitle.setText(StringRes.ia_tabs_manage)

      val colorRes = resolveColor(context, ColorIds.color_primary_base)

      swipeRefresh.setColorSchemeColors(colorRes)
      swipeRefresh.setOnRefreshListener {
        refreshSections()

        // Half a second after the refresh starts, the spinner is hidden without waiting for
        // sections to finish; any timer error is rethrown.
        swipeDisposable =
            Single.timer(500, TimeUnit.MILLISECONDS)
                .L(ioScheduler)
                .H(uiScheduler)
                .subscribe(
                    { binding.swipeRefresh.isRefreshing = false },
                    { throw RuntimeException(it) })
      }
    }
  }

  override fun onDetachedFromWindow() {
    // The presenter is detached before leak watching so it holds no reference to this page while
    // it is watched.
    presenter.detach()
    refWatcher.watch(this, "Page")
    // Cancels a pending timer so its callback cannot touch the binding after detach.
    swipeDisposable?.dispose()
    super.onDetachedFromWindow()
  }

  // Tells each section whether it is currently visible inside the scroll view
  fun updateSectionVisibility() {
    binding.iaDynamicScrollView.withSize { _, _, _ ->
      val hit = Rect()
      binding.iaDynamicScrollView.getHitRect(hit)
      binding.iaDynamicSectionsContainer.children().forEach {
        // Each child's flag comes from the boolean result, true when any part of the child is on
        // screen.
        val visible = it.getLocalVisibleRect(hit)
        (it as? ScrollableSection)?.setVisibleInScroll(visible)
      }
    }
  }

  override fun refreshSections() {
    // Children that do not implement RefreshableSection are skipped.
    binding.iaDynamicSectionsContainer.children().forEach { (it as? RefreshableSection)?.refresh() }
  }

  override fun scrollToTop() {
    binding.iaDynamicScrollView.d0(View.FOCUS_UP)
    binding.appBar.setExpanded(true)
  }

  // Moves the given section to the top of the container
  override fun addSection(section: ScrollableSection) {
    val sectionView = section as View
    // If the section is already first, the container is left alone; otherwise it is removed and
    // put back at index 0.
    if (binding.iaDynamicSectionsContainer.children().first() != sectionView) {
      binding.iaDynamicSectionsContainer.removeView(sectionView)
      binding.iaDynamicSectionsContainer.addView(sectionView, 0)
    }
  }

}
