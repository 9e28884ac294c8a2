/*
 * Composable lambda that calls a home page's PageWrapper with the captured content and the
 * composer passed to invoke.
 */
package app.home;

import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeWrapperContent implements Function2 {
    public final IAHomeV2Page page;
    public final Function2 content;
    public final int flags;

    public HomeWrapperContent(IAHomeV2Page iAHomeV2Page, Function2 function2, int i) {
        this.page = iAHomeV2Page;
        this.content = function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = IAHomeV2Page.$stable;
        // flags | 1 sets the lowest bit and keeps the rest before updateChangedFlags, so stored
        // flags of 4 go in as 5, and flags of 0 or 1 both go in as 1; the changed value given to
        // invoke is not used.
        this.page.PageWrapper(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
