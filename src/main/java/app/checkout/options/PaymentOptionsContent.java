/*
 * Composable body for a BnplUnavailable tab. It turns the state into a ToggleBannerPageData with
 * an optional title and an optional primary button. It then passes that page, together with a
 * remembered BnplUnavailableComposable content lambda, to PageComposablesKt.renderPage. Each click
 * callback is remembered in its own replace group and rebuilt only when its inputs change. A
 * missing title or cta leaves that part of the page null.
 */
package app.checkout.options;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.pelvofen.network.superapp.AffirmarkCopyItem;

import app.ui.button.ButtonEmphasis;
import events.UiEventHandler;
import app.card.HomeEvent;
import mapper.CopyMapper;
import app.pelvofen.content.PayStateToggleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentOptionsContent implements Function2 {
  public final PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable pageState;
  public final UiEventHandler<HomeEvent> onAction;
  public final boolean isEnabled;
  public final Function1<String, Unit> onError;

  public PaymentOptionsContent(PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable pageState, UiEventHandler<HomeEvent> onAction, boolean isEnabled, Function1<? super String, Unit> onError) {
    this.pageState = pageState;
    this.onAction = onAction;
    this.isEnabled = isEnabled;
    // The cast only narrows the generic type; the same Function1 reference is stored.
    this.onError = (Function1<java.lang.String, kotlin.Unit>) onError;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    // Composes unless the low two bits of the changed mask are 2 and the composer is skipping.
    if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
      PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable pageState = this.pageState;
      AffirmCopy.AffirmPlainText plainText = pageState.getTitle();
      composer.startReplaceGroup(478218270);
      Object other = androidx.compose.runtime.Composer.Companion.getEmpty();
      UiEventHandler onAction = this.onAction;
      ToggleBannerPageData.ToggleBannerPageTitle pageTitle;
      // A null title gives a null pageTitle and skips the inner group, so no OptionsAction is
      // created.
      if (plainText == null) {
        pageTitle = null;
      } else {
        composer.startReplaceGroup(-573580434);
        boolean b = composer.changed(onAction);
        Object v = composer.rememberedValue();
        // Rebuilds OptionsAction(onAction, 0) when onAction changed or nothing is remembered yet;
        // otherwise the earlier instance is reused.
        if (!(b || (v == other))) {
        } else {
          v = new OptionsAction(onAction, 0);
          composer.updateRememberedValue(v);
        }

        Function0 action = (Function0) v;
        composer.endReplaceGroup();
        pageTitle = new ToggleBannerPageData.ToggleBannerPageTitle(null, pageState.getTitleIcon(), plainText, null, null, action, 51);
      }

      composer.endReplaceGroup();
      composer.startReplaceGroup(478230357);
      AffirmarkCopyItem item = pageState.getCta();
      ButtonEmphasis emp = ButtonEmphasis.PRIMARY;

      ToggleBannerPageData.ToggleBannerPageActionButton btnAction;
      if (item == null) {
        btnAction = null;
      } else {
        // The cta is mapped to a copy value on every run; only the click callback is remembered.
        AffirmCopy copy = CopyMapper.toSuperAppCopy(item);
        composer.startReplaceGroup(-573568198);
        // A single | makes both changed calls run and record their inputs. With ||, the second
        // call would be skipped whenever onAction had changed.
        boolean b_2 = (composer.changed(pageState) | composer.changed(onAction));
        Object v_2 = composer.rememberedValue();
        if (!(b_2 || v_2 == other)) {
        } else {
          // PairRowKt receives both the state and the handler, so a change to either one replaces
          // the callback.
          v_2 = new PairRowKt(pageState, onAction);
          composer.updateRememberedValue(v_2);
        }

        Function0 action_2 = (Function0) v_2;
        composer.endReplaceGroup();
        btnAction = new ToggleBannerPageData.ToggleBannerPageActionButton(copy, emp, action_2, false, null, false, false, 184);
      }

      composer.endReplaceGroup();
      ToggleBannerPageData page = new ToggleBannerPageData(pageTitle, btnAction, 4);
      // The content lambda is remembered under its group key, and its block is the new
      // BnplUnavailableComposable carrying the current state, isEnabled and onError.
      PageComposablesKt.renderPage(page, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(861287082, true, new BnplUnavailableComposable(pageState, isEnabled, onError), composer, 54), null, composer, 48, 4);
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
