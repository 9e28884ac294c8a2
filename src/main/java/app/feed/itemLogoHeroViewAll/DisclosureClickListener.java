/*
 * Forwards a tap on a logo-hero tile's disclosure to the adapter's callback as that tile's
 * disclosure text. It reads the holder's position at the moment of the click, so one listener
 * serves whatever tile the holder shows when tapped.
 */
package app.feed.itemLogoHeroViewAll;

import android.view.View;

import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroAdapter;

/**
 * On click, passes the disclosure text of the item at the holder's current adapter position to
 * onLinkClick.
 */
public final class DisclosureClickListener implements View.OnClickListener {
    public final ItemLogoHeroAdapter page;
    public final ItemLogoHeroAdapter.ItemLogoHeroViewHolder viewHolder;

    public DisclosureClickListener(ItemLogoHeroAdapter itemLogoHeroAdapter, ItemLogoHeroAdapter.ItemLogoHeroViewHolder itemLogoHeroViewHolder) {
        this.page = itemLogoHeroAdapter;
        this.viewHolder = itemLogoHeroViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemLogoHeroAdapter adapter = this.page;
        int position = this.viewHolder.getAdapterPosition();
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is unbound or
        // its change is still pending layout, so such taps are dropped instead of indexing the
        // list with -1.
        if (position < 0) {
            return;
        }
        // The cast assumes every entry in the adapter's items list is an
        // ItemLogoHeroViewAllTileViewModel; an entry of any other type throws ClassCastException
        // here.
        String disclosureText = ((ItemLogoHeroViewAllTileViewModel) adapter.getItems().get(position)).getItemPromo().getDisclosureText();
        adapter.getCallback().onLinkClick(disclosureText);
    }
}
