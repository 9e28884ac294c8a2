/*
 * Closes the limits dialog: posts OnLimitsDialogDisplayed to the page's UI events, then sets the
 * captured MutableState to false.
 */
package app.pelreno.ui;

import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer;
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class HideStateAction implements Function0 {
    public final AtmAccessPageContainer page;
    public final MutableState visible;

    public HideStateAction(AtmAccessPageContainer page, MutableState visible) {
        this.page = page;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        // Posting comes first, so the event is sent even if writing the state throws.
        this.page.getUiEvents().post(AtmLocatorPresenter.AtmMapEvent.OnLimitsDialogDisplayed.INSTANCE);
        this.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
