/*
 * Wraps IAHomeContent in AppTheme so the home feed renders under the app theme. Each time the
 * group runs, it rebuilds the inner content from the same four captured values.
 */
package com.eldarix.superapp.implementation.ui;

import com.eldarix.superapp.implementation.models.HomeFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

import androidx.compose.material.pullrefresh.PullRefreshState;

import androidx.compose.runtime.Composer;

public final class IAHomeContentWrapper implements Function2 {
    public final PullRefreshState $state;
    public final IAHomeV2Page this$0;
    public final boolean isLoadingFeed;
    public final HomeFeed viewState;

    public IAHomeContentWrapper(IAHomeV2Page iAHomeV2Page, boolean isLoadingFeed, PullRefreshState state, HomeFeed homeFeed) {
        this.this$0 = iAHomeV2Page;
        this.isLoadingFeed = isLoadingFeed;
        this.$state = state;
        this.viewState = homeFeed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skip the group when the composer reports that nothing changed.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // rememberComposableLambda keeps one lambda in the composition under this key and
            // updates its body with the new IAHomeContent. AppTheme therefore receives the same
            // function object across recompositions.
            AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1479882298, true, new IAHomeContent(this.this$0, this.isLoadingFeed, this.$state, this.viewState), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
