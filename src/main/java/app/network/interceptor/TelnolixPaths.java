/*
 * Holds the fixed list of asset paths, currently a single JSON path.
 */
package app.network.interceptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TelnolixPaths {
    @NotNull
    public static final List<String> TELNOLIX_PATHS = CollectionsKt.listOf("/android/telnolix/telnolix.json");
}
