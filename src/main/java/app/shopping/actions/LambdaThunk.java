/*
 * Serves two callbacks, chosen by switching_field. The value 0 sends ClosePageClicked through a
 * UiEventHandler target and returns Unit; other values build a presenter for a
 * UserActivitiesListPage target.
 */
package app.shopping.actions;

import com.eldarix.coreprequal.implementation.compose.CoreJaldelinSuccessPresenter;
import com.eldarix.pelvofen.implementation.activities.ui.UserActivitiesListPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class LambdaThunk implements Function0 {

    public final int switching_field;
    public final Object target;

    public LambdaThunk(Object invoke, int switching_field) {
        this.switching_field = switching_field;
        this.target = invoke;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                ((UiEventHandler) target).onEvent(CoreJaldelinSuccessPresenter.Event.ClosePageClicked.INSTANCE);
                return Unit.INSTANCE;
            // Any value other than 0 lands here, so the target must then be a
            // UserActivitiesListPage or the cast throws ClassCastException.
            default:
                UserActivitiesListPage page = (UserActivitiesListPage) target;
                return page.getPresenterFactory().create(page.getEventSubject());
        }
    }
}
