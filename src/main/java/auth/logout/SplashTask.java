/*
 * A Function0 with two jobs chosen by kind. For 0, target is a LogoutPresenter: SignOutComplete
 * goes into its startup state machine, then its activity navigates to a one-element list holding a
 * SplashPathImpl built from two nulls. Any other kind sends LimitsClicked to target as a
 * UiEventHandler. Both return Unit.
 */
package auth.logout;

import app.navigation.state.ActivityEvent;

import com.eldarix.android.splash.implementation.SplashPathImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import savings.injection.SavingsManagementPresenter;

public final class SplashTask implements Function0 {
  public final int kind;

  public final Object target;

  public SplashTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0 -> {
        LogoutPresenter presenter = (LogoutPresenter) target;
        // The state machine sees sign-out before navigation starts.
        presenter.getStartupStateMachine().process(ActivityEvent.SignOutComplete.INSTANCE);
        List<SplashPathImpl> paths = CollectionsKt.listOf(new SplashPathImpl(null, null));
        presenter.getFlowNavigation().navigate(presenter.getActivity(), paths);
        return Unit.INSTANCE;
      }
      default -> {
        SavingsManagementPresenter.SavingsManagementEvent.LimitsClicked event = SavingsManagementPresenter.SavingsManagementEvent.LimitsClicked.INSTANCE;
        ((events.UiEventHandler<SavingsManagementPresenter.SavingsManagementEvent>) target).onEvent(event);
        return Unit.INSTANCE;
      }
    }
  }
}
