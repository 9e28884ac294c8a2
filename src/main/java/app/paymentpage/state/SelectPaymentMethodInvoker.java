/*
 * Acts as a Function0, so the presenter is built only when invoke runs, from the context and page
 * given at construction. Each invoke reads the current path from the context and accepts only a
 * SelectPaymentMethodComposePath. It copies that path's fields into a SelectPaymentMethodData and
 * hands the data, with the page's event handler, to the page's presenter factory.
 */
package app.paymentpage.state;

import addcard.ui.InstrumentUtilsKt;

import android.content.Context;

import app.resources.paymentmethods.SelectPaymentMethodData;

import com.eldarix.payment.prefs.implementation.SelectPaymentMethodComposePath;
import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPresenter;
import com.eldarix.payment.prefs.implementation.compose.pages.SelectPaymentMethodPageCompose;

import java.util.Set;

import kotlin.jvm.functions.Function0;

import navigation3.BackstackKeys;
import paths.PageOptions;

/**
 * Resolves the select-payment-method path from the context and creates the page's presenter from
 * it.
 */
public final class SelectPaymentMethodInvoker implements Function0<PaymentMethodPresenter> {
  public final Context context;
  public final SelectPaymentMethodPageCompose page;

  public SelectPaymentMethodInvoker(Context context, SelectPaymentMethodPageCompose page) {
    this.context = context;
    this.page = page;
  }

  @Override
  public PaymentMethodPresenter invoke() {
    PageOptions path = BackstackKeys.getKey2(this.context);
    boolean isComposePath = path instanceof SelectPaymentMethodComposePath;
    // A null path also fails the instanceof test, so it throws here with a message ending in null.
    if (!isComposePath) {
      throw new UnsupportedOperationException(
          "Unsupported path: " + path);
    }
    SelectPaymentMethodComposePath composePath = (SelectPaymentMethodComposePath) path;
    // The supported instruments are converted before the data is built; the resulting Set is raw
    // and is passed on as is.
    Set supportedClasses =
        InstrumentUtilsKt.toInstrumentClasses(composePath.getSupportedInstruments());
    // returnPath is cast to PageOptions and throws ClassCastException otherwise.
    // supportedInstruments is passed as its instrument classes.
    SelectPaymentMethodData paymentMethodData =
        new SelectPaymentMethodData(
            composePath.getSelectPaymentMethodCoordinator(),
            (PageOptions) composePath.getReturnPath(),
            composePath.getUserLabels(),
            supportedClasses,
            composePath.getCurrentStep());
    SelectPaymentMethodPageCompose page = this.page;
    return page.getPresenterFactory().create(paymentMethodData, page.getEventHandler());
  }
}
