/*
 * Hosts a Compose story viewer inside a classic Android view. It reads its MelroRaDisplayPath from
 * the context, steps through the slides by index and forwards slide events to a lazily created
 * presenter. That presenter also serves as this page's ObtainJaldelinPresenter and
 * VcnHandlerPresenter; it receives the page on attach and has its disposables cleared on detach.
 * Loading state reaches the presenter through setLoading, and the status-bar inset height reaches
 * insetHeight through onChanged, which the overlay reads.
 */
package com.eldarix.user.education.simplestorydisplay

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import alerts.PaywallLauncher as LinkBankAccountUseCase
import app.melrora.display.StoryPageCollector
import app.ui.ViewCoroutineScopes.getCoroutineScope
import com.eldarix.user.education.path.MelroRaDisplayPath
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry as Experimentation
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.ui.ResponseCallbacks
import app.tabs.HomePathProvider
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.installment.action.InstallmentDependencies
import app.installment.action.ScreenFactory
import app.installment.action.SupportHost
import navigation3.NavigationHost
import app.resources8.ChangeListener
import navigation3.getKey as path
import app.guarantee.decline.GuaranteeDeclineCallbacks as ObtainJaldelinPresenter
import app.education.slides.TextSlideContent as StoryCta
import app.education.slides.detectTap
import app.copy.compose.ArrayDispatcher as ThemeProvider
import vcn.VcnHandlerPresenter

/**
 * Shows the slides of a [MelroRaDisplayPath] one at a time.
 */
class MelroRaDisplayPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  private val presenterFactory: MelroRaDisplayPresenter.Factory,
  private val navigationActionClickHandlerFactory: ScreenFactory,
  private val refWatcher: LeakWatcher,
  private val affirmThemeProvider: ThemeProvider,
  override val homePathProvider: HomePathProvider,
  val experimentation: Experimentation,
  val linkBankAccountUseCase: LinkBankAccountUseCase,
) : AbstractComposeView(context, attrs),
  FlowHost,
  SupportHost,
  ErrorHost,
  ChangeListener,
  ListView,
  InstallmentDependencies,
  ResponseCallbacks {

  override val snackBarParent: ViewGroup get() = this

  override val viewGroup: ViewGroup get() = this

  /**
   * LazyThreadSafetyMode.NONE skips locking, so the path is read from the context once, on first
   * access, without guarding against other threads.
   */
  private val path: MelroRaDisplayPath by lazy(LazyThreadSafetyMode.NONE) { context.path() }
  /**
   * Built on first use, for example from onAttachedToWindow, with a handler that gets this view's
   * coroutine scope and the page itself.
   */
  internal val presenter: MelroRaDisplayPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(navigationActionClickHandlerFactory.create(getCoroutineScope(this), this))
  }

  // Height in pixels reported through onChanged (the status-bar inset), shown to the overlay as dp.
  val insetHeight = mutableIntStateOf(0)

  /**
   * This property and vcnHandlerPresenter both return the same presenter instance.
   */
  override val obtainJaldelinPresenter: ObtainJaldelinPresenter
    get() = presenter

  override val vcnHandlerPresenter: VcnHandlerPresenter
    get() = presenter

  @Composable
  fun StoryContent(handleEvent: (MelroRaDisplayEvent) -> Unit) {
    val slides = path.slides
    val size = slides.size
    // The slides list must be non-empty, because index 0 is read on the first composition.
    val pageIndex = remember { mutableIntStateOf(0) }
    val slide = slides[pageIndex.intValue]
    // Converts the pixel inset to dp with the current density; for example, 96 px at density 2.0
    // gives 48 dp.
    val mediaHeight = with(LocalDensity.current) { insetHeight.intValue.toDp() }

    BoxWithConstraints(
      modifier = Modifier.fillMaxSize()
        .background(Color.Black)
        .then(Modifier.pointerInput("drag") { StoryPageCollector(this@MelroRaDisplayPage).invoke(this) }),
    ) {
      // Shared by the tap detection, the StoryCta content and the AnimatedVisibility below, so a
      // tap can hide or show the overlay.
      val overlayVisible = remember { mutableStateOf(true) }
      // Passes the box's maximum width in pixels as a Long, together with the page index state and
      // the slide count.
      val tapModifier = Modifier.fillMaxSize().detectTap(pageIndex, size, constraints.maxWidth.toLong(), overlayVisible)
      // Only slides with a non-null cta get the StoryCta content, and slides without one show just
      // the overlay.
      val ctaText = slides[pageIndex.intValue].cta
      if (ctaText != null) {
        val isLoading = presenter.isLoading.value
        val currentSlide = slides[pageIndex.intValue]
        val currentIndex = pageIndex.intValue
        // Keyed on size so the lambda is rebuilt if the slide count changes; with size 3 and index
        // 2 it leaves the index at 2.
        val onNext: () -> Unit = remember(size) {
          {
            if (pageIndex.intValue < size - 1) {
              pageIndex.intValue += 1
            }
          }
        }
        // Needs no key because it only touches the remembered pageIndex state; at index 0 it does
        // nothing.
        val onPrevious: () -> Unit = remember {
          {
            if (pageIndex.intValue > 0) {
              pageIndex.intValue -= 1
            }
          }
        }
        StoryCta(tapModifier, currentSlide, currentIndex, currentSlide.slideLottieAnimation.orEmpty(), size, onPrevious, onNext,
          overlayVisible, handleEvent)
      }

      AnimatedVisibility(
        visible = overlayVisible.value,
        enter = fadeIn(),
        exit = fadeOut(),
      ) {
        with(StoryDisplayAnimatedContent(mediaHeight, size, pageIndex, slides, this@MelroRaDisplayPage, slide)) { Content() }
      }
    }

    // Runs once each time pageIndex changes and reports the slide at the current pageIndex.
    LaunchedEffect(pageIndex.intValue) {
      // Uses the slide read during the same composition, so the reported tracking data matches the
      // new index.
      handleEvent(MelroRaDisplayEvent.OnSlideLoaded(slide.pageTrackingEvent, slide.trackingType))
    }
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      StoryContent(handleEvent = presenter::handleEvent)
    }
  }

  /**
   * Only the height is stored, and the visible flag is ignored.
   */
  override fun onChanged(height: Int, visible: Boolean) {
    insetHeight.intValue = height
  }

  /**
   * Handing the page to the presenter here means the presenter only sees the page while it is
   * attached.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.page = this
  }

  /**
   * The leak watch and the disposable cleanup run before the superclass detach, ending the
   * presenter's subscriptions together with the view.
   */
  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    presenter.disposables.clear()
    super.onDetachedFromWindow()
  }

  /**
   * Writes the same isLoading holder that StoryContent reads when the current slide has a CTA.
   */
  override fun setLoading(isLoading: Boolean) {
    presenter.isLoading.value = isLoading
  }
}
