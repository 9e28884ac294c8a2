/*
 * Click listener that ignores which view was clicked and calls submit on its AddCardLayout each
 * time.
 */
package addcard.ui;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final AddCardLayout layout;

    public ViewClickListener(AddCardLayout addCardLayout) {
        this.layout = addCardLayout;
    }

    @Override
    public final void onClick(View view) {
        this.layout.submit();
    }
}
