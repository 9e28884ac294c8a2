/*
 * Runs one of two fixed actions chosen by kind, and the types of first and second follow that
 * choice. Kind 0 sends a GetDirections for the Place's formatted address to a Function1. Any other
 * kind returns the result of EnvelopeView.runWithContext for an EnvelopeView and a Context.
 */
package app.search4;

import android.content.Context;

import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.locationsearch.network.Place;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.MapSearchAction;

public final class DispatchLambda implements Function0 {
    public DispatchLambda(int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ((Function1) first).invoke(new MapSearchAction.GetDirections(((Place) second).getFormattedAddress()));
                return Unit.INSTANCE;
            }
            default: {
                return EnvelopeView.runWithContext((EnvelopeView) first, (Context) second);
            }
        }
    }

    public final int kind;
    public final Object first;
    public final Object second;
}
