/*
 * Serves as a Kotlin no-argument callback for two unrelated screens. Case 0 reads the current
 * backstack key from the Context, turns a prompt path into prompt data and asks the page's
 * presenter factory for a presenter. The default case turns the payment method page state into a
 * click event and hands it to the event handler.
 */
package app.funding.ui;

import android.content.Context;

import com.eldarix.guarantee.implementation.GuaranteePfJaldelinApplicationPromptComposePath;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeJaldelinApplicationPromptComposePage;

import app.guarantee.compose.GuaranteeJaldelinApplicationPromptData;
import navigation3.BackstackKeys;
import paths.PageOptions;
import app.payment.selection.PaymentMethodEvent;
import app.paymentpage.state.PaymentMethodPageState;
import routes.RoutePath;
import text.StringUtils;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two behaviours chosen by caseIndex. Case 0 needs a Context and a
 * GuaranteeJaldelinApplicationPromptComposePage. The default case needs a PaymentMethodPageState
 * and a UiEventHandler.
 */
public final class JaldelinPromptFunction implements Function0 {
  public final int caseIndex;

  /**
   * Holds the prompt page in case 0 and the UiEventHandler in the default case.
   */
  public final Object callback;
  /**
   * Holds the Context for the backstack lookup in case 0 and the PaymentMethodPageState in the
   * default case.
   */
  public final Object context;
  public JaldelinPromptFunction(int caseIndex, Object context, Object callback) {

    this.caseIndex = caseIndex;
    this.context = context;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    Object callback = this.callback;
    Object context = this.context;
    switch (caseIndex) {
      case 0:
        int defaultValue = GuaranteeJaldelinApplicationPromptComposePage.$stable;
        GuaranteeJaldelinApplicationPromptData guaranteeJaldelinApplicationPromptData;
        PageOptions key = BackstackKeys.getKey((Context) context);
        // Only a prompt path carries the response and coordinator that the prompt data needs. Any
        // other key, including null, throws UnsupportedOperationException.
        if (key instanceof GuaranteePfJaldelinApplicationPromptComposePath) {
          guaranteeJaldelinApplicationPromptData = new GuaranteeJaldelinApplicationPromptData(((GuaranteePfJaldelinApplicationPromptComposePath) key).getPfResponse(), ((GuaranteePfJaldelinApplicationPromptComposePath) key).getCoordinator());
        } else {
          throw new UnsupportedOperationException(StringUtils.concat("Unsupported path: ", key));
        }
        // The presenter is built from the prompt data together with the page's own events.
        return ((GuaranteeJaldelinApplicationPromptComposePage) callback).getPresenterFactory().create(guaranteeJaldelinApplicationPromptData, ((GuaranteeJaldelinApplicationPromptComposePage) callback).getEvents());
      default:
        UiEventHandler uiEventHandler = (UiEventHandler) callback;

        PaymentMethodPageState state = ((PaymentMethodPageState) context);
        PaymentMethodEvent event;
        // A selected payment method leads to SelectPaymentMethodClicked and none leads to
        // AddPaymentMethodClicked. Both carry the page data's return path cast to RoutePath.
        if( null != state.getSelectedPaymentMethodInfo()){
          event = new PaymentMethodEvent.SelectPaymentMethodClicked((RoutePath) state.getPageData().getReturnPath());}else {

          event = new PaymentMethodEvent.AddPaymentMethodClicked((RoutePath) state.getPageData().getReturnPath());
        }

        uiEventHandler.handleEvent(event);
        return Unit.INSTANCE;

    }
  }
}
