/*
 * Reports an impression: it reads the impression event from the cell's card tab data and
 * dispatches it, wrapped in HomeEvent.CardTabCellSeen, through the handler.
 */
package app.checkout.options;

import events.UiEventHandler;
import app.card.HomeEvent;
import app.pelvofen.state.CardTabCellState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImpressionEventAction implements Function0 {
    public final UiEventHandler callback;
    public final CardTabCellState.CellState source;

    public ImpressionEventAction(UiEventHandler uiEventHandler, CardTabCellState.CellState cellState) {
        this.callback = uiEventHandler;
        this.source = cellState;
    }

    @Override
    public final Object invoke() {
        // source must be a CellLoaded; any other CellState fails the cast with ClassCastException
        // when this is invoked.
        this.callback.dispatch(new HomeEvent.CardTabCellSeen(((CardTabCellState.CellState.CellLoaded) this.source).getCardTabCellData().getImpressionEvent()));
        return Unit.INSTANCE;
    }
}
