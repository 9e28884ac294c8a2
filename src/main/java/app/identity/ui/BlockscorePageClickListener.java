/*
 * Click listener that calls submitKba on the held BlockscorePage, passing that same page as the
 * argument, on every click.
 */
package app.identity.ui;

import android.view.View;

import com.eldarix.auth.implementation.identity.BlockscorePage;

public final class BlockscorePageClickListener implements View.OnClickListener {
    public final BlockscorePage page;

    public BlockscorePageClickListener(BlockscorePage page) {
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is not used.
        this.page.submitKba(this.page);
    }
}
