/*
 * Shows the guarantee jaldelin application prompt as a Compose view. The presenter is built lazily
 * from the current backstack path and given the page's single event handler. The screen draws the
 * presenter's current state and sends button taps back as events through that same handler.
 * Attaching the view starts the presenter. Detaching it drops the presenter's subscriptions and
 * passes the view to the leak watcher.
 */
package com.eldarix.guarantee.implementation.compose.pages

import affirm.theme.LocalCustomDimensions
import affirm.theme.TextStyleDefaults
import analytics.CombinedAnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.funding.ui.GuaranteeJaldelinApplicationPromptPageState
import app.guarantee.compose.GuaranteeJaldelinApplicationPromptData
import app.lazylist.LoadingBox
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.button.ButtonEmphasis
import com.eldarix.guarantee.implementation.GuaranteePfJaldelinApplicationPromptComposePath
import com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter.JaldelinEvent
import com.eldarix.ui.components.button.Button
import events.UiEventHandler
import navigation3.BackstackKeys
import navigation3.Dismissible
import navigation3.NavigationHost
import theme.LocalColors
import ui.copy.AffirmCopyText
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher

/**
 * The compose jaldelin application prompt: the response's copy with a check-now and a maybe-later
 * button; while a request runs the page shows loading.
 */
@SuppressLint("ViewConstructor")
class GuaranteeJaldelinApplicationPromptComposePage(
  context: Context,
  attrs: AttributeSet?,
  private val affirmThemeProvider: ArrayDispatcher,
  val presenterFactory: JaldelinPresenter.Factory,
  private val refWatcher: ReferenceWatcher,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
) : AbstractComposeView(context, attrs), Dismissible, FlowHost, ErrorHost {

  /**
   * The same handler instance goes to the presenter factory and to the screen, so the screen's
   * button events travel through the handler the presenter was created with.
   */
  val events = UiEventHandler<JaldelinEvent>()

  /**
   * Built on first access from the current path, which must be the compose prompt's path: its
   * response and coordinator become the presenter's data.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    // The key is the path this view is shown under, looked up from its context.
    val key = BackstackKeys.getKey(context)
    val jaldelinData = if (key is GuaranteePfJaldelinApplicationPromptComposePath) {
      GuaranteeJaldelinApplicationPromptData(key.pfResponse, key.coordinator)
    } else {
      // Any other path fails on first access to the presenter, so this page works only under the
      // compose prompt's path.
      throw UnsupportedOperationException("Unsupported path: $key")
    }
    presenterFactory.create(jaldelinData, events)
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch(arrayOf<ProvidedValue<*>>()) {
      // On each composition the presenter's current page state is read and passed to the screen
      // along with the shared handler.
      JaldelinApplicationPromptScreen(presenter.stateHolder.state.value, events)
    }
  }

  /**
   * Back can dismiss the page only when the navigation host can go back from this context.
   */
  override fun isDismissible(): Boolean = flowNavigation.canGoBack(context)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In a layout preview, attaching does not start the presenter.
    if (isInEditMode) return
    presenter.start()
  }

  override fun onDetachedFromWindow() {
    // clear, unlike dispose, keeps the container usable, so a later attach subscribes again.
    presenter.disposables.clear()
    // Runs after the subscriptions are cleared, so the page is watched for leaks under the label
    // Page only once its work has been dropped.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}

/** The prompt's title, amount, body and its two buttons, under a loading overlay. */
@Composable
internal fun JaldelinApplicationPromptScreen(
  state: GuaranteeJaldelinApplicationPromptPageState,
  eventHandler: UiEventHandler<JaldelinEvent>,
) {
  val dimensions = LocalCustomDimensions.current
  val typography = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies
  val textColor = LocalColors.current.textColors.colorTextDefault
  // The column fills the page and scrolls vertically, so long copy and both buttons stay
  // reachable, with size4 spacing between items.
  LoadingBox(state.isLoadingContent, modifier = Modifier.fillMaxSize()) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .background(LocalColors.current.backgroundColors.colorBgPagePrimary)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = dimensions.pagePadding, vertical = dimensions.sectionSpacing),
      verticalArrangement = Arrangement.spacedBy(dimensions.size4),
    ) {
      AffirmCopyText(state.titleText, style = typography.title2, color = textColor)
      AffirmCopyText(state.amountLabel, style = typography.title1, color = textColor)
      AffirmCopyText(state.bodyText, style = typography.bodyRegular, color = textColor)
      // Check now is the primary button, using the default emphasis.
      Button(
        text = state.checkNowButtonText.value,
        onClick = { eventHandler.handleEvent(JaldelinEvent.CheckNowClickedEvent) },
        modifier = Modifier.fillMaxWidth(),
      )
      // Maybe later uses secondary emphasis and sends the skip event.
      Button(
        text = state.laterButtonText.value,
        onClick = { eventHandler.handle(JaldelinEvent.SkipClickedEvent) },
        modifier = Modifier.fillMaxWidth(),
        emphasis = ButtonEmphasis.SECONDARY,
      )
    }
  }
}
