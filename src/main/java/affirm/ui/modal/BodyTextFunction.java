/*
 * Adapts a stored body-text data object and string into a two-argument Kotlin function. Each call
 * renders BodyTextSection through the Compose Composer passed as its first argument. The
 * constructor's int is not stored.
 */
package affirm.ui.modal;

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BodyTextFunction implements Function2 {
    public final MerchantDataV2.BodyTextData bodyTextData;
    public final String text;

    public BodyTextFunction(MerchantDataV2.BodyTextData bodyTextData, String text, int i) {
        this.bodyTextData = bodyTextData;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The changed flags come from a fixed constant, so changedArg never affects the call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        BodyTextSectionKt.BodyTextSection(this.bodyTextData, this.text, composer, flags);
        return Unit.INSTANCE;
    }
}
