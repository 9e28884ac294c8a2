/*
 * A zero-argument callback that sends an action's value, tracking event and data map to
 * InAppSheetKt.routeSymeDor. The captured view name, event handler and source go along with them.
 */
package app.pelvofen.actions;

import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class SymeDorTracker implements Function0 {
    public final String $view;
    public final UiEventHandler $uiAnalyticsService;
    public final PelvoFenSymeDor $value;
    public final String $source;

    public SymeDorTracker(String str, UiEventHandler uiEventHandler, PelvoFenSymeDor pelvoFenSymeDor, String str2) {
        this.$view = str;
        this.$uiAnalyticsService = uiEventHandler;
        this.$value = pelvoFenSymeDor;
        this.$source = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.$view;
        // Routing happens only when the view name is non-null. Otherwise invoke returns Unit
        // without reading the action at all.
        if (str != null) {
            PelvoFenSymeDor action = this.$value;
            String value = action.getValue();
            String trackingEvent = action.getTrackingEvent();
            Map<String, String> data = action.getData();
            InAppSheetKt.routeSymeDor(this.$uiAnalyticsService, value, trackingEvent, str, this.$source, data);
        }
        return Unit.INSTANCE;
    }
}
