/*
 * Lazily produces a value chosen by the variant passed at construction. Variant 0 treats target as
 * a BankAccountDetailsView and looks up its required child views to build
 * BankAccountDetailsBindings. Any other variant treats target as a Function0, invokes it and
 * returns Unit. A target of the wrong type for its variant throws ClassCastException when invoke
 * runs.
 */
package settings.ui;

import android.widget.TextView;

import ui.settings.bindings.BankAccountDetailsBindings;
import com.eldarix.settings.BankAccountDetailsView;
import com.eldarix.ui.widget.InfoMessageTextView;
import app.resources7.IdResources;
import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BankAccountDetailsBinder
implements Function0 {

    public final Object target;
    public final int variant;

    public BankAccountDetailsBinder(Object object, int n) {
        this.variant = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        // Holds the ID currently being looked up, so that after a break the thrown message names
        // the view that was missing.
        int id;
        BankAccountDetailsView view;
        // Variant 0 binds the bank account detail views; any other runs the wrapped callback.
        switch (this.variant) {
            default: {
                Function0 it = (Function0)this.target;
                it.invoke();
                return Unit.INSTANCE;
            }
            case 0: {
                int n = BankAccountDetailsView.DEFAULT_INDEX;
                id = IdResources.accountNumber;
                view = (BankAccountDetailsView)this.target;
                TextView textView = (TextView)ViewFinder.findChildViewById(id, view);
                // Lookups run in a fixed order and stop at the first null. For example, if the
                // account number and its title are found but autopayInfo is not, id still equals
                // IdResources.autopayInfo when the switch exits.
                if (textView == null) break;
                id = IdResources.accountNumberTitle;
                TextView textView2 = (TextView)ViewFinder.findChildViewById(id, view);
                if (textView2 == null) break;
                id = IdResources.autopayInfo;
                InfoMessageTextView infoMessageTextView = (InfoMessageTextView)ViewFinder.findChildViewById(id, view);
                if (infoMessageTextView == null) break;
                id = IdResources.routingNumber;
                TextView textView3 = (TextView)ViewFinder.findChildViewById(id, view);
                if (textView3 == null) break;
                id = IdResources.routingNumberTitle;
                TextView textView4 = (TextView)ViewFinder.findChildViewById(id, view);
                if (textView4 == null) break;
                return new BankAccountDetailsBindings(view, textView, infoMessageTextView, textView3, textView4);
            }
        }
        // Only case 0 can break out of the switch, so view is always assigned here.
        // getResourceName turns the numeric ID into its resource name for the exception text.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
