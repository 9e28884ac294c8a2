package app.view;

import dialog.OptionDialog;

/**
 * Also extends OptionDialog.OptionDialogListener, so implementers must handle those callbacks too.
 */
public interface PageActions extends OptionDialog.OptionDialogListener {

    void onBack();

    void onDismiss();

    void onRefresh();

    void onRetry();

    void onScrollEnd();

    void onSelect();
}
