/*
 * Composable body of the ATM access screen, invoked through Function2 with a Composer and a change
 * mask. It reads colors and dimensions from the theme's composition locals and then makes one
 * call. That call receives a remembered AtmDetailsSheetLambda as the sheet content, an
 * AtmAccessPageContent lambda as the main content, and the sheet state, colors and a shape. The
 * fields captured at construction pass unchanged into those two lambdas.
 */
package com.eldarix.savings.v2.implementation.atm.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

import designsystem.AppColors;
import designsystem.AppDimensions;
import affirm.theme.CustomDimensionsHolder;
import affirm.theme.ThemeColors;

import maps.MapHolder;

import app.bottomsheet2.AtmLocations;
import app.bottomsheet2.AtmState;
import kotlinx.coroutines.CoroutineScope;

public final class AtmAccessScreen implements Function2 {
    public final CoroutineScope navigator;
    public final SheetState theme;
    public final MapHolder listener;
    public final AtmState locationsContent;
    public final MutableState<Boolean> permissionRequested;
    public final boolean hasPermission;
    public final AtmLocations locations;
    public final AtmAccessPageContainer container;

    public AtmAccessScreen(CoroutineScope coroutineScopeHolder, AtmAccessPageContainer atmAccessPageContainer, MapHolder mapHolder, SheetState sheetState, AtmLocations atmLocations, AtmState atmState, MutableState permissionState, boolean permission) {
        this.theme = sheetState;
        this.locationsContent = atmState;
        this.container = atmAccessPageContainer;
        this.hasPermission = permission;
        this.listener = mapHolder;
        this.permissionRequested = permissionState;
        this.locations = atmLocations;
        this.navigator = coroutineScopeHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The body runs unless the mask's low two bits equal 2 and the composer is allowed to
        // skip; only in that case is the previous output reused through skipToGroupEnd.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal compositionLocal = ThemeColors.LocalColors;
            // Both colors come from LocalColors, so they follow whichever AppColors the
            // surrounding theme provides.
            long scrimColor = ((AppColors) composer.consume(compositionLocal)).opacity60;
            long backgroundColor = ((AppColors) composer.consume(compositionLocal)).backgroundNeutral;
            ProvidableCompositionLocal compositionLocal2 = CustomDimensionsHolder.localCustomDimensions;
            // The shape is built from size5 twice and two zeros; the two reads of size5 are
            // separate consume calls on the same local and give the same value.
            float cornerSize = ((AppDimensions) composer.consume(compositionLocal2)).size5;
            AppDimensions dimensions = (AppDimensions) composer.consume(compositionLocal2);
            // Both lambdas are remembered under fixed keys, so the composer keeps one lambda
            // instance across recompositions and updates what it captures instead of allocating a
            // new one each time.
            androidx.compose.material.e_2.a(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1673449755, true, new AtmDetailsSheetLambda(this.locationsContent, this.container), composer, 54), null, this.theme, false, androidx.compose.foundation.shape.RoundedCornerShapeKt.d(cornerSize, dimensions.size5, 0.0f, 0.0f, 12), 0.0f, backgroundColor, 0L, scrimColor, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1801177922, true, new AtmAccessPageContent(this.navigator, this.container, this.listener, this.theme, this.locations, this.locationsContent, this.permissionRequested, this.hasPermission), composer, 54), composer, 805306886, 170);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
