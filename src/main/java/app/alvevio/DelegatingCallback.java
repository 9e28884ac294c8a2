/*
 * Zero-argument callback shared by three unrelated uses, chosen by classId: run a wrapped
 * Function0, send a dialog Dismiss event to a UiEventHandler, or build a
 * RoomIncentiveImpressionDao over a database. The target must have the type its id expects, or the
 * cast in invoke throws ClassCastException.
 */
package app.alvevio;

import app.card.HomeEvent;

import com.eldarix.incentives.implementation.IncentiveImpressionDatabase_Impl;

import app.gardaro.RoomIncentiveImpressionDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class DelegatingCallback implements Function0 {
    public final int classId;
    public final Object target;

    public DelegatingCallback(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    // The id picks which of the shared callbacks this instance runs.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        switch (this.classId) {
            case 0:
                Function0 function0 = (Function0) this.target;
                function0.invoke();
                obj = Unit.INSTANCE;
                break;
            case 1:
                HomeEvent.DialogEvent.Dismiss dismiss = HomeEvent.DialogEvent.Dismiss.INSTANCE;
                UiEventHandler uiEventHandler = (UiEventHandler) this.target;
                uiEventHandler.handle(dismiss);
                obj = Unit.INSTANCE;
                break;
            // Every classId other than 0 and 1 lands here. Each call creates a new DAO over the
            // same database rather than returning a shared one.
            default:
                IncentiveImpressionDatabase_Impl incentiveImpressionDatabase_Impl = (IncentiveImpressionDatabase_Impl) this.target;
                obj = new RoomIncentiveImpressionDao(incentiveImpressionDatabase_Impl);
                break;
        }
        return obj;
    }
}
