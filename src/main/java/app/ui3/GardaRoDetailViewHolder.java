/*
 * Bundles the views of a GardaRoDetailPage. The first constructor looks each view up by id,
 * nesting a ButtonsViewHolder for the footer buttons, and passes them to the second constructor,
 * which stores them.
 */
package app.ui3;

import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.eldarix.incentives.implementation.GardaRoDetailPage;

public final class GardaRoDetailViewHolder {
  public final ComposeView headerView;

  public final LinearLayout detailsContainer;

  public final ComposeView footerView;

  public final ButtonsViewHolder buttonsHolder;

  /** The page's views, found by their ids (layout x_off_loan_detail_page). */
  public GardaRoDetailViewHolder(GardaRoDetailPage page) {
    // Ids and fields do not match by name: footerView comes from errorCard, detailsContainer from
    // content and affirmButton from see_all_offers. Each findViewById result is cast to the
    // parameter type, so a view of another class throws ClassCastException here.
    this(page, page.findViewById(app.gardaro.ViewIdRes.composeContentView), page.findViewById(app.gardaro.ViewIdRes.content),
        page.findViewById(app.gardaro.ViewIdRes.errorCard),
        new ButtonsViewHolder(page.findViewById(app.gardaro.ViewIdRes.x_off_loan_v2_footer),
            page.findViewById(app.gardaro.ViewIdRes.x_off_loan_v2_shop_now_button),
            page.findViewById(app.gardaro.ViewIdRes.x_off_loan_v2_see_all_offers),
            page.findViewById(app.gardaro.ViewIdRes.gardaRoV2SecondaryButton)));
  }

  public GardaRoDetailViewHolder(GardaRoDetailPage page, ComposeView headerView, LinearLayout detailsContainer, ComposeView footerView, ButtonsViewHolder buttonsHolder) {
    this.headerView = headerView;
    this.detailsContainer = detailsContainer;
    this.footerView = footerView;
    this.buttonsHolder = buttonsHolder;
  }
}
