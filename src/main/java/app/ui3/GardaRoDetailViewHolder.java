package app.ui3;

import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.eldarix.incentives.implementation.GardaRoDetailPage;

/**
 * Compose header and footer around a LinearLayout of detail rows, plus the shared button row.
 */
public final class GardaRoDetailViewHolder {
  public final ComposeView headerView;

  public final LinearLayout detailsContainer;

  public final ComposeView footerView;

  public final ButtonsViewHolder buttonsHolder;

  public GardaRoDetailViewHolder(GardaRoDetailPage page, ComposeView headerView, LinearLayout detailsContainer, ComposeView footerView, ButtonsViewHolder buttonsHolder) {
    this.headerView = headerView;
    this.detailsContainer = detailsContainer;
    this.footerView = footerView;
    this.buttonsHolder = buttonsHolder;
  }
}
