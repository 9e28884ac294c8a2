/*
 * Compose restart lambda that redraws merchantCategoryButton with the category, selection flag and
 * callback captured at construction.
 */
package app.filters;

import com.eldarix.feed.network.response.valviro.MerchantCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MerchantCategoryLambda implements Function2 {
    public final MerchantCategory category;
    public final boolean selected;
    /**
     * callback is a Function2, the same shape MerchantCategoryClickLambda calls with a category id
     * and a Boolean. Here it is only forwarded, never invoked.
     */
    public final Function2 callback;

    public MerchantCategoryLambda(MerchantCategory category, boolean selected, Function2 callback, int i) {
        this.category = category;
        this.selected = selected;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The captured callback is handed on unchanged. The flag value is always 1, and composerArg must
        // be a androidx.compose.runtime.Composer.
        MerchantCategoryButtonKt.merchantCategoryButton(this.category, this.selected, this.callback, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        // Unit.INSTANCE is returned because Function2 needs an Object result.
        return Unit.INSTANCE;
    }
}
