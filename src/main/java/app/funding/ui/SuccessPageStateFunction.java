/*
 * Builds the guarantee success page presenter when invoked as a Kotlin no-argument callback. It
 * looks up the current backstack key from the stored Context and wraps a success path's response,
 * coordinator and client context in success data. It then hands that data, with the page's events,
 * to the page's presenter factory.
 */
package app.funding.ui;

import android.content.Context;

import com.eldarix.guarantee.implementation.GuaranteePfShowSuccessComposePath;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessComposePage;

import app.guarantee.compose.GuaranteeSuccessData;
import navigation3.BackstackKeys;
import paths.PageOptions;
import text.TextJoiner;

import kotlin.jvm.functions.Function0;

public final class SuccessPageStateFunction implements Function0 {
    public final Context context;
    public final GuaranteeSuccessComposePage page;
    public SuccessPageStateFunction(Context context,GuaranteeSuccessComposePage guaranteeSuccessComposePage) {
        super();
        this.context = context;
        this.page = guaranteeSuccessComposePage;
    }

    @Override
    public final Object invoke() {

        GuaranteeSuccessData guaranteeSuccessData;
        PageOptions key = BackstackKeys.getKey((Context) context);
        // Any key that is not a success path, including null, throws UnsupportedOperationException
        // instead of building a presenter.
        if (key instanceof GuaranteePfShowSuccessComposePath) {
            guaranteeSuccessData = new GuaranteeSuccessData(((GuaranteePfShowSuccessComposePath) key).getPfResponse(), ((GuaranteePfShowSuccessComposePath) key).getCoordinator(), ((GuaranteePfShowSuccessComposePath) key).getClientContext());
        } else {

            throw new UnsupportedOperationException(TextJoiner.concat("Unsupported path: ", key));
        }
        return this.page.getPresenterFactory().create(this.page.getEvents(), guaranteeSuccessData);
    }
}
