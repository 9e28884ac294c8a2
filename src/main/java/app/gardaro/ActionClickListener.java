/*
 * Forwards a click to the detail page's onActionClick, passing the Action captured at
 * construction.
 */
package app.gardaro;

import android.view.View;

import com.eldarix.incentives.implementation.GardaRoDetailPage;
import com.eldarix.shopping.network.api.anywhere.Action;

public final class ActionClickListener implements View.OnClickListener {
    public final Action action;
    public final GardaRoDetailPage page;

    public ActionClickListener(GardaRoDetailPage gardaRoDetailPage, Action action) {
        this.page = gardaRoDetailPage;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored, and every click re-sends the same captured action.
        this.page.onActionClick(this.action);
    }
}
