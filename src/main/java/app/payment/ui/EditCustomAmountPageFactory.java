package app.payment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.payment.implementation.EditCustomAmountLoanPaymentPage;

import java.util.Locale;

import app.money.MoneyFormatter2;
import factory.ProviderRef;
import inflater.ViewCreator;
import navigation3.NavigationHost;
import providing.Provider2;
import uicore.ViewDependency;

public final class EditCustomAmountPageFactory implements ViewCreator {
   public final ProviderRef amountProvider;
   public final Provider2<ViewDependency> detailsProvider;
   public final ProviderRef formatterProvider;
   public final ProviderRef localeProvider;

   /**
    * The constructor takes the view dependency last, while createView passes it third. Keep both
    * orders in mind when wiring.
    */
   public EditCustomAmountPageFactory(ProviderRef amountProvider, ProviderRef formatterProvider, ProviderRef localeProvider, Provider2 detailsProvider) {
      this.amountProvider = amountProvider;
      this.formatterProvider = formatterProvider;
      this.detailsProvider = detailsProvider;
      this.localeProvider = localeProvider;
   }

   @Override
   public final View createView(Context context, AttributeSet attrs) {
      // Provider names don't match their casts: amountProvider supplies the MoneyFormatter2 and
      // formatterProvider the NavigationHost. The arguments must stay in the page constructor's
      // order, which is formatter, navigation host, view dependency, locale.
      return new EditCustomAmountLoanPaymentPage(context, attrs, (MoneyFormatter2)this.amountProvider.get(), (NavigationHost)this.formatterProvider.get(), this.detailsProvider.get(), (Locale)this.localeProvider.get());
   }
}
