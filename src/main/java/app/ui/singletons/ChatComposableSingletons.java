/*
 * Holds one shared ComposableContent that wraps the empty chat lambda under a fixed key.
 */
package app.ui.singletons;

import lambdas.ComposableContent;

import org.jetbrains.annotations.NotNull;

public final class ChatComposableSingletons {

    @NotNull
    public static final ComposableContent defaultContent = new ComposableContent(-402900777,
            false, ChatComposableLambda.INSTANCE);
}
