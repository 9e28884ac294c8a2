/*
 * Builds a zero-argument callback that either wraps lane section data in view-all metadata or
 * forwards a loan action, sending the result to one Function1.
 */
package app.notificationcenter;

import com.eldarix.loans.network.purchaseManagement.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.evtanix.EvtaNixLaneSectionData;

/**
 * Each constructor sets kind to match the type it stores in action, so invoke can cast without a
 * check.
 */
public final class ActionCallback implements Function0 {
    public final int kind;

    public final Object action;

    public final Function1 callback;

    /**
     * This constructor takes the action first and sets kind 1; the other one takes the callback
     * first and sets kind 0.
     */
    public ActionCallback(Action action, Function1 callback) {
        this.kind = 1;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new metadata object is built on each invoke, so every call hands the callback
                // a separate instance.
                EndOfLoanShopLaneViewAllInteractionMetadata shopLaneViewAllInteractionMetadata = new EndOfLoanShopLaneViewAllInteractionMetadata((EvtaNixLaneSectionData) this.action);
                this.callback.invoke(shopLaneViewAllInteractionMetadata);
                break;
            default:
                Action action = (Action) this.action;
                // When the action is null the callback is not called, but Unit is still returned.
                if (action != null) {
                    this.callback.invoke(action);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public ActionCallback(Function1 callback, EvtaNixLaneSectionData evtaNixLaneSectionData) {
        this.kind = 0;
        this.callback = callback;
        this.action = evtaNixLaneSectionData;
    }
}
