/*
 * Display contract: showItems takes a list of PageOptions, showEmpty shows the empty state, and
 * showItem takes one nullable item plus a NavigationMode.
 */
package app.ui;

import navigation3.NavigationMode;

import paths.PageOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ListView {
    void showItems(@NotNull List<? extends PageOptions> list);

    void showEmpty();

    void showItem(@Nullable PageOptions pageOptions, @NotNull NavigationMode navigationMode);
}
