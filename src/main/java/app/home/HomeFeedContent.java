/*
 * Composable content lambda for a home page feed: when invoked with a composer and changed bits,
 * it calls the page's FeedContent with the stored boolean, ScrollStateHolder and HomeFeed, in that
 * order. It returns Unit and keeps no state beyond the four values captured at construction.
 */
package app.home;

import com.eldarix.superapp.implementation.models.HomeFeed;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import scroll.ScrollStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeFeedContent implements Function2 {
    public final IAHomeV2Page page;
    public final boolean index;
    public final ScrollStateHolder layout;
    public final HomeFeed modifier;

    public HomeFeedContent(IAHomeV2Page iAHomeV2Page, boolean z, ScrollStateHolder scrollStateHolder, HomeFeed homeFeed, int i) {
        this.page = iAHomeV2Page;
        this.index = z;
        this.layout = scrollStateHolder;
        this.modifier = homeFeed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = IAHomeV2Page.$stable;
        // The caller's changed bits are dropped; FeedContent gets updateChangedFlags(513) on every
        // call.
        this.page.FeedContent(this.index, this.layout, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(513));
        return Unit.INSTANCE;
    }
}
