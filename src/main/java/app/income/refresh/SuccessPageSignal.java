package app.income.refresh;

import com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPage;
import com.eldarix.superapp.implementation.income.IncomeRefreshSuccessPresenter;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuccessPageSignal implements Function0 {
    // Selects which callback body invoke() runs.
    public final int kind;
    public final Object owner;

    public SuccessPageSignal(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 requires an IncomeRefreshSuccessPage owner and emits StartShoppingClicked. Every
        // other kind casts the owner to LazyListState and returns its first visible item index.
        switch (this.kind) {
            case 0:
                ((IncomeRefreshSuccessPage) this.owner).getEvents().accept(IncomeRefreshSuccessPresenter.Event.StartShoppingClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((LazyListState) this.owner).getFirstVisibleItemIndex();
        }
    }
}
