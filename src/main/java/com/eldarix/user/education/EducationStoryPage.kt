/*
 * A Compose-backed Android view that hosts one education story. It reads the story path from its
 * context and builds its view model lazily from that path. On attach it gives the view model a
 * reference back to itself, and on detach it clears the view model's subscriptions. Composition
 * wraps everything in the theme dispatcher and builds one event handler per view model. It then
 * shows the slide at the current pager index, with a top padding driven by onChanged.
 */
package com.eldarix.user.education

import app.ui.FlowHost
import app.installment.action.SupportHost
import app.installment.action.ScreenFactory
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.eldarix.user.education.network.models.AnimationEducationSlide
import com.eldarix.user.education.path.EducationStoryPath
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import app.ui.ErrorHost
import app.resources8.ChangeListener
import navigation3.getKey
import app.ui.ViewCoroutineScopes.getCoroutineScope as navigationContext
import app.telretix.TabsPathFactory
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher
import app.education.slides.storyBackground
import navigation3.NavigationHost
import app.guarantee.decline.GuaranteeDeclineCallbacks as ObtainJaldelinPresenter
import app.copy.compose.ArrayDispatcher
import analytics.CombinedAnalyticsTracker
import app.compose.BaseComposeView
import vcn.VcnHandlerPresenter

class EducationStoryPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  private val presenterFactory: EducationStoryViewModel.Factory,
  private val navigationActionClickHandlerFactory: ScreenFactory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  override val homePathProvider: TabsPathFactory,
  private val experimentation: ExperimentRegistry
) : BaseComposeView(context, attrs),
  FlowHost,
  ErrorHost,
  SupportHost,
  ChangeListener {

  /**
   * LazyThreadSafetyMode.NONE skips synchronisation, so the path must be first read from a single
   * thread.
   */
  private val path: EducationStoryPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getKey<EducationStoryPath>()
  }

  // Top padding in dp, updated from the pixel value reported through onChanged
  val dragOffset = mutableFloatStateOf(0f)

  /**
   * Whichever member touches presenter first creates it: attach, setLoading, composition or the
   * presenter getters. The click handler is built with this view's coroutine scope and with this
   * view as its host.
   */
  private val presenter: EducationStoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(
      path.storyId,
      path.slides.size,
      path.trackingPage,
      navigationActionClickHandlerFactory.create(navigationContext(this), this)
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Events reach the page through receiver.page, so this assignment must happen before the
    // handler calls into the page.
    presenter.page = this
  }

  override fun onDetachedFromWindow() {
    // The ref watcher is registered before the subscriptions are cleared and the superclass
    // detaches. Clearing cancels in-flight markStorySeen and network-action calls, and the network
    // call's doFinally then resets pageLoaded.
    refWatcher.watch(this, "Page")
    presenter.disposables.clear()
    super.onDetachedFromWindow()
  }

  override fun setLoading(isLoading: Boolean) {
    // This is the same flag the network action toggles, and the box content reads it as isLoading.
    presenter.pageLoaded.value = isLoading
  }

  fun getExperimentation(): ExperimentRegistry = experimentation

  /**
   * Both host getters return the same view model instance.
   */
  override val obtainJaldelinPresenter: ObtainJaldelinPresenter get() = presenter

  override val vcnHandlerPresenter: VcnHandlerPresenter get() = presenter

  override val snackBarParent: ViewGroup get() = this

  override val viewGroup: ViewGroup get() = this

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      val presenter = presenter
      // The key is the presenter, so the handler is rebuilt only if the lazy presenter instance
      // changes, which in practice means once.
      val handleEvent = remember(presenter) { EducationEventHandler(presenter) }
      StoryPageAnimatedContent(handleEvent)
    }
  }

  @Composable
  fun StoryPageAnimatedContent(handleEvent: (EducationStoryEvent) -> Unit) {
    val slides = path.slides
    val slideCount = slides.size
    // The slide index is kept across recompositions but starts again at 0 whenever this composable
    // enters composition.
    val pagerState = remember { mutableIntStateOf(0) }
    // This returns the existing dragOffset state object. Reading floatValue below makes the
    // padding recompose whenever onChanged writes it.
    val topPadding = remember { dragOffset }
    // At least one slide is required, because index 0 of an empty list throws.
    val slide = slides[pagerState.intValue]
    val isAnimatedSlide = slide is AnimationEducationSlide
    // The provider is rebuilt only when the slide changes, and it ignores its argument and always
    // returns that slide.
    val slideProvider = remember(slide) { { _: Any? -> slide } }
    BoxWithConstraints(
      modifier = Modifier.fillMaxSize()
        .padding(top = topPadding.floatValue.dp)
        .storyBackground(isAnimatedSlide, slideProvider)
        .then(
          Modifier.pointerInput("drag") {
            // Consuming every vertical drag change keeps those gestures from reaching parent
            // handlers.
            detectVerticalDragGestures { change, _ -> change.consume() }
          }
        )
    ) {
      EducationStoryPageBoxContent(
        this@EducationStoryPage,
        presenter,
        path,
        slides,
        slideCount,
        pagerState,
        handleEvent
      )
    }
  }

  override fun onChanged(px: Int, isShown: Boolean) {
    // Pixels are converted to dp by dividing by the screen density. For example, 300 px at density
    // 3.0 gives 100 dp of top padding; isShown is ignored.
    dragOffset.floatValue = px / resources.displayMetrics.density
  }
}
