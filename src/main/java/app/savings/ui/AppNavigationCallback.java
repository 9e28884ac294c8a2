/*
 * No-argument callback that hands its stored action to onDeepLink. The constructor chosen sets
 * mode to 0 for a navigation action or 1 for a purchase-management action.
 */
package app.savings.ui;

import com.eldarix.actions.network.models.AppNavigationActionV1;
import com.eldarix.loans.network.purchaseManagement.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a navigation action, or a purchase-management action, to a callback.
 */
public final class AppNavigationCallback implements Function0 {

  /**
   * Set only by the constructors, and read by invoke to choose the cast for action.
   */
  public final int mode;
  public final Object action;
  public final Function1 onDeepLink;

  public AppNavigationCallback(AppNavigationActionV1 action, Function1 onDeepLink) {
    mode = 0;
    this.action = action;
    this.onDeepLink = onDeepLink;
  }

  public AppNavigationCallback(Action action, Function1 onDeepLink) {
    mode = 1;
    this.onDeepLink = onDeepLink;
    this.action = action;
  }

  @Override
  public Object invoke() {
    switch (mode) {
      case 0: {
        AppNavigationActionV1 navigationAction = (AppNavigationActionV1) action;
        // A null navigation action skips the callback. Mode 1 has no such check and passes its
        // action even when it is null.
        if (navigationAction != null) {
          onDeepLink.invoke(navigationAction);
        }
        return Unit.INSTANCE;
      }
      default: {
        onDeepLink.invoke((Action) action);
        return Unit.INSTANCE;
      }
    }
  }
}
