/*
 * One class serves two render paths, chosen by classId. A classId of 0 renders the captured object
 * as an EduComposables title copy. Any other value renders it as a CopyComposablesKt.RemoteImage
 * from a String. The captured object must match the type its classId branch casts to.
 */
package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import affirm.ui.copy.CopyComposablesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CopyOrTextLambda implements Function2 {
    // Selects whether $text is rendered as a title copy or as an image.
    public final int classId;
    public final Object $text;

    /**
     * Nothing checks classId against the type of text. Passing 0 with a String, or another value
     * with an AffirmCopy, fails with ClassCastException on the first invoke.
     */
    public CopyOrTextLambda(int changed, int classId, Object text) {
        this.classId = classId;
        this.$text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The cast to AffirmCopy happens only here, so a wrong type is caught at invoke
                // time, not at construction.
                EduComposables.renderTitle((AffirmCopy) this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer imageComposer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Both branches pass the fixed flags RecomposeScopeImplKt.updateChangedFlags(1) and ignore the second argument's
                // value.
                CopyComposablesKt.RemoteImage((String) this.$text, imageComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
