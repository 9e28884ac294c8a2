/*
 * Handles a tab selection. It fetches the tab at index from the loaded tabs data and reports that
 * tab's interaction event to onInteraction when one is set. It then launches a
 * BannerTrackingCoroutine, built from the pager state and the index, in scope. The callback runs
 * synchronously before the launch, and invoke returns without waiting for the coroutine.
 */
package app.loans.ui2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Passes the selected tab's interaction, if any, to onInteraction and launches a coroutine in scope.
 */
public final class TabInteractionAction implements kotlin.jvm.functions.Function0 {
    public final com.eldarix.loans.implementation.hometab.HomeViewState.LoadedState.LoadedContentState.LoadedWithTabsState viewModel;
    public final int index;
    public final CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 onInteraction;
    public final PagerState tracker;

    public TabInteractionAction(
            com.eldarix.loans.implementation.hometab.HomeViewState.LoadedState.LoadedContentState.LoadedWithTabsState viewModel,
            int index,
            CoroutineScope scope,
            kotlin.jvm.functions.Function1 onInteraction,
            PagerState tracker) {
        this.viewModel = viewModel;
        this.index = index;
        this.scope = scope;
        this.onInteraction = onInteraction;
        this.tracker = tracker;
    }

    @Override
    public Object invoke() {
        // An index outside the tab list throws here, so neither the callback nor the coroutine
        // runs.
        com.eldarix.loans.network.ManagePageTab tab =
                (com.eldarix.loans.network.ManagePageTab)
                        this.viewModel.getTabsPageData().getTabs().get(this.index);
        com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent interaction =
                tab.getInteraction();
        if (interaction != null) {
            this.onInteraction.invoke(interaction);
        }
        app.loans.ui2.BannerTrackingCoroutine handler = new app.loans.ui2.BannerTrackingCoroutine(this.tracker, this.index, null);
        // Launched even when the tab has no interaction. With an empty context and DEFAULT start,
        // it is scheduled at once on the scope's own dispatcher.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, handler);
        return kotlin.Unit.INSTANCE;
    }
}
