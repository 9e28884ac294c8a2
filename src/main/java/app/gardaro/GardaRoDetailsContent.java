/*
 * Renders DetailsScaffold from a captured modifier, UiEventHandler, details response and float
 * each time it is invoked with a Composer and an Integer.
 */
package app.gardaro;

import androidx.compose.ui.Modifier;

import com.eldarix.incentives.network.response.gardaro.GardaRoDetailsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import events.UiEventHandler;

public final class GardaRoDetailsContent implements Function2 {
    public final Modifier modifier;
    public final UiEventHandler onClick;
    public final GardaRoDetailsResponse response;
    public final float density;

    /**
     * The trailing int is not kept, because invoke uses a fixed mask instead.
     */
    public GardaRoDetailsContent(Modifier modifier, UiEventHandler uiEventHandler, GardaRoDetailsResponse gardaRoDetailsResponse, float f, int i) {
        this.modifier = modifier;
        this.onClick = uiEventHandler;
        this.response = gardaRoDetailsResponse;
        this.density = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is always derived from 65, whatever the Integer argument holds. That argument
        // is only unboxed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(65);
        // Arguments go to DetailsScaffold in the order modifier, handler, response, float.
        GardaRoDetailsKt.DetailsScaffold(this.modifier, this.onClick, this.response, this.density, composer, changed);
        return Unit.INSTANCE;
    }
}
