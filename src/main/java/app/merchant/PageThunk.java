/*
 * Function0 that runs one of three actions picked by caseIndex on a target of the matching type.
 * Index 0 builds a MerchantDetailsAdapter from the page and its copy parser and theme provider.
 * Index 1 logs a primary action and opens the FullScreenTakeoverPresenter's path. Any other index
 * returns the size of an ItemCollection.
 */
package app.merchant;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;
import com.eldarix.feed.merchantDetails.MerchantDetailsPage;

import collect.ItemCollection;
import feed.merchantdetails.adapter.MerchantDetailsAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageThunk implements Function0 {
   public final int caseIndex;
   public final Object target;

   public PageThunk(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.caseIndex) {
      case 0:
         MerchantDetailsPage page = (MerchantDetailsPage)this.target;
         return new MerchantDetailsAdapter(page, page.affirmCopyParser, page.affirmThemeProvider);
      case 1:
         FullScreenTakeoverPresenter presenter = (FullScreenTakeoverPresenter)this.target;
         presenter.successRateMonitoringUseCase.logPrimaryAction();
         presenter.openPelvoFenPath(true);
         return Unit.INSTANCE;
      // Negative indices and every index from 2 up end here.
      default:
         return ((ItemCollection)this.target).size();
      }
   }
}
