/*
 * Function0 that, depending on caseIndex, either binds a view tree or runs a presenter action,
 * casting the shared target to the type each case needs. Index 0 looks up the merchant details
 * page's child views in a fixed order and builds a MerchantDetailsPageBinding. If a view is
 * missing, it throws NullPointerException naming the resource of the first view it cannot find.
 * Index 1 does the same for two table cells on the settings information page. Any other index
 * opens the full-screen takeover path and sets the global bankLinked flag.
 */
package app.merchant;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;
import com.eldarix.feed.merchantDetails.MerchantDetailsPage;
import com.eldarix.settings.SettingsMoreInformationPage;
import com.eldarix.ui.widget.TableCellView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.callbacks4.OnboardingFlags;
import app.resources3.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.settings.bindings.TableCellPairBindings;
import app.resources7.IdResources;
import viewbindings.ButtonCardBinding;
import viewbindings.MerchantDetailsBinding;
import viewbindings.MerchantDetailsPageBinding;
import views.ViewFinder;

public final class PageViewBinder implements Function0 {
   /**
    * The target passed at construction must be the type this index's branch casts to, or invoke
    * throws ClassCastException.
    */
   public final int caseIndex;
   public final Object target;

   public PageViewBinder(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object target = this.target;
      switch(this.caseIndex) {
      case 0: {
         int noIndex = MerchantDetailsPage.NO_INDEX;
         // id always holds the page-level id most recently looked up, so whichever lookup fails
         // leaves its own id here for the error message.
         int id = ViewIds.backButton;
         MerchantDetailsPage page = (MerchantDetailsPage)target;
         ImageView backButton = (ImageView)ViewFinder.findChildViewById(id, page);
         // A missing view inside the error layout is reported against that layout, any other against the page
         pageLookup: {
            if (backButton != null) {
               id = ViewIds.buttonLayout;
               ComposeView buttonLayout = (ComposeView)ViewFinder.findChildViewById(id, page);
               if (buttonLayout != null) {
                  id = ViewIds.errorLayout;
                  View errorLayout = ViewFinder.findChildViewById(id, page);
                  if (errorLayout != null) {
                     // errorId tracks lookups inside the error layout separately from id, because
                     // those views are searched under errorLayout and named through its resources.
                     int errorId = ViewIds.errorText;
                     if ((TextView)ViewFinder.findChildViewById(errorId, errorLayout) != null) {
                        errorId = ViewIds.goBackButton;
                        TextView goBackButton = (TextView)ViewFinder.findChildViewById(errorId, errorLayout);
                        if (goBackButton != null) {
                           errorId = ViewIds.refreshButton;
                           Button refreshButton = (Button)ViewFinder.findChildViewById(errorId, errorLayout);
                           if (refreshButton != null) {
                              // errorLayout is cast to ConstraintLayout here, so an error layout
                              // of another type throws ClassCastException instead of the
                              // missing-view error.
                              ButtonCardBinding errorBinding = new ButtonCardBinding((ConstraintLayout)errorLayout, goBackButton, refreshButton);
                              id = ViewIds.merchantDetailRecyclerView;
                              RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(id, page);
                              if (recyclerView != null) {
                                 id = ViewIds.merchantDetailsAppBar;
                                 // The app bar, like errorText and the wish list button, only has
                                 // to exist and is not kept in the binding.
                                 if ((AppBarLayout)ViewFinder.findChildViewById(id, page) != null) {
                                    id = ViewIds.merchantDetailsShimmer;
                                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout)ViewFinder.findChildViewById(id, page);
                                    if (shimmer != null) {
                                       id = ViewIds.merchantDetailsToolbar;
                                       Toolbar toolbar = (Toolbar)ViewFinder.findChildViewById(id, page);
                                       if (toolbar != null) {
                                          id = ViewIds.pageLayout;
                                          CoordinatorLayout pageLayout = (CoordinatorLayout)ViewFinder.findChildViewById(id, page);
                                          if (pageLayout != null) {
                                             id = ViewIds.topSection;
                                             View topSection = ViewFinder.findChildViewById(id, page);
                                             if (topSection != null) {
                                                MerchantDetailsBinding topSectionBinding = MerchantDetailsBinding.bind(topSection);
                                                id = ViewIds.wishListButton;
                                                if ((ImageView)ViewFinder.findChildViewById(id, page) != null) {
                                                   return new MerchantDetailsPageBinding(page, backButton, buttonLayout, errorBinding, recyclerView, shimmer, toolbar, pageLayout, topSectionBinding);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }

                              // Reached when the error layout bound fully but a later page-level
                              // view is missing. Breaking out skips the error-layout throw, so the
                              // message uses id and the page's resources; for example, a missing
                              // shimmer leaves id at merchantDetailsShimmer and reports it against
                              // the page.
                              break pageLookup;
                           }
                        }
                     }

                     // Reached only when errorText, goBackButton or refreshButton is missing, so
                     // errorId names that view: goBackButton, for example, when errorText exists
                     // but the back button does not.
                     String resourceName = errorLayout.getResources().getResourceName(errorId);
                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  }
               }
            }
         }

         // Reached when backButton, buttonLayout or errorLayout is missing, or through the break
         // above; either way id names the failed page-level lookup.
         String resourceName = page.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      case 1: {
         int defaultValue = SettingsMoreInformationPage.defaultValue;
         // Lookups run help center first, then rate app, so if both cells are missing the error
         // names settingsHelpCenter.
         int id = IdResources.settingsHelpCenter;
         View page = (SettingsMoreInformationPage)target;
         TableCellView helpCenterCell = (TableCellView)ViewFinder.findChildViewById(id, page);
         if (helpCenterCell != null) {
            id = IdResources.settingsRateApp;
            TableCellView rateAppCell = (TableCellView)ViewFinder.findChildViewById(id, page);
            if (rateAppCell != null) {
               return new TableCellPairBindings(page, helpCenterCell, rateAppCell);
            }
         }

         String resourceName = page.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      default:
         ((FullScreenTakeoverPresenter)target).openPelvoFenPath(true);
         // The flag is set only after openPelvoFenPath returns normally. If opening throws,
         // bankLinked keeps its previous value.
         OnboardingFlags.bankLinked = true;
         return Unit.INSTANCE;
      }
   }
}
