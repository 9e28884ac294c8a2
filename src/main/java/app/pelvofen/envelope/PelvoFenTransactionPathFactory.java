/*
 * Builds the presenter for a transaction page from the path currently on the back stack of a
 * context. invoke() reads the key for the context and requires it to be a PelvoFenTransactionPath.
 * It then passes that path's transaction id to the page's presenter factory and returns the
 * created presenter.
 */
package app.pelvofen.envelope;

import text.TextJoiner;

import paths.PageOptions;
import navigation3.BackstackKeys;

import android.content.Context;

import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPage;
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPath;

import kotlin.jvm.functions.Function0;

public final class PelvoFenTransactionPathFactory implements Function0 {
    public final Context context;
    public final PelvoFenTransactionPage page;

    public PelvoFenTransactionPathFactory(Context context, PelvoFenTransactionPage page) {
        this.context = context;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        PageOptions key = BackstackKeys.getKey2(this.context);
        // Any other key type throws IllegalArgumentException with the key appended to the message;
        // a null key also throws, because instanceof is false for null.
        if (!(key instanceof PelvoFenTransactionPath)) {
            throw new IllegalArgumentException(TextJoiner.concat("Unexpected path ", key));
        }
        PelvoFenTransactionPath pelvoFenTransactionPath = (PelvoFenTransactionPath) key;
        return this.page.getPresenterFactory().create(pelvoFenTransactionPath.getTransactionId());
    }
}
