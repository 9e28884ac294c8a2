/*
 * Dispatches on classId between two renderers of one stored value: ApprovedPageKt.CopyText for 0
 * and CardSurfaceKt.DrawSurface for anything else.
 */
package app.composables;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import androidx.compose.ui.Modifier;

import app.ui5.CardSurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class IndexValueComposableB implements Function2 {
    public final int classId;
    public final Object value;

    /**
     * classId is taken from i2. value must be an AffirmCopy when it is 0, and an Modifier otherwise.
     */
    public IndexValueComposableB(int i, int i2, Object obj) {
        // The first constructor argument is dropped; new IndexValueComposableB(0, 1, m) therefore
        // draws a surface, because classId is the second argument, 1.
        this.classId = i2;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The value's type is checked only by these casts, so a value that does not match classId
        // fails with ClassCastException at invoke, not at construction.
        switch (i) {
            case 0:
                ApprovedPageKt.CopyText((AffirmCopy) this.value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Both branches pass the same constant flags, updateChangedFlags(1), ignoring the
                // Integer argument.
                CardSurfaceKt.DrawSurface((Modifier) this.value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
