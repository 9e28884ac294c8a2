package app.feed.itemLogoHeroViewAll;

import android.view.View;

import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroAdapter;

/**
 * Looks up the tapped item when the click happens, not when the holder was bound, so the item
 * matches the holder's current adapter position.
 */
public final class ItemSelectClickListener implements View.OnClickListener {
    public final ItemLogoHeroAdapter page;
    public final ItemLogoHeroAdapter.ItemLogoHeroViewHolder viewHolder;

    public ItemSelectClickListener(ItemLogoHeroAdapter itemLogoHeroAdapter, ItemLogoHeroAdapter.ItemLogoHeroViewHolder itemLogoHeroViewHolder) {
        this.page = itemLogoHeroAdapter;
        this.viewHolder = itemLogoHeroViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemLogoHeroAdapter adapter = this.page;
        int position = this.viewHolder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        ItemLogoHeroViewAllTileViewModel item = (ItemLogoHeroViewAllTileViewModel) adapter.getItems().get(position);
        adapter.getCallback().onItemClick(item);
    }
}
