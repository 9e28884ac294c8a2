/*
 * Compose restart lambda that redraws page.HomeBackgroundContainer with the feed, event handler
 * and changed flags captured at construction. It takes the Composer from invoke's first argument.
 */
package app.home;

import com.eldarix.superapp.implementation.models.HomeFeed;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

public final class HomeFeedBinder implements Function2 {
    /**
     * Flags captured when this lambda was created; invoke reuses them on every call.
     */
    public final int changedFlags;
    public final UiEventHandler eventHandler;
    public final IAHomeV2Page page;
    public final HomeFeed homeFeed;

    /**
     * Parameter order is page, feed, handler, flags, which differs from the field declaration
     * order; callers must pass the arguments in this order.
     */
    public HomeFeedBinder(IAHomeV2Page page, HomeFeed homeFeed, UiEventHandler eventHandler, int changedFlags) {
        this.page = page;
        this.homeFeed = homeFeed;
        this.eventHandler = eventHandler;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException here.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        int stable = IAHomeV2Page.$stable;
        HomeFeed homeFeed = this.homeFeed;
        UiEventHandler uiEventHandler = this.eventHandler;
        int flags = this.changedFlags;
        IAHomeV2Page page = this.page;
        // The lowest bit of the captured flags is set before androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, e.g. 4 becomes 5. The
        // incoming changedArg is only unboxed and never used.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // Argument order is feed, handler, composer, flags. The composer is the one passed to this
        // invoke, not a captured one.
        page.HomeBackgroundContainer(homeFeed, uiEventHandler, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
