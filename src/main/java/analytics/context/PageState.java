/*
 * Mutable pair of the current and previous pages. Both fields are null until assigned.
 */
package analytics.context;

import com.eldarix.mobile.analytics.events.chrono.page.Page;

import org.jetbrains.annotations.Nullable;

public final class PageState {

    @Nullable
    public Page currentPage;

    @Nullable
    public Page previousPage;
}
