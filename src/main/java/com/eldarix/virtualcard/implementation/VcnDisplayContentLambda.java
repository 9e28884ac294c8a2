package com.eldarix.virtualcard.implementation;

import theme.AppThemeKt;

import app.vcn.page.VcnPageStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Composable body that captures the card state, page and corner radius and renders them inside
 * AppTheme.
 */
public final class VcnDisplayContentLambda implements Function2<Composer, Integer, Unit> {
    public final float $cornerRadius;
    public final VcnPageStateHolder $cardModel;
    public final VcnDisplayPage $page;

    public VcnDisplayContentLambda(VcnPageStateHolder vcnPageStateHolder, VcnDisplayPage vcnDisplayPage, float cornerRadius) {
        this.$cardModel = vcnPageStateHolder;
        this.$page = vcnDisplayPage;
        this.$cornerRadius = cornerRadius;
    }

    /**
     * Boxed entry point required by Function2. It unboxes the flags and always returns Unit; a
     * null changed throws NullPointerException.
     */
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip the content when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1114057133, true, new VcnDisplayContent(this.$cardModel, this.$page, this.$cornerRadius), composer, 54), composer, 6);
        }
    }
}
