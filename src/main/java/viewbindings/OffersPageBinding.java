package viewbindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.merchant.offers.OffersPageInvoker;

import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPage;

public final class OffersPageBinding {

    public final ImageView icon;

    public final TextView title;

    public final MerchantDetailsOffersPage page;

    public final RecyclerView list;

    /**
     * The page is passed twice: the first, the root, is not kept, and the second is stored as
     * page.
     */
    public OffersPageBinding(MerchantDetailsOffersPage merchantDetailsOffersPage, ImageView imageView, TextView textView, MerchantDetailsOffersPage merchantDetailsOffersPage2, RecyclerView recyclerView) {
        this.icon = imageView;
        this.title = textView;
        this.page = merchantDetailsOffersPage2;
        this.list = recyclerView;
    }

    /** Looks up the page's views (see OffersPageInvoker); a missing one throws. */
    public static OffersPageBinding bind(MerchantDetailsOffersPage page) {
        return (OffersPageBinding) new OffersPageInvoker(page, 0).invoke();
    }
}
