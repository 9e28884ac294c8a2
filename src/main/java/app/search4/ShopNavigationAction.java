/*
 * Click callback that turns a shop result title into a
 * MapSearchAction.ShopOnlineSuggestionClicked, pairing the title's navigation action with its
 * tracker, and passes it to onAction.
 */
package app.search4;

import com.eldarix.actions.network.models.AppNavigationActionV1;
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.MapSearchAction;

public final class ShopNavigationAction implements Function0 {

    public final ShopResultTitleDataModel titleModel;
    public final Function1 onAction;

    public ShopNavigationAction(ShopResultTitleDataModel titleModel, Function1 onAction) {
        this.titleModel = titleModel;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ShopResultTitleDataModel titleModel = this.titleModel;
        AppNavigationActionV1 action = titleModel.getAction();
        // A title without an action makes the click a no-op: nothing reaches onAction, and Unit is
        // still returned.
        if (action != null) {
            // The tracker is read at click time with the action, and is passed as returned, even
            // if null.
            MapSearchAction.ShopOnlineSuggestionClicked clicked = new MapSearchAction.ShopOnlineSuggestionClicked(action, titleModel.getTrackerV3());
            onAction.invoke(clicked);
        }
        return Unit.INSTANCE;
    }
}
