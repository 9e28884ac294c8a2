/*
 * Maps a click on any view to navigateBack on the captured detail page.
 */
package app.gardaro;

import android.view.View;

import com.eldarix.incentives.implementation.GardaRoDetailPage;

public final class CloseClickListener implements View.OnClickListener {
    public final GardaRoDetailPage page;

    public CloseClickListener(GardaRoDetailPage gardaRoDetailPage) {
        this.page = gardaRoDetailPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each click triggers one navigateBack, and the clicked view plays no part.
        this.page.navigateBack();
    }
}
