/*
 * Function0 whose invoke performs one of three actions picked by caseIndex, casting the stored
 * target to the type that action needs. Index 0 returns the page's presenter. Index 1 builds
 * MoreInformationBindings after two child views are found. Any other index logs a secondary action
 * on a FullScreenTakeoverPresenter and then opens its path.
 */
package app.merchant;

import android.widget.TextView;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;
import com.eldarix.feed.merchantDetails.MerchantDetailsPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.settings.SettingsMoreInformationPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.settings.bindings.MoreInformationBindings;
import app.resources7.IdResources;
import views.ViewFinder;

public final class PageBinder implements Function0 {
   /**
    * The target passed at construction must match the branch this index selects, or the cast in
    * invoke throws ClassCastException.
    */
   public final int caseIndex;
   public final Object target;

   public PageBinder(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object target = this.target;
      switch(this.caseIndex) {
      case 0:
         return MerchantDetailsPage.createPresenter((MerchantDetailsPage)target);
      case 1: {
         int defaultValue = SettingsMoreInformationPage.defaultValue;
         int id = IdResources.copyrightWithVersion;
         SettingsMoreInformationPage page = (SettingsMoreInformationPage)target;
         TextView copyrightView = (TextView)ViewFinder.findChildViewById(id, page);
         if (copyrightView != null) {
            id = IdResources.settingsMoreInformationNav;
            if ((NavBar)ViewFinder.findChildViewById(id, page) != null) {
               return new MoreInformationBindings(page, copyrightView);
            }
         }

         // Report the id of the first required view that is missing
         String resourceName = page.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      default: {
         FullScreenTakeoverPresenter presenter = (FullScreenTakeoverPresenter)target;
         presenter.successRateMonitoringUseCase.logSecondaryAction();
         presenter.openPelvoFenPath(true);
         return Unit.INSTANCE;
      }
      }
   }
}
