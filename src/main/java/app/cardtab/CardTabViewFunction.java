/*
 * Packs five callbacks behind one Function0, and the kind given at construction picks one of them.
 * The callbacks can refresh the card tab's credit info, run a wrapped Function0, wrap an
 * IAHomeV2Page in a HomeV2Binder, check a VCNCardView's children and build a VcnCardViewState, or
 * report a rate-app tap to the profile presenter. Only kinds 2 and 3 return new objects; the other
 * kinds return Unit.
 */
package app.cardtab;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.eldarix.card.implementation.CardTabPage;
import com.eldarix.settings.ProfilePresenter;
import com.eldarix.settings.apprefresh.ProfilePage;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import com.eldarix.virtualcard.ui.VCNCardView;

import views.ViewFinder;
import home.HomeV2Binder;
import vcncard.VcnCardViewState;
import app.virtualcard.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that runs one of several card tab, home, virtual card and profile callbacks,
 * chosen by kind.
 */
public final class CardTabViewFunction implements Function0 {
    public final Object target;

    public final int kind;

    public CardTabViewFunction(Object Object0, int kind) {

      this.kind = kind;

      this.target = Object0;

    }

    @Override
    public Object invoke() {

      Object Object0;

      switch (this.kind) {
      // Kind 0 asks the page's presenter to fetch credit info, then returns Unit.
      case 0: {
        CardTabPage page = (CardTabPage) target;
       
        page.presenter.fetchCreditInfo();
        return Unit.INSTANCE;

}
        case 1:  {
    // The wrapped function's result is discarded, and Unit is returned instead.
    Object0 = ((Function0)this.target).invoke();
    return Unit.INSTANCE;
  }
  case 2: {
    int id = IAHomeV2Page.$stable;

    IAHomeV2Page page = (IAHomeV2Page)this.target;
    if(page == null)throw new NullPointerException("rootView");

    else {
    return new HomeV2Binder(page);  
    }
  }
  // missingId is set before each lookup, so when a lookup returns null it still holds that view's
  // id; for example, a missing status label leaves cardStatusLabel for the message.
  case 3:{
    int id = VCNCardView.$stable;

    // Every required child view must be present; the first missing one is reported.
    int missingId = ViewIds.cardExpiredMask;
    VCNCardView vCNCardView = (VCNCardView) this.target;
    if ((ImageView) ViewFinder.findChildViewById(missingId, vCNCardView) != null) {
      missingId = ViewIds.cardStatusLabel;
      if ((TextView) ViewFinder.findChildViewById(missingId, vCNCardView) != null) {
        missingId = ViewIds.cardViewInVCNCardView;
        if ((CardView) ViewFinder.findChildViewById(missingId, vCNCardView) != null) {
          // The found views are only checked for presence and are not passed to the state.
          return new VcnCardViewState();
        }
      }
    }
    String string = vCNCardView.getResources().getResourceName(missingId);
     throw new NullPointerException("Missing required view with ID: ".concat(string));
  }
        // Any kind other than 0 to 3 needs a ProfilePage target.
        default:

        Object0 = this.target;
        ProfilePresenter presenter = ((ProfilePage) Object0).presenter;

        presenter.onRateAppTapped();
        return Unit.INSTANCE;

      }
    }
}
