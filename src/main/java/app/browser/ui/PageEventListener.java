/*
 * Callback interface for page events. Its annotations mark error details and titles as nullable
 * and URLs, navigation targets and actions as non-null, though nothing enforces this at run time.
 */
package app.browser.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PageEventListener {
    void onError(@Nullable String str, @Nullable Integer num);
    void onUrlChanged(@NotNull String str);
    void onTitleChanged(@Nullable String str);
    void onClose();
    void onNavigate(@NotNull String str);
    void onAction(@NotNull String str);
}
