package app.checkout.options;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A fixed pair of tabs: "Pay over time" first, then "Pay in full". It is full width with index 0
 * selected and gets a new UiEventHandler on every call.
 */
public final class PayOptionsTabsContent implements Function2 {
  public static final PayOptionsTabsContent INSTANCE;

  @Override
  public final Object invoke(Object o, Object o1) {
    z0.l_2 composer = (z0.l_2) o;
    if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
      composer.G();
      return Unit.INSTANCE;
    }

    TabContent tab = new TabContent(new AffirmCopy.AffirmPlainText("Pay over time"), ComposableSingletons.overTimeTabSlot, null, null, 24);
    TabContent tab2 = new TabContent(new AffirmCopy.AffirmPlainText("Pay in full"), ComposableSingletons.inFullTabSlot, null, null, 24);
    kotlinx.collections.immutable.PersistentList tabs = kotlinx.collections.immutable.ExtensionsKt.persistentListOf(new TabContent[]{tab, tab2});
    androidx.compose.ui.e_2 mod = androidx.compose.foundation.layout.h_2.e(androidx.compose.ui.e_2.a_2.a, 1.0F);
    UiEventHandler handler = new UiEventHandler<>();

    composer.N(1132151981);
    Object v = composer.z();
    Object other = z0.l_2.a_2.a;
    // There are no inputs to compare, so IgnoreCoordinatesA is built only when z() returns the
    // marker a.
    if (!(v == other)) {
    } else {
      v = new IgnoreCoordinatesA();

      composer.q(v);
    }

    Function1 fn = (Function1) v;
    composer.H();
    ToggleBannerView.ToggleBannerTabs(tabs, mod, 0, handler, fn, composer, 29104, 0);

    return Unit.INSTANCE;
  }

  static {
    INSTANCE = new PayOptionsTabsContent();
  }
}
