/*
 * Shows a fixed education screen built from image, header, list and call-to-action sections, and
 * connects its UI events to a presenter. The sections are rebuilt from string and drawable
 * resources on each composition and drawn inside the app theme, and the close button reports an
 * exit event through uiEventHandler. When the view attaches, the lazily created presenter gets a
 * reference to the page and a subscription that delivers events on its UI scheduler to a
 * MileZaEventHandler. Detaching clears that subscription and hands the view to the leak watcher.
 */
package com.eldarix.superapp.implementation.ui.mileza

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import theme.ProvideEnabledFlag
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.display.CtaDisplay
import app.display.HeaderDisplay
import app.display.ImageDisplay
import app.display.ListDisplay
import app.display.ListItem
import events.UiEventHandler
import app.ui.FlowHost
import app.ui.ListView
import app.ui.compose.MileZaEventHandler as PurchasingPowerEventConsumer
import app.ui.compose.renderSections
import app.display.SectionItem
import kotlinx.collections.immutable.ImmutableList
import theme.AppTheme
import icons.iconPainter
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.collections.immutable.toImmutableList
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import app.home.factory.PromoDrawableIds
import app.home.factory.StringIds
import app.copy.compose.ArrayDispatcher
import app.compose.BaseComposeView

internal class MileZaEduPage constructor(
  context: Context,
  attributeSet: AttributeSet?,
  val presenterFactory: MileZaEduPresenter.PresenterFactory,
  override val flowNavigation: NavigationHost,
  private val refWatcher: LeakWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
) : BaseComposeView(
  context,
  attributeSet
), FlowHost, ListView {
  /**
   * This must be lazy because property initializers run in declaration order, so an eager call
   * here would pass uiEventHandler before it is assigned, which is null. The first access happens
   * in onAttachedToWindow, after construction has finished.
   */
  private val presenter by lazy { presenterFactory.createPresenter(uiEventHandler = uiEventHandler) }
  /**
   * The page's single event stream: the close button writes to it, and the same instance is passed
   * to the presenter factory.
   */
  val uiEventHandler = UiEventHandler<MileZaEvent>()

  @Composable
  override fun Content() {
    // This is built inside Content because stringResource, painterResource and iconPainter can
    // only be called during composition. The list order is the top-to-bottom order on screen, and
    // the list is made immutable to fit the screen's parameter type.
    val generateSections = listOf(
      ImageDisplay(
        image = painterResource(PromoDrawableIds.ppedu_hero)
      ),
      HeaderDisplay(
        title = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_title)),
        content = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_subtitle))
      ),
      ListDisplay(
        title = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_body_1_title)),
        items = listOf(
          ListItem(
            icon = iconPainter(DrawableResources.icon_shop),
            title = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_body_1_header_1)),
            content = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_body_1_copy_1))
          ),
          ListItem(
            icon = iconPainter(DrawableResources.icon_history),
            title = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_body_1_header_2)),
            content = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_body_1_copy_2))
          ),
          ListItem(
            icon = iconPainter(DrawableResources.icon_pages),
            title = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_body_1_header_3)),
            content = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_body_1_copy_3))
          )
        )
      ),
      ImageDisplay(
        image = painterResource(PromoDrawableIds.refreshed_repayment_visual)
      ),
      ListDisplay(
        title = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_body_2_title)),
        items = listOf(
          ListItem(
            content = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_body_2_subtitle))
          ),
          ListItem(
            icon = iconPainter(DrawableResources.icon_double_chevron_right),
            content = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_body_2_copy_1))
          ),
          ListItem(
            icon = iconPainter(DrawableResources.icon_double_chevron_right),
            content = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_body_2_copy_2))
          ),
          ListItem(
            icon = iconPainter(DrawableResources.icon_double_chevron_right),
            content = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_body_2_copy_3))
          ),
          ListItem(
            content = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_body_2_subtext))
          )
        )
      ),
      CtaDisplay(
        onClick = { showEmpty() },
        content = AffirmCopy.AffirmMark(stringResource(StringIds.purchasing_power_edu_cta))
      )
    ).toImmutableList()

    affirmThemeProvider.dispatch {
      ProvideEnabledFlag {
        MileZaEduScreen(
          sections = generateSections
        )
      }
    }
  }

  /**
   * The sections under the app theme; the close button reports an exit click.
   */
  @Composable
  private fun MileZaEduScreen(sections: ImmutableList<SectionItem>) {
    AppTheme {
      // The exit click goes into uiEventHandler, and it reaches the presenter only while the
      // subscription made in onAttachedToWindow is active.
      renderSections(sections, onClose = { uiEventHandler.handle(MileZaEvent.ExitClickedEvent.INSTANCE) })
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Binds this page to the presenter and forwards UI events to it.
    val eduPresenter = presenter
    // The page is assigned before subscribing, so anything that reads presenter.page while
    // handling events finds it already set; reading a lateinit property before it is assigned
    // throws.
    eduPresenter.page = this
    // Subscribes on the IO scheduler and delivers on the UI scheduler. The disposable goes into
    // the presenter's composite so that detaching can cancel it, and each attach adds one new
    // subscription.
    eduPresenter.disposables += eduPresenter.uiEventHandler.events
      .subscribeOn(eduPresenter.ioScheduler)
      .observeOn(eduPresenter.uiScheduler)
      .subscribe(PurchasingPowerEventConsumer(eduPresenter))
  }

  override fun onDetachedFromWindow() {
    // Unlike dispose, clear leaves the composite usable, so a later reattach can add a fresh
    // subscription to the same presenter.
    presenter.disposables.clear()
    // The page is handed to the leak watcher under the label "Page" once its subscriptions are
    // cleared.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
