/*
 * Click listener that ignores which view was clicked and forwards each click to the owning view
 * holder's listener as onIncentiveClicked.
 */
package app.incentives.actions;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    public final IncentiveViewHolder owner;

    public ClickHandler(IncentiveViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onClickListener.onIncentiveClicked();
    }
}
