/*
 * Forwards view clicks to ShowIxsafenPage.onShowPageClicked for the page supplied at construction.
 */
package app.ixsafen.flow;

import android.view.View;

import com.eldarix.ixsafen.implementation.ShowIxsafenPage;

public final class ShowIxsafenPageClickListener implements View.OnClickListener {
    public final ShowIxsafenPage page;

    public ShowIxsafenPageClickListener(ShowIxsafenPage page) {
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShowIxsafenPage.onShowPageClicked(this.page);
    }
}
