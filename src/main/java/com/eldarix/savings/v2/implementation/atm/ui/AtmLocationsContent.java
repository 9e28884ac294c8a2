/*
 * Composable content that places one map pin per ATM when the locations state is loaded. For each
 * location it remembers a ConditionalSubmitAction built from the permission flag, page container,
 * location, coroutine scope, sheet state and permission state. It passes that action to
 * MapPinMarker.drawPin as the pin's click handler. Any state other than AtmLocationsLoaded draws
 * no pins.
 */
package com.eldarix.savings.v2.implementation.atm.ui;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import app.bottomsheet2.AtmLocation2;
import app.bottomsheet2.AtmLocations;
import app.pelreno.ui.ConditionalSubmitAction;
import app.pelreno.ui.MapPinMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class AtmLocationsContent implements Function2 {
    public final MutableState<Boolean> permissionGranted;
    public final AtmAccessPageContainer container;
    public final boolean hasPermission;
    public final AtmLocations state;
    public final CoroutineScope navigator;
    public final SheetState theme;

    public AtmLocationsContent(AtmLocations atmLocations, boolean permission, AtmAccessPageContainer atmAccessPageContainer, CoroutineScope coroutineScopeHolder, SheetState sheetState, MutableState permissionState) {
        this.state = atmLocations;
        this.hasPermission = permission;
        this.container = atmAccessPageContainer;
        this.navigator = coroutineScopeHolder;
        this.theme = sheetState;
        this.permissionGranted = permissionState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The work is skipped only when the mask's low two bits equal 2 and the composer may skip;
        // otherwise the pins are emitted again.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            AtmLocations atmLocations = this.state;
            if (atmLocations instanceof AtmLocations.AtmLocationsLoaded) {
                // The list is cast to ArrayList, so a loaded state holding another List type
                // throws ClassCastException; an empty list draws nothing.
                for (AtmLocation2 atmLocation2 : (ArrayList<AtmLocation2>) ((AtmLocations.AtmLocationsLoaded) atmLocations).atmLocations) {
                    LatLng latLng = atmLocation2.geolocation;
                    // The groups have fixed keys, so slots are matched by position: the n-th pin
                    // reuses the n-th remembered action, and the changed checks replace it when
                    // that position now holds another location.
                    composer.startReplaceGroup(1118733127);
                    composer.startReplaceGroup(-659473991);
                    boolean permission = this.hasPermission;
                    boolean permissionChanged = composer.changed(permission);
                    AtmAccessPageContainer atmAccessPageContainer = this.container;
                    // The checks are joined with | rather than ||, so every changed call runs each
                    // time; each call records its value for the next comparison, and
                    // short-circuiting would leave later values unrecorded.
                    boolean changed = permissionChanged | composer.changed(atmAccessPageContainer) | composer.changed(atmLocation2);
                    CoroutineScope coroutineScopeHolder = this.navigator;
                    boolean scopeChanged = changed | composer.changed(coroutineScopeHolder);
                    SheetState sheetState = this.theme;
                    boolean sheetChanged = scopeChanged | composer.changed(sheetState);
                    // The click action is rebuilt when permission, container, location, scope or
                    // sheet state changed, or when z() returns androidx.compose.runtime.Composer.Companion.getEmpty(). permissionGranted is
                    // not compared.
                    Object remembered = composer.rememberedValue();
                    if (sheetChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Example: if only the sheet state object differs from the last
                        // composition, sheetChanged is true, and a new action carrying the current
                        // permissionGranted replaces the stored one.
                        ConditionalSubmitAction conditionalSubmitAction = new ConditionalSubmitAction(permission, atmAccessPageContainer, atmLocation2, coroutineScopeHolder, sheetState, this.permissionGranted);
                        composer.updateRememberedValue(conditionalSubmitAction);
                        remembered = conditionalSubmitAction;
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    MapPinMarker.drawPin(latLng, onClick, composer, 0);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
