/*
 * Creates MerchantDetailsAprView instances during layout inflation, passing on the inflation
 * context and attributes plus a RefWatcher from the provider.
 */
package app.merchant;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.feed.merchantDetails.MerchantDetailsAprView;

import inflater.ViewCreator;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;

public final class MerchantDetailsAprViewFactory implements ViewCreator {
   public final Provider<RefWatcher> detailsProvider;

   public MerchantDetailsAprViewFactory(Provider<RefWatcher> detailsProvider) {
      this.detailsProvider = detailsProvider;
   }

   @Override
   public final View createView(Context context, AttributeSet attrs) {
      // The provider is queried on every createView call, so each new view gets whatever the
      // provider supplies at that moment.
      return new MerchantDetailsAprView(context, attrs, this.detailsProvider.get());
   }
}
