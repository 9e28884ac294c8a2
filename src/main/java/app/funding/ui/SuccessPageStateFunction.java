package app.funding.ui;

import android.content.Context;

import com.eldarix.guarantee.implementation.GuaranteePfShowSuccessComposePath;
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessComposePage;

import app.guarantee.compose.GuaranteeSuccessData;
import navigation3.BackstackKeys;
import paths.PageOptions;
import text.StringUtils;

import kotlin.jvm.functions.Function0;

/**
 * Builds the success page presenter from the current backstack key.
 */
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

        int defaultValue = GuaranteeSuccessComposePage.DEFAULT_VALUE;
        GuaranteeSuccessData guaranteeSuccessData;
        PageOptions key = BackstackKeys.getKey((Context) context);
        // Only GuaranteePfShowSuccessComposePath is accepted. Any other key throws
        // UnsupportedOperationException, with the key named in the message.
        if (key instanceof GuaranteePfShowSuccessComposePath) {
            guaranteeSuccessData = new GuaranteeSuccessData(((GuaranteePfShowSuccessComposePath) key).pfResponse, ((GuaranteePfShowSuccessComposePath) key).coordinator, ((GuaranteePfShowSuccessComposePath) key).clientContext);
        } else {

            throw new UnsupportedOperationException(StringUtils.concat("Unsupported path: ", key));
        }
        // This factory takes events first and data second, the reverse of the other page
        // factories.
        return this.page.presenterFactory.create(this.page.events, guaranteeSuccessData);
    }
}
