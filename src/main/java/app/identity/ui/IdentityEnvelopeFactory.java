/*
 * Function0 that looks up the current backstack key for its stored context and, when that key is
 * an IdentityPfEnvelopePath, wraps the path's PF coordinator in submit-coordinator data and hands
 * it to the page's presenter factory, returning what the factory creates.
 */
package app.identity.ui;

import android.content.Context;

import com.eldarix.auth.implementation.IdentityPfEnvelopePath;
import com.eldarix.auth.implementation.identity.IdentityPfEnvelopePresenter;
import com.eldarix.auth.implementation.identity.IdentitypfEnvelopePage;

import navigation3.BackstackKeys;
import paths.PageOptions;
import text.TextJoiner;

import kotlin.jvm.functions.Function0;

// Creates the envelope presenter for the IdentityPfEnvelopePath of the context
public final class IdentityEnvelopeFactory implements Function0 {

    @Override
    public final Object invoke() {
            Context context = this.context;
            PageOptions path = BackstackKeys.getKey2(context);
            // Any other key fails with IllegalArgumentException; a null key lands here too, since
            // instanceof is false for null.
            if (!(path instanceof IdentityPfEnvelopePath)) {
                throw new IllegalArgumentException(TextJoiner.concat("Unexpected path ", path));
            } else {
                return this.page.getPresenterFactory().create(new IdentityPfEnvelopePresenter.EnvelopeCoordinatorData.IdentitypfEnvelopeSubmitCoordinatorData(((IdentityPfEnvelopePath) path).getPfCoordinator()));
            }
    }

    public final Context context;
    public final IdentitypfEnvelopePage page;

    public IdentityEnvelopeFactory(Context context, IdentitypfEnvelopePage page) {
        this.context = context;
        this.page = page;
    }


}
