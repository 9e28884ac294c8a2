/*
 * Compose restart lambda that reruns page.HomeFeedContent with the feed, refreshing flag and
 * changed flags captured at construction. It uses the Composer passed to invoke.
 */
package app.home;

import com.eldarix.superapp.implementation.models.HomeFeed;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeFeedUpdater implements Function2 {
    public final int changedFlags;
    public final HomeFeed feed;
    public final IAHomeV2Page page;
    public final boolean refreshing;

    public HomeFeedUpdater(IAHomeV2Page page, HomeFeed feed, boolean refreshing, int changedFlags) {
        this.page = page;
        this.feed = feed;
        this.refreshing = refreshing;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int stable = IAHomeV2Page.$stable;
        HomeFeed feed = this.feed;
        boolean isRefreshing = this.refreshing;
        int changed = this.changedFlags;
        IAHomeV2Page page = this.page;
        // Bit 0 of the captured flags is set before they are updated: 0 becomes 1 and 6 becomes 7,
        // while odd values are unchanged.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        page.HomeFeedContent(feed, isRefreshing, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
