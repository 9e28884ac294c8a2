/*
 * Zero-argument callback with four behaviors chosen by actionId, each casting target to the type
 * that branch expects. Id 0 sends ChatIconClicked to an event handler. Id 1 builds a
 * SavingsSelectFrequencyBinding for a recurring-frequency page and throws if a required child view
 * is absent. Id 2 creates a presenter for an intro page from its factory and event relay. Any
 * other id clears past loans in the presenter's state store and logs the unload-VCN screen
 * analytics event; ids 0 and default return Unit, the others the built object.
 */
package app.home;

import android.widget.NumberPicker;
import android.widget.TextView;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.savings.implementation.SavingsSelectRecurringFrequencyPage;
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyPageContainer;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;
import com.eldarix.ui.components.button.AffirmButton;

import analytics.events5.AnalyticsEvent2;
import app.savings.binding.SavingsSelectFrequencyBinding;
import events.UiEventHandler;
import app.loans.state.ClearPastLoansReducer;
import app.loans.state.LoansStateHolder;
import analytics.TrackingListener;
import app.savings.IdResources;
import app.loans.ui3.UnloadVcnPresenter;
import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewBindingRunner implements Function0 {
    public final int actionId;
    public final Object target;

    public ViewBindingRunner(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (actionId) {
            case 0:
                int i = IAHomeV2Page.$stable;
                SuperAppUiEvent.ChatEvent.ChatIconClicked chatIconClicked = SuperAppUiEvent.ChatEvent.ChatIconClicked.INSTANCE;
                ((UiEventHandler) target).handle(chatIconClicked);
                return Unit.INSTANCE;
            case 1:
                // Binds the page's views; viewId keeps the id of the view looked up last for the error message.
                int i2 = SavingsSelectRecurringFrequencyPage.$stable;
                SavingsSelectRecurringFrequencyPage savingsSelectFrequencyPage = (SavingsSelectRecurringFrequencyPage) target;
                // Lookups run in a fixed order, confirm button, nav bar, picker, then title, and
                // stop at the first null, so the error names the earliest missing view.
                int viewId = IdResources.selectHowOftenConfirm;
                AffirmButton affirmButton = (AffirmButton) ViewFinder.findChildViewById(viewId, savingsSelectFrequencyPage);
                if (affirmButton != null) {
                    viewId = IdResources.selectHowOftenNav;
                    NavBar navBar = (NavBar) ViewFinder.findChildViewById(viewId, savingsSelectFrequencyPage);
                    if (navBar != null) {
                        viewId = IdResources.selectHowOftenPicker;
                        NumberPicker numberPicker = (NumberPicker) ViewFinder.findChildViewById(viewId, savingsSelectFrequencyPage);
                        if (numberPicker != null) {
                            viewId = IdResources.selectHowOftenTitle;
                            TextView textView = (TextView) ViewFinder.findChildViewById(viewId, savingsSelectFrequencyPage);
                            if (textView != null) {
                                // The nav bar and title must be present, but only the page, button
                                // and picker are passed into the binding.
                                return new SavingsSelectFrequencyBinding(savingsSelectFrequencyPage, affirmButton, numberPicker);
                            }
                        }
                    }
                }
                // viewId holds the id of the failed lookup, so this resolves the missing view's name.
                // An id with no resource name makes getResourceName throw
                // Resources.NotFoundException instead.
                String resourceEntryName = savingsSelectFrequencyPage.getResources().getResourceName(viewId);
                // Example: with the button and nav bar found but no picker, viewId is
                // selectHowOftenPicker here and the message names that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
            case 2:
                IntroToMoneyPageContainer introToMoneyPageContainer = (IntroToMoneyPageContainer) target;
                // Each invoke calls create again with the container's event relay; whether the
                // result is reused depends on the factory.
                return introToMoneyPageContainer.getPresenterFactory().create(introToMoneyPageContainer.getEventRelay());
            default:
                UnloadVcnPresenter unloadVcnPresenter = (UnloadVcnPresenter) target;
                LoansStateHolder loansStateHolder = unloadVcnPresenter.stateHolder;
                ClearPastLoansReducer clearPastLoansReducer = new ClearPastLoansReducer();
                // The reducer goes through the state holder's store before the analytics event is
                // logged, so the state update is requested before tracking runs.
                loansStateHolder.store.updateState(clearPastLoansReducer);
                AnalyticsEvent2 analyticsEvent = AnalyticsEvent2.LOANS_UNLOAD_VCN_SCREEN_PRESENTED;
                TrackingListener.Defaults.logEventDefaults(unloadVcnPresenter.getTrackingGateway(), analyticsEvent, null, null, 6);
                return Unit.INSTANCE;
        }
    }
}
