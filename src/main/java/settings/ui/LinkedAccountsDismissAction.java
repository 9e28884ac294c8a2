/*
 * Zero-argument action whose behaviour depends on kind. Kind 0 logs an add-instrument-dismissed
 * event marked is_envelope=true through a LinkedAccountsPage's tracking gateway, and any other
 * kind runs the target as a Function0.
 */
package settings.ui;

import com.eldarix.settings.LinkedAccountsPage;

import analytics.TrackingListener;

import analytics.events5.AnalyticsEvent2;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class LinkedAccountsDismissAction implements Function0<Unit> {
    public final int kind;
    /**
     * The type it must have depends on kind, and a target that does not match throws
     * ClassCastException in invoke.
     */
    public final Object target;

    public LinkedAccountsDismissAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                TrackingListener.Defaults.logEventDefaults(((LinkedAccountsPage) this.target).getTrackingGateway(), AnalyticsEvent2.ADD_NEW_INSTRUMENT_DISMISSED, MapsKt.mapOf(TuplesKt.to("is_envelope", Boolean.TRUE)), null, 4);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
