/*
 * Declares one operation that opens a non-null URL string using a given Context.
 */
package app.copy.render;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface UrlOpener {
   void openUrl(@NotNull Context context, @NotNull String url);
}
