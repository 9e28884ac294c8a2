/*
 * Composable lambda that renders VerifyEmailPageContent.EmailText for one String captured at
 * construction. The Integer argument is only null-checked through getClass(). The changed flags
 * given to EmailText are derived from a constant, not from that argument.
 */
package app.auth.flow;

import com.eldarix.auth.implementation.login.VerifyEmailPageContent;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLoginHandler implements Function2<Composer, Integer, Unit> {
    public final String $value;

    public TextLoginHandler(String str, int i) {
        this.$value = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        VerifyEmailPageContent.EmailText(this.$value, composer2, changed);
        return Unit.INSTANCE;
    }
}
