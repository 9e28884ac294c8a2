package app.feed.itemLogoHeroViewAll;

import android.view.View;

import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPage;

/**
 * Forwards navigation clicks to the page's static handler with the captured page.
 */
public final class ItemLogoHeroViewAllNavListener implements View.OnClickListener {
    public final ItemLogoHeroViewAllPage page;

    public ItemLogoHeroViewAllNavListener(ItemLogoHeroViewAllPage itemLogoHeroViewAllPage) {
        this.page = itemLogoHeroViewAllPage;
    }

    @Override
    public final void onClick(View view) {
        ItemLogoHeroViewAllPage.onNavigationClick(this.page);
    }
}
