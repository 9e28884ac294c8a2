/*
 * Holds two string keys, each computed once at class load by passing a fixed word to resolveUrl.
 */
package app.config2;

import app.core.UrlResolverKt;

import org.jetbrains.annotations.NotNull;

public final class LenderKeys {

    @NotNull
    public static final String LENDERS_KEY = UrlResolverKt.resolveUrl("lenders");

    @NotNull
    public static final String LICENSES_KEY = UrlResolverKt.resolveUrl("licenses");
}
