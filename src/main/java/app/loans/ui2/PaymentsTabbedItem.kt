@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import app.loans.handlers.ManagePageViewStateCache
import app.modifier.addIf
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import theme.LocalSpacing
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent

public class PaymentsTabbedItem(
  public val `$tabCount`: Int,
  public val `$state`: ManagePageViewStateCache,
  public val `$module`: ManagePageModule,
  public val `$impression`: ImpressionTrackerEvent?,
  public val `$selectedTabIndex`: Int?,
  public val `$onImpression`: (ImpressionTrackerEvent) -> Unit,
  public val `$onTabSelected`: (InteractionTrackerEvent) -> Unit,
  public val `$onInteraction`: (InteractionTrackerEvent, Action) -> Unit,
  public val `$onInteractionImpression`: (InteractionTrackerEvent, String) -> Unit,
  public val `$selectedIndex`: MutableState<Int?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
  public override fun invoke(
    p1: LazyItemScope,
    p2: Composer,
    p3: Int,
  ) {
    // Nothing changed and the composer may skip: jump over this item's group.
    if ((p3 and 0x11) == 16 && p2.skipping) {
      p2.skipToGroupEnd()
    } else {
      val module = `$module`
      // The module must be PaymentsTabbed. Any other module throws ClassCastException.
      val tabbed = module as ManagePageModule.PaymentsTabbed
      val title = tabbed.title
      val tabs = tabbed.tabs
      var hasImpression = false
      // A null selected index starts on the first tab.
      val selectedTabIndex = `$selectedTabIndex` ?: 0
      // The tab handler is remembered and rebuilt only when module, state or onTabSelected
      // changes. This way clicks always write into the current cache.
      p2.startReplaceGroup(-445665946)
      val state = `$state`
      val onTabSelected = `$onTabSelected`
      val tabClickChanged = p2.changedInstance(module) or p2.changedInstance(state) or
          p2.changed(onTabSelected)
      var tabClick = p2.rememberedValue()
      if (tabClickChanged || tabClick === Composer.Empty) {
        tabClick = TabSelectionHandler(`$selectedIndex`, module, state, onTabSelected)
        p2.updateRememberedValue(tabClick)
      }
      @Suppress("UNCHECKED_CAST")
      val onTabClick = tabClick as (ManagePageModule.PaymentsTab) -> Unit
      p2.endReplaceGroup()
      val verticalSpacing = p2.consume(LocalSpacing).verticalSpacing
      // Padding is applied to start, top and end only. Nothing is added at the bottom.
      val paddedModifier = Modifier.padding(
        start = p2.consume(LocalSpacing).horizontalPadding,
        top = verticalSpacing,
        end = p2.consume(LocalSpacing).horizontalPadding,
      )
      // A null impression adds no seen-tracking, because addIf skips the modifier.
      val impression = `$impression`
      if (impression != null) {
        hasImpression = true
      }
      // Remembered like the tab handler. It is rebuilt when onImpression or the impression
      // instance changes.
      p2.startReplaceGroup(-445645785)
      val onImpression = `$onImpression`
      val impressionChanged = p2.changed(onImpression) or p2.changedInstance(impression)
      var impressionModifier = p2.rememberedValue()
      if (impressionChanged || impressionModifier === Composer.Empty) {
        impressionModifier = ImpressionAddIfModifier(onImpression, impression)
        p2.updateRememberedValue(impressionModifier)
      }
      @Suppress("UNCHECKED_CAST")
      val addImpression = impressionModifier as (Modifier) -> Modifier
      p2.endReplaceGroup()
      val modifier = paddedModifier.addIf(hasImpression, addImpression)
      PaymentsTabbedModule(selectedTabIndex, `$tabCount`, 0, modifier, title, `$onImpression`,
          onTabClick, `$onInteraction`, `$onInteractionImpression`, p2, tabs)
    }
  }
}
