/*
 * Function0 whose branch is fixed by the $r8$classId given at construction, with f$0 cast to the
 * type that branch needs. Id 0 updates a CardTabPresenter, id 1 initializes the application
 * component, and any other id sends LinkedBankAccountClicked to a UiEventHandler.
 */
package app.card;

import Cw.q0_2;

import com.eldarix.central.CentralApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import savings.injection.SavingsManagementPresenter;

import events.UiEventHandler;

public final class FlowCallback implements Function0 {

    public final int $r8$classId;

    public final Object f$0;

    @Override
    public final Object invoke() {
        Object object;
        switch ($r8$classId) {
            case 0: {
                // CardStateCallback builds this with id 0 as its first relink callback.
                CardTabPresenter.showStateWithDefaults$default((CardTabPresenter)this.f$0, true, 4);
                object = Unit.INSTANCE;
                break;
            }
            case 1: {
                int i = CentralApplication.DEFAULT_FLAGS;
                ((CentralApplication)this.f$0).getComponent().initialize();
                // Unlike the other branches, id 1 returns q0_2.d, not Unit.
                object = q0_2.d;
                break;
            }
            default: {
                ((UiEventHandler)this.f$0).onEvent(SavingsManagementPresenter.SavingsManagementEvent.LinkedBankAccountClicked.INSTANCE);
                object = Unit.INSTANCE;
            }
        }
        return object;
    }

    public FlowCallback(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }
}
