/*
 * Composable body that lays out a full-width two-tab toggle with "Pay in full" first and "Pay over
 * time" second. Only the second tab carries the blinking red dot resource. On each run that is not
 * skipped it rebuilds both TabContent values and a new UiEventHandler, but it remembers the
 * Function1 handed to ToggleBannerTabs.
 */
package app.checkout.options;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import events.UiEventHandler;
import app.pelvofen.envelope2.AnimationResIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PayOptionsBadgeTabsContent implements Function2 {
  public static final PayOptionsBadgeTabsContent INSTANCE;

  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }

    TabContent tab = new TabContent(new AffirmCopy.AffirmPlainText("Pay in full"), ComposableSingletons.badgeInFullTabSlot, null, null, 24);
    int badge = AnimationResIds.blinking_red_dot;
    // The Integer in the third position is the only difference in kind from the first tab, which
    // passes null there.
    TabContent tab2 = new TabContent(new AffirmCopy.AffirmPlainText("Pay over time"), ComposableSingletons.badgeOverTimeTabSlot, Integer.valueOf(badge), null, 20);
    kotlinx.collections.immutable.PersistentList tabs = kotlinx.collections.immutable.ExtensionsKt.persistentListOf(new TabContent[]{tab, tab2});
    androidx.compose.ui.Modifier mod = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
    UiEventHandler handler = new UiEventHandler<>();

    // The callback is created only when rememberedValue returns Composer.Empty, that is on first
    // composition. Later runs reuse the same IgnoreCoordinatesB, since no input is checked.
    composer.startReplaceGroup(80002674);
    Object v = composer.rememberedValue();
    Object other = androidx.compose.runtime.Composer.Companion.getEmpty();
    if (!(v == other)) {
    } else {
      v = new IgnoreCoordinatesB();
      composer.updateRememberedValue(v);
    }

    Function1 fn = (Function1) v;
    composer.endReplaceGroup();
    // Index 0 sits where OptionsPanelRecomposer passes its initialIndex.
    ToggleBannerView.ToggleBannerTabs(tabs, mod, 0, handler, fn, composer, 29104, 0);

    return Unit.INSTANCE;
  }

  static {
    INSTANCE = new PayOptionsBadgeTabsContent();
  }
}
