/*
 * Composable body for an Overdue tab. It builds a page from the state's icon and title and, when
 * the state has a cta, adds a primary button in the critical tone. It then renders the page
 * through renderPage, with a remembered SingleOptionContent lambda as the body. The button's
 * callback is ActionCallback with kind 0, remembered and rebuilt only when onAction changes.
 */
package app.checkout.options;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import app.ui.button.ButtonEmphasis;
import app.ui.button.ButtonTone;
import events.UiEventHandler;
import app.card.HomeEvent;
import app.pelvofen.content.PayStateToggleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryOptionContent implements Function2 {
  public final PayStateToggleModel.PayTab.MibeRaTab.Overdue pageState;
  public final UiEventHandler<HomeEvent> onAction;

  public SecondaryOptionContent(PayStateToggleModel.PayTab.MibeRaTab.Overdue pageState, UiEventHandler<HomeEvent> onAction) {
    this.pageState = pageState;
    this.onAction = onAction;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
      PayStateToggleModel.PayTab.MibeRaTab.Overdue pageState = this.pageState;
      // Unlike the BnplUnavailable page, the title is built on every run whatever getTitle()
      // returns, and it carries no click callback.
      ToggleBannerPageData.ToggleBannerPageTitle pageTitle = new ToggleBannerPageData.ToggleBannerPageTitle(null, pageState.getTitleIcon(), pageState.getTitle(), null, null, null, 115);

      composer.startReplaceGroup(478267177);
      AffirmCopy.AffirmPlainText plainText = pageState.getCta();
      ToggleBannerPageData.ToggleBannerPageActionButton btnAction;
      // No cta means no button and no remembered callback group.
      if (plainText == null) {
        btnAction = null;
      } else {
        ButtonEmphasis primary = ButtonEmphasis.PRIMARY;
        ButtonTone critical = ButtonTone.CRITICAL;
        composer.startReplaceGroup(-573530541);
        UiEventHandler<HomeEvent> onAction = this.onAction;
        boolean b = composer.changed(onAction);
        Object v = composer.rememberedValue();
        Object other = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The callback is rebuilt when onAction changed or the slot is still Composer.Empty;
        // otherwise the stored one is reused.
        if (!(b || (v == other))) {
        } else {
          // Kind 0 makes the callback emit OverdueButtonClicked through onAction.
          v = new ActionCallback(onAction, 0);
          composer.updateRememberedValue(v);
        }

        Function0 action = (Function0) v;
        composer.endReplaceGroup();
        btnAction = new ToggleBannerPageData.ToggleBannerPageActionButton(plainText, primary, action, false, critical, false, false, 152);
      }

      composer.endReplaceGroup();
      ToggleBannerPageData page = new ToggleBannerPageData(pageTitle, btnAction, 4);
      // Reads the same field as the local pageState above, so both refer to one object.
      PayStateToggleModel.PayTab.MibeRaTab.Overdue param = this.pageState;
      PageComposablesKt.renderPage(page, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1221264277, true, new SingleOptionContent(param), composer, 54), null, composer, 48, 4);
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
