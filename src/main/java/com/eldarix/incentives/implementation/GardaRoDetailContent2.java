/*
 * Supplies the composable body that draws a detail page's scaffold for a loaded details response.
 * On each invoke it takes the Composer and change flags, reads the current Density from
 * composition locals, and hands that Density, the page's presenter callbacks and the response to
 * GardaRoDetailsKt.DetailsScaffold.
 */
package com.eldarix.incentives.implementation;

import com.eldarix.incentives.network.response.gardaro.GardaRoDetailsResponse;

import app.gardaro.GardaRoDetailsKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GardaRoDetailContent2 implements Function2 {
    public final GardaRoDetailPage page;
    public final GardaRoDetailsResponse response;

    public GardaRoDetailContent2(GardaRoDetailPage page, GardaRoDetailsResponse response) {
        this.page = page;
        this.response = response;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        Integer changed = (Integer)p1;
        // Nothing is drawn when the low two bits of changed are 2 and composer.getSkipping() is true.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density)composer.consume(CompositionLocalsKt.getLocalDensity());
            // Density has to be consumed inside this composition first, because the fourth
            // argument is derived from it and the page's pageIndex. The page and response are the
            // ones fixed at construction.
            GardaRoDetailsKt.DetailsScaffold(null, this.page.presenterCallbacks, this.response, density.z(this.page.pageIndex.v()), composer, 64);
        }

        return Unit.INSTANCE;
    }
}
