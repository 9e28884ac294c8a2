/*
 * Opens the limits dialog: posts OnLimitsDialogClicked to the page's UI events, then sets the
 * captured MutableState to true; HideStateAction does the reverse with OnLimitsDialogDisplayed and
 * false.
 */
package app.pelreno.ui;

import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer;
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ShowStateAction implements Function0 {
    public final AtmAccessPageContainer page;
    public final MutableState visible;

    public ShowStateAction(AtmAccessPageContainer page, MutableState visible) {
        this.page = page;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        // Posting first means the event is sent even if the state write throws.
        this.page.getUiEvents().post(AtmLocatorPresenter.AtmMapEvent.OnLimitsDialogClicked.INSTANCE);
        this.visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
