/*
 * Stateless analytics event that always reports the standard name "android_telnolix_fetch_fail";
 * with no fields, its shared INSTANCE can be reused everywhere.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class TelnolixFetchFailEvent implements StandardNamed {
    @NotNull
    public static final TelnolixFetchFailEvent INSTANCE = new TelnolixFetchFailEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_telnolix_fetch_fail";
    }
}
