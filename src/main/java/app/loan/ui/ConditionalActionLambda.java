/*
 * A callback with two behaviours, where kind picks the behaviour and how target is cast. Kind 0
 * sends the ShowHideCardNumberClicked event to target as a UiEventHandler. Any other kind treats
 * target as a LocationSearchPresenter and builds a fresh snapshot state from its initial state
 * model.
 */
package app.loan.ui;

import app.card.HomeEvent;
import events.UiEventHandler;
import com.eldarix.locationsearch.implementation.LocationSearchPresenter;
import locationsearch.LocationSearchStateMapperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class ConditionalActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ConditionalActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.target;
        // Any nonzero kind, such as 1 or 2, takes this branch. The new state uses structural
        // equality, so a later write of an equal view model does not count as a change.
        if (this.kind != 0) {
            return SnapshotStateKt.mutableStateOf(LocationSearchStateMapperKt.toViewModel(((LocationSearchPresenter) target).getInitialStateModel()), SnapshotStateKt.structuralEqualityPolicy());
        }
        HomeEvent.ShowHideCardNumberClicked event = HomeEvent.ShowHideCardNumberClicked.INSTANCE;
        ((UiEventHandler) target).onEvent(event);
        return Unit.INSTANCE;
    }
}
