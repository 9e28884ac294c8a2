/*
 * Extends ListView with callbacks for a removed link and an updated link, each taking nullable
 * strings.
 */
package app.dialogs;

import org.jetbrains.annotations.Nullable;

import app.ui.ListView;

public interface HomePathListener extends ListView {
    void onLinkRemoved(@Nullable String str);

    void onLinkUpdated(@Nullable String str, @Nullable String str2);
}
