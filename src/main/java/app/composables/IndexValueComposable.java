/*
 * Chooses between two composables by classId, which comes from the constructor's third argument.
 * With 0, $state must be a GuaranteeSuccessPageState and $this_polling a UiEventHandler for
 * ApprovedPageKt.ScreenLayout. Otherwise $this_polling must be a Modifier and $state a Function0
 * for PrequalifyBannerKt.prequalifyBanner.
 */
package app.composables;

import app.funding.ui.GuaranteeSuccessPageState;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.loans.ui2.PrequalifyBannerKt;

import events.UiEventHandler;

public final class IndexValueComposable implements Function2 {
    public final int classId;
    public final Object $state;
    public final Object $this_polling;

    /**
     * The second argument is not stored; for example new IndexValueComposable(m, 5, 0, h) takes
     * the ScreenLayout branch because classId is the third argument, 0.
     */
    public IndexValueComposable(Object m, int i, int i2, Object obj) {
        this.classId = i2;
        this.$state = m;
        this.$this_polling = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Casts happen only here, so wrongly typed fields surface as ClassCastException on
                // the first invoke.
                ApprovedPageKt.ScreenLayout((GuaranteeSuccessPageState) this.$state, (UiEventHandler) this.$this_polling, composer, RecomposeScopeImplKt.updateChangedFlags(519));
                return Unit.INSTANCE;
            default:
                // This call takes the flags first and the Composer last, unlike the other calls in
                // this package.
                PrequalifyBannerKt.prequalifyBanner(RecomposeScopeImplKt.updateChangedFlags(1), (Modifier) this.$this_polling, (Function0) this.$state, composer);
                return Unit.INSTANCE;
        }
    }
}
