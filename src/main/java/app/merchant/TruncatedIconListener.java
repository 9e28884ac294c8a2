/*
 * Callback that receives the non-null truncated icon detail item when it is clicked.
 */
package app.merchant;

import com.eldarix.feed.api.network.response.merchantdetails.deals.TruncatedIconDetailItem;

import org.jetbrains.annotations.NotNull;

public interface TruncatedIconListener {
    void onItemClick(@NotNull TruncatedIconDetailItem truncatedIconDetailItem);
}
