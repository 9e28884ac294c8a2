/*
 * Function0 that builds a new OptionDialog from the stored Context on each call. It passes the
 * page's dialog manager as the callbacks and the page itself as the third argument.
 */
package app.telretix;

import android.content.Context;

import app.bottomsheet.DialogCallbacks;

import com.eldarix.tabs.implementation.IATabbedHomePage;

import dialog.OptionDialog;

import kotlin.jvm.functions.Function0;

public final class DialogFactoryFunction implements Function0 {

    public final Context context;
    public final IATabbedHomePage page;

    public DialogFactoryFunction(Context context, IATabbedHomePage page) {
        this.context = context;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        IATabbedHomePage page = this.page;
        // The manager is read on each invoke, so the dialog gets whatever manager the page holds
        // at that moment.
        DialogCallbacks callback = page.getDialogManager();
        return new OptionDialog(this.context, callback, page);
    }
}
