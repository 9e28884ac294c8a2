/*
 * Composable body that draws one tab for each entry in options. The tab whose index equals
 * tabState.j() uses the default inverse text colour, and the others use the supplementary colour.
 * Each tab gets a full-width modifier with z-index 2 and a test tag. Each also gets a remembered
 * TabSelectAction that reports the selection and scrolls the pager, plus a remembered
 * TabContentLambda label built from the TabContent and its colour.
 */
package app.checkout.options;

import kotlinx.coroutines.CoroutineScope;
import events.UiEventHandler;
import app.card.HomeEvent;
import theme.AppColors;
import theme.TextColors;
import affirm.theme.ThemeColors;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.TabKt;

public final class TabsContent implements Function2 {
  public final kotlinx.collections.immutable.PersistentList options;
  public final androidx.compose.foundation.pager.PagerState tabState;
  public final UiEventHandler<HomeEvent> onAction;
  public final CoroutineScope scope;

  public TabsContent(kotlinx.collections.immutable.PersistentList options, androidx.compose.foundation.pager.PagerState tabState, UiEventHandler onAction, CoroutineScope scope) {
    this.options = options;
    this.tabState = tabState;
    this.onAction = onAction;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // i counts every entry, null ones included, so tags and click indices follow list positions.
      // For options [A, null, B], B gets toggle_tab_2 and index 2.
      int i = 0;

      for (Object next : this.options) {
        // Throws once the counter has wrapped past Integer.MAX_VALUE, instead of carrying on with
        // a negative index.
        if (i < 0) {
          CollectionsKt.throwIndexOverflow();
        }

        TabContent tab = (TabContent) next;

        long c;
        // Every position opens its own replace group, even for a null entry, so the slot table
        // keeps one group per list position.
        composer.startReplaceGroup(-528657123);

        if (tab != null) {
          androidx.compose.foundation.pager.PagerState state = this.tabState;
          if (i == state.j()) {
            // Each colour branch reads LocalColors inside its own group, so the two branches stay
            // structurally distinct as the selection moves.
            composer.startReplaceGroup(-557142901);
            TextColors tc = ((AppColors) composer.consume(ThemeColors.LocalColors)).textColors;
            composer.endReplaceGroup();
            c = tc.colorTextDefaultInverse;
          } else {
            composer.startReplaceGroup(-557054644);
            TextColors tc2 = ((AppColors) composer.consume(ThemeColors.LocalColors)).textColors;
            composer.endReplaceGroup();
            c = tc2.colorTextSupplementary;
          }

          // Test tags follow the position, for example toggle_tab_0 and toggle_tab_1 for two tabs.
          String tabTestTag = "toggle_tab_" + i;
          androidx.compose.ui.Modifier mod0 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
          androidx.compose.ui.Modifier mod0_2 = androidx.compose.ui.ZIndexModifierKt.zIndex(mod0, 2.0F);
          androidx.compose.ui.Modifier mod1 = androidx.compose.ui.platform.TestTagKt.testTag(mod0_2, tabTestTag);

          boolean selected = (state.j() == i);

          composer.startReplaceGroup(-1403361016);
          UiEventHandler onAction = this.onAction;
          int index = i;
          // The four checks are joined with | so every changed call runs on each pass. The
          // TabSelectAction is rebuilt if onAction, index, scope or state has changed, or if
          // nothing is remembered yet.
          boolean b = composer.changed(onAction);
          b = b | composer.changed(index);

          CoroutineScope sc = this.scope;
          b = (b | composer.changed(sc));
          b = (b | composer.changedInstance(state));
          Object v = composer.rememberedValue();
          Object other = androidx.compose.runtime.Composer.Companion.getEmpty();

          if (!(b || v == other)) {
          } else {
            v = new TabSelectAction(onAction, index, sc, state);
            composer.updateRememberedValue(v);
          }

          Function0 onClick = (Function0) v;
          composer.endReplaceGroup();

          // The label lambda is remembered under its key, and its block is the new
          // TabContentLambda, which carries this pass's tab and colour.
          TabKt.a(selected, onClick, mod1, false, 0L, 0L, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-837488628, true, new TabContentLambda(tab, c), composer, 54), composer, 12582912, 120);
        }

        composer.endReplaceGroup();
        i++;
      }
    }

    return Unit.INSTANCE;
  }
}
