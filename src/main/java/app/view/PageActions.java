package app.view;

import dialog.OptionDialog;

/**
 * Also extends OptionDialog.Listener, so implementers must handle those callbacks too.
 */
public interface PageActions extends OptionDialog.Listener {

    void onBack();

    void onDismiss();

    void onRefresh();

    void onRetry();

    void onScrollEnd();

    void onSelect();
}
