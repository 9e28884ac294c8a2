package viewbindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPage;

public final class OffersPageBinding {

    public final ImageView imageView;

    public final TextView textView;

    public final MerchantDetailsOffersPage offersPage;

    public final RecyclerView recyclerView;

    /**
     * The page is passed twice: the first, the root, is not kept, and the second is stored as
     * offersPage.
     */
    public OffersPageBinding(MerchantDetailsOffersPage merchantDetailsOffersPage, ImageView imageView, TextView textView, MerchantDetailsOffersPage merchantDetailsOffersPage2, RecyclerView recyclerView) {
        this.imageView = imageView;
        this.textView = textView;
        this.offersPage = merchantDetailsOffersPage2;
        this.recyclerView = recyclerView;
    }
}
