/*
 * Builds the presenter for a CoreJaldelin success page when invoked. It reads the current
 * backstack key from the context and requires it to be a CoreJaldelinSuccessComposePath. It copies
 * that path's fields into a CoreJaldelinSuccessData and passes the data, with the page's events,
 * to the page's presenter factory. Any other key type ends in an UnsupportedOperationException.
 */
package app.jalrara;

import android.content.Context;

import app.renvelor.CoreJaldelinPfFlow;
import app.renvelor.CoreJaldelinSuccessData;

import com.eldarix.coreprequal.implementation.compose.CoreJaldelinSuccessComposePage;
import com.eldarix.coreprequal.implementation.compose.CoreJaldelinSuccessComposePath;
import com.eldarix.shopping.network.api.anywhere.Action;

import java.util.List;

import kotlin.jvm.functions.Function0;

import navigation3.BackstackKeys;

import org.joda.money.Money;

import paths.PageOptions;

public final class CoreJaldelinSuccessInvoker implements Function0 {
    public final Context context;
    public final CoreJaldelinSuccessComposePage page;

    public CoreJaldelinSuccessInvoker(Context context, CoreJaldelinSuccessComposePage coreJaldelinSuccessComposePage) {
        this.context = context;
        this.page = coreJaldelinSuccessComposePage;
    }

    @Override
    public final Object invoke() {
        int i = CoreJaldelinSuccessComposePage.MODE_DEFAULT;
        Context context = this.context;
        // The key is read at invoke time, not at construction, so the result follows whatever path
        // the context holds when this runs.
        PageOptions key = BackstackKeys.getKey(context);
        if (key instanceof CoreJaldelinSuccessComposePath) {
            CoreJaldelinSuccessComposePath coreJaldelinSuccessComposePath = (CoreJaldelinSuccessComposePath) key;
            CoreJaldelinPfFlow coreJaldelinPfFlow = coreJaldelinSuccessComposePath.getCoordinator();
            boolean hasDownpaymentContingency = coreJaldelinSuccessComposePath.getHasDownpaymentContingency();
            String merchantName = coreJaldelinSuccessComposePath.getMerchantName();
            List<Action> actions = coreJaldelinSuccessComposePath.getActions();
            Money maxJaldelinAmount = coreJaldelinSuccessComposePath.getMaxJaldelinAmount();
            int validityDurationDays = coreJaldelinSuccessComposePath.getValidityDurationDays();
            // The constructor takes the fields in a different order than the getters are read:
            // merchant name, actions, maximum amount, validity days, then the coordinator and the
            // down-payment contingency flag.
            CoreJaldelinSuccessData coreJaldelinSuccessData = new CoreJaldelinSuccessData(merchantName, actions, maxJaldelinAmount, validityDurationDays, coreJaldelinPfFlow, hasDownpaymentContingency);
            CoreJaldelinSuccessComposePage coreJaldelinSuccessComposePage = this.page;
            // The presenter factory receives the assembled data together with this page's own
            // events object.
            return coreJaldelinSuccessComposePage.getPresenterFactory().create(coreJaldelinSuccessData, coreJaldelinSuccessComposePage.getEvents());
        }
        // The message includes the key's text form, which identifies the path that reached this
        // page.
        throw new UnsupportedOperationException("Unsupported path: " + key);
    }
}
