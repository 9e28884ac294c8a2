/*
 * Combines list, decline and home-path event callbacks with a switch for the loading indicator.
 */
package app.shopping.actions2;

import app.ui.ListView;

import app.guarantee.decline.GuaranteeDeclineView;

import app.dialogs.HomePathEventListener;

public interface ShoppingScreenListener extends ListView, GuaranteeDeclineView, HomePathEventListener
{
    void setLoadingVisible(boolean visible);
}
