/*
 * Composable body that shows a full-width two-tab toggle with "Pay over time" first and "Pay in
 * full" second. Each tab uses an empty slot lambda and no badge. The tab order is the reverse of
 * PayOptionsBadgeTabsContent.
 */
package app.checkout.options;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PayOptionsTabsContent implements Function2 {
  public static final PayOptionsTabsContent INSTANCE;

  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }

    TabContent tab = new TabContent(new AffirmCopy.AffirmPlainText("Pay over time"), ComposableSingletons.overTimeTabSlot, null, null, 24);
    TabContent tab2 = new TabContent(new AffirmCopy.AffirmPlainText("Pay in full"), ComposableSingletons.inFullTabSlot, null, null, 24);
    kotlinx.collections.immutable.PersistentList tabs = kotlinx.collections.immutable.ExtensionsKt.persistentListOf(new TabContent[]{tab, tab2});
    androidx.compose.ui.Modifier mod = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
    // A new handler is built on every run that is not skipped, and no other code shown here shares
    // it.
    UiEventHandler handler = new UiEventHandler<>();

    // The Function1 lives in its own replace group, and IgnoreCoordinatesA is created only when
    // the slot holds Composer.Empty. With no inputs compared, it is never replaced afterwards.
    composer.startReplaceGroup(1132151981);
    Object v = composer.rememberedValue();
    Object other = androidx.compose.runtime.Composer.Companion.getEmpty();
    if (!(v == other)) {
    } else {
      v = new IgnoreCoordinatesA();

      composer.updateRememberedValue(v);
    }

    Function1 fn = (Function1) v;
    composer.endReplaceGroup();
    ToggleBannerView.ToggleBannerTabs(tabs, mod, 0, handler, fn, composer, 29104, 0);

    return Unit.INSTANCE;
  }

  static {
    INSTANCE = new PayOptionsTabsContent();
  }
}
