package app.valviro.di;

import com.eldarix.feed.valviRo.ValviRoController;
import com.eldarix.feed.valviRo.ValviRoState;

import io.reactivex.rxjava3.functions.Action;

/**
 * Writes a copy of the current merchant browser state back to the controller. Unlike
 * SetLoadingStateAction, it passes false in the seventh position.
 */
public final class ClearLoadingStateAction implements Action {
    public final ValviRoController browser;

    public ClearLoadingStateAction(ValviRoController valviRoController) {
        super();
        this.browser = valviRoController;
    }

    @Override
    public final void run() {
        ValviRoController valviRoController = this.browser;
        valviRoController.setValviRoState(ValviRoState.copy$default(valviRoController.getValviRoState(), false, null, null, false, null, null, false, 255));
    }
}
