package app.card;

import com.eldarix.central.CentralApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import savings.injection.SavingsManagementPresenter;

import events.UiEventHandler;

/**
 * Id 0 refreshes the card tab with false. Id 1 returns the application component's get() result.
 * Any other id sends PelsaRioClicked to the handler in f$0.
 */
public final class CentralCallback implements Function0 {

    public final int $r8$classId;

    public final Object f$0;

    @Override
    public final Object invoke() {
        Object obj;
        switch ($r8$classId) {
            case 0: {
                CardTabPresenter.updateState((CardTabPresenter)this.f$0, false, 4);
                obj = Unit.INSTANCE;
                break;
            }
            case 1: {
                obj = ((CentralApplication)this.f$0).getComponent().get();
                break;
            }
            default: {
                ((UiEventHandler)this.f$0).onEvent(SavingsManagementPresenter.SavingsManagementEvent.PelsaRioClicked.INSTANCE);
                obj = Unit.INSTANCE;
            }
        }
        return obj;
    }

    public CentralCallback(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }
}
