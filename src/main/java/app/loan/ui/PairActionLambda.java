/*
 * Does two unrelated jobs chosen by id, using two Object slots whose types depend on it. id 0
 * sends RequestNewPlanCancelButtonClicked when the ActionState's action is set and returns Unit.
 * Any other id builds and returns an EnumDescriptor.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import home.HomeEvent;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import app.pelvofen.state.ActionState;
import events.UiEventHandler;

public final class PairActionLambda implements Function0 {
    public final Object first;
    public final int id;
    public final Object second;

    public PairActionLambda(int i10, Object obj, Object obj2) {
        this.id = i10;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // first must be an ActionStateData and second a UiEventHandler; a null action
                // sends nothing.
                if (((ActionState.ActionStateData) ((ActionState) this.first)).action != null) {
                    ((UiEventHandler) this.second).handle(HomeEvent.RequestNewPlanCancelButtonClicked.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // Here first must be an EnumSerializer and second the descriptor's String name;
                // three values give a descriptor of size 3 that receives each value's name() in
                // array order, each with false.
                Enum[] values = ((EnumSerializer) this.first).a;
                PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor((String) this.second, values.length);
                for (Enum value : values) {
                    enumDescriptor.addElement(value.name(), false);
                }
                return enumDescriptor;
        }
    }
}
