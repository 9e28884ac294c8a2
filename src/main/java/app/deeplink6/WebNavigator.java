package app.deeplink6;

import android.net.Uri;

import app.root.RootActivityBase;

import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSingleSingle;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Link navigation contract. getParams may return null, and handleUri accepts a null uri together
 * with a force flag.
 */
public interface WebNavigator {
    @Nullable
    Map<String, Object> getParams();

    @NotNull
    ObservableSingleSingle observeKey(@NotNull String str);

    @NotNull
    CompletableAndThenCompletable handleUri(@Nullable Uri uri, @NotNull RootActivityBase rootActivityBase, boolean force);
}
