/*
 * Holds the loading flag, pull-refresh state and feed captured when it was built. When Compose
 * runs the group, it hands them with the current composer to IAHomeV2Page.renderContent.
 */
package com.eldarix.superapp.implementation.ui;

import com.eldarix.superapp.implementation.models.HomeFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.pullrefresh.PullRefreshState;

import androidx.compose.runtime.Composer;

public final class IAHomeContent implements Function2 {
    public final PullRefreshState $state;
    public final IAHomeV2Page this$0;
    public final boolean isLoadingFeed;
    public final HomeFeed viewState;

    public IAHomeContent(IAHomeV2Page iAHomeV2Page, boolean isLoadingFeed, PullRefreshState state, HomeFeed homeFeed) {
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
            int stable = IAHomeV2Page.$stable;
            // With changed = 1 the low bits are 1, so this runs even while the composer is
            // skipping; only low bits 2 with skipping true take the else branch. The captured
            // values never change, so fresh data needs a new instance.
            this.this$0.renderContent(this.isLoadingFeed, this.$state, this.viewState, composer, 512);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
