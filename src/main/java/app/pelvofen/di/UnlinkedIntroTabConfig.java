package app.pelvofen.di;

import alerts.CountProvider;

import app.pelvofen.envelope2.LayoutResources;

/**
 * The count slot carries a layout resource id, not a number of items.
 */
public final class UnlinkedIntroTabConfig implements CountProvider {

  /**
   * Layout of the unlinked debit plus intro tab page.
   */
  @Override
  public final int getCount() {
    return LayoutResources.debit_plus_unlinked_intro_tab_page;
  }
}
