/*
 * Receives merchant detail content to display: a single offer, a single deal, a list of deals or
 * an incentive response. It also has callbacks for the empty case, an incentive click and
 * dismissal.
 */
package feed.merchantdetails.adapter;

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2;
import com.eldarix.feed.api.network.response.merchantdetails.deals.TruncatedIconDetailItem;
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MerchantDealsView {

  void showOffer(@NotNull final MerchantDataV2.OffersListItem offer);

  void showDeal(@NotNull final TruncatedIconDetailItem deal);

  void showDeals(@NotNull final List<TruncatedIconDetailItem> deal);

  void onEmpty();

  void showIncentive(@NotNull final GardaRoIncentiveResponse incentiveResponse);

  /** The incentive card's "view all" link. */
  void onIncentiveClicked();

  void onDismiss();
}
