/*
 * Top-level composable for the card-tab VCN screen: unless the composer skips, it wraps a
 * CardTabVcnContent built from the same state holder and page in AppTheme.Theme.
 * rememberComposableLambda holds the content lambda under a fixed key, with the tracked flag set
 * to true.
 */
package com.eldarix.card.implementation.cardtabvcn;

import composeruntime.UiComposer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import theme.AppTheme;

import app.vcn.page.VcnPageStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardTabVcnScreen implements Function2<UiComposer, Integer, Unit> {
    public final VcnPageStateHolder vcnPageStateHolder;
    public final CardTabVcnPage page;

    public CardTabVcnScreen(VcnPageStateHolder vcnPageStateHolder, CardTabVcnPage cardTabVcnPage) {
        this.vcnPageStateHolder = vcnPageStateHolder;
        this.page = cardTabVcnPage;
    }

    @Override
    public Unit invoke(UiComposer composer, Integer flags) {
        // Unboxes flags and delegates to the int overload.
        invoke(composer, flags.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(UiComposer composer, int flags) {
        // Nothing changed since the last composition: skip this group.
        if ((flags & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppTheme.Theme(ComposableLambdaKt.rememberComposableLambda(-191478200, true, new CardTabVcnContent(this.vcnPageStateHolder, this.page), composer, 54), composer, 6);
        }
    }
}
