package app.feed.itemLogoHeroViewAll;

import android.view.View;
import app.ui.FlowHost;
import navigation3.NavigationMode;

import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPage;

/**
 * Forwards navigation clicks to the captured page: it goes back, as its back button does.
 */
public final class ItemLogoHeroViewAllNavListener implements View.OnClickListener {
    public final ItemLogoHeroViewAllPage page;

    public ItemLogoHeroViewAllNavListener(ItemLogoHeroViewAllPage itemLogoHeroViewAllPage) {
        this.page = itemLogoHeroViewAllPage;
    }

    @Override
    public final void onClick(View view) {
        FlowHost.FlowHostUtil.navigateWithUpdate(this.page, null, NavigationMode.GO_BACK);
    }
}
