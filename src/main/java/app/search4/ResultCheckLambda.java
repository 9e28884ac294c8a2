/*
 * Sends one of two purchase-power education actions to onResult, chosen by whether the result has
 * a merchant ari.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.LocationBottomSheetViewModel;
import locationsearch.MapSearchAction;

public final class ResultCheckLambda implements Function0 {
    public ResultCheckLambda(final LocationBottomSheetViewModel result, final Function1 onResult) {
        this.onResult = onResult;
        this.result = result;
    }

    @Override
    public Object invoke() {
        // A non-null getMerchantAri() sends PurchasePowerEdu, and null sends
        // PurchasePowerEduWithUnaffiliatedDisclaimer. The check runs again on each call.
        onResult.invoke((result.getMerchantAri() != null) ? MapSearchAction.PurchasePowerEdu.INSTANCE : MapSearchAction.PurchasePowerEduWithUnaffiliatedDisclaimer.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Function1 onResult;
    public final LocationBottomSheetViewModel result;
}
