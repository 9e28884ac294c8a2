/*
 * Contract for loading a merchant action asynchronously. It takes a non-null string and optional
 * marketplace metadata, and emits an Optional that may be empty.
 */
package app.merchant;

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata;
import com.eldarix.shopping.network.api.anywhere.Action;

import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MerchantActionFetcher {
    @NotNull
    Single<Optional<Action>> fetchAction(@NotNull String str, @Nullable MarketplaceEntityMetadata marketplaceEntityMetadata);
}
