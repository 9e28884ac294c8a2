/*
 * Contract for carrying out navigation as a Completable, starting either from an
 * AppNavigationActionV1 or from an Action, each paired with a ShopOriginInfo.
 */
package navigation4;

import com.eldarix.actions.network.models.AppNavigationActionV1;
import com.eldarix.shopping.network.api.anywhere.Action;

import app.feed.action.ShopOriginInfo;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

public interface NavigationHandler {
    @NotNull
    Completable navigate(@NotNull AppNavigationActionV1 appNavigationActionV1, @NotNull ShopOriginInfo shopOriginInfo);

    @NotNull
    Completable navigateAction(@NotNull Action action, @NotNull ShopOriginInfo shopOriginInfo);
}
