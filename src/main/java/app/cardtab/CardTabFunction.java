/*
 * Packs three unrelated callbacks behind one Function0, and the kind given at construction picks
 * one on each invoke. Kind 0 wraps a CardTabPage in a new binding. Kind 1 runs a wrapped Function0
 * and returns Unit. Any other kind logs the profile legal tap and appends the settings path to the
 * ProfilePage's navigation. The target's runtime type must match the kind, or the cast fails.
 */
package app.cardtab;

import com.eldarix.card.implementation.CardTabPage;
import com.eldarix.settings.ProfilePresenter;
import com.eldarix.settings.apprefresh.ProfilePage;

import analytics.TrackingGateway;
import analytics.events5.AnalyticsEvent2;
import app.cardtab.ui.CardTabPageBinding;
import navigation3.NavigationMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that runs one of several card tab and profile callbacks, chosen by kind.
 */
public final class CardTabFunction implements Function0 {
  
  public final int kind;
  
  public final Object target;

public CardTabFunction(Object Object0, int kind) {
  
  this.kind = kind;
  
  this.target = Object0;

}

@Override
public Object invoke() {
  
Object Object0;

switch (this.kind) {
  case 0: {
    Object0 = this.target;
    int id = CardTabPage.$stable;
    CardTabPage page = (CardTabPage)Object0;
   
    // A null page fails here with a message naming rootView, before the binding is built.
    if(page == null)throw new NullPointerException("rootView");

    else {
    return new CardTabPageBinding(page);
  }
  }
  case 1: {
    Object0 = ((Function0)this.target).invoke();
     return Unit.INSTANCE;}
  // Any kind other than 0 or 1, such as 2 or -1, lands here and needs a ProfilePage target.
  default: {
    
    Object0 = this.target;
    ProfilePresenter presenter = ((ProfilePage)Object0).presenter;
      
      TrackingGateway.Defaults.logEventDefaults(presenter.getTrackingGateway(),
      AnalyticsEvent2.IA_PROFILE_LEGAL_TAPPED, null, null,
          6
      );
    ProfilePresenter.ProfileView.ViewDefaults.navigateTo((ProfilePage)Object0,
          ((ProfilePage)Object0).settingsPathProvider.getPath(), NavigationMode.APPEND);
    
      return Unit.INSTANCE;}
    }

}
}
