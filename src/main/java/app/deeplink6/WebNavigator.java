/*
 * Declares a navigation contract with three operations: read optional parameters, look up a string
 * by key as a Single of Optional, and handle a possibly null Uri against a root activity as a
 * Completable.
 */
package app.deeplink6;

import android.net.Uri;

import app.root.RootActivityBase;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Map;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebNavigator {
    @Nullable
    Map<String, Object> getParams();

    @NotNull
    Single<Optional<String>> observeKey(@NotNull String str);

    @NotNull
    Completable handleUri(@Nullable Uri uri, @NotNull RootActivityBase rootActivityBase, boolean force);
}
