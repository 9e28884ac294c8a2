/*
 * Click handler for an ATM entry that branches on a flag fixed at construction. When available is
 * true it posts a pin-click event carrying the location's id to the page's UI events and then
 * launches AtmAccessLoadCoroutine with the sheet state on the captured coroutine scope; otherwise
 * it only sets the captured MutableState to true.
 */
package app.pelreno.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessLoadCoroutine;
import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer;
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter;

import app.bottomsheet2.AtmLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class ConditionalSubmitAction implements Function0 {
    public final boolean available;
    public final AtmLocation page;
    public final CoroutineScope request;
    public final AtmAccessPageContainer scope;
    public final ModalBottomSheetState controller;
    public final MutableState visible;

    /**
     * Field names do not follow the argument types: the page container is stored in scope and the
     * coroutine scope in request.
     */
    public ConditionalSubmitAction(boolean available, AtmAccessPageContainer atmAccessPageContainer, AtmLocation atmLocation2, CoroutineScope scope, ModalBottomSheetState controller, MutableState visible) {
        this.available = available;
        this.page = atmLocation2;
        this.request = scope;
        this.scope = atmAccessPageContainer;
        this.controller = controller;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        ModalBottomSheetState sheetState = this.controller;
        MutableState mutableState = this.visible;
        AtmAccessPageContainer atmAccessPageContainer = this.scope;
        CoroutineScope coroutineScope = this.request;
        AtmLocation atmLocation2 = this.page;
        // Example: with available false nothing is posted and nothing is launched; the one effect
        // is visible becoming true.
        if (this.available) {
            atmAccessPageContainer.getUiEvents().post(new AtmLocatorPresenter.AtmMapEvent.AtmMapPinClick(atmLocation2.getId()));
            // EmptyCoroutineContext adds nothing to the scope's own context, and
            // CoroutineStart.DEFAULT schedules the coroutine right away.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AtmAccessLoadCoroutine(sheetState));
        } else {
            mutableState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
