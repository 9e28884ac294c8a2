/*
 * Creates EditCustomAmountLoanPaymentPage views during layout inflation. It fetches four
 * dependencies from their providers on every createView call and passes them along with the
 * context and attributes.
 */
package app.payment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.payment.implementation.EditCustomAmountLoanPaymentPage;

import java.util.Locale;

import app.money.MoneyFormatter2;
import dagger.internal.Provider;
import inflater.ViewCreator;
import navigation3.NavigationHost;
import uicore.ViewDependency;

public final class EditCustomAmountPageFactory implements ViewCreator {
   public final Provider amountProvider;
   public final Provider<ViewDependency> detailsProvider;
   public final Provider formatterProvider;
   public final Provider localeProvider;

   public EditCustomAmountPageFactory(Provider amountProvider, Provider formatterProvider, Provider localeProvider, Provider detailsProvider) {
      this.amountProvider = amountProvider;
      this.formatterProvider = formatterProvider;
      this.detailsProvider = detailsProvider;
      this.localeProvider = localeProvider;
   }

   @Override
   public final View createView(Context context, AttributeSet attrs) {
      // Field names do not match what they hold: amountProvider must supply the MoneyFormatter2
      // and formatterProvider the NavigationHost, or these unchecked casts throw
      // ClassCastException. The page takes the locale last, after the view dependency.
      return new EditCustomAmountLoanPaymentPage(context, attrs, (MoneyFormatter2)this.amountProvider.get(), (NavigationHost)this.formatterProvider.get(), this.detailsProvider.get(), (Locale)this.localeProvider.get());
   }
}
