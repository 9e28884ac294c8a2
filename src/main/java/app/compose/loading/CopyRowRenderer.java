/*
 * Two Compose content lambdas share this class, picked by kind, and the three Object fields change
 * type with the branch. Kind 0 draws a CTA button from a String label, a Function0 click handler
 * and a Modifier. Any other kind draws an AffirmCopy with an Integer and a UiEventHandler through
 * SyroRenContentKt.CopyWithIcon. The int constructor argument before kind is not stored.
 */
package app.compose.loading;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.lambdas.SyroRenContentKt;
import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CopyRowRenderer implements Function2 {
    public final int kind;
    public final Object onClick;
    public final Object style;
    public final Object text;

    public CopyRowRenderer(Object text, Object onClick, Object style, int i, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        Object style = this.style;
        Object onClick = this.onClick;
        Object text = this.text;
        // A kind that does not match the fields, such as kind 0 with an AffirmCopy in text, fails
        // with ClassCastException at the first cast, before anything is drawn.
        switch (kind) {
            case 0:
                String str = (String) text;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MileZaEduComposablesKt.renderCtaButton(str, (Function0) onClick, (Modifier) style, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            default:
                // In this branch onClick holds an Integer and style a UiEventHandler. RecomposeScopeImplKt.updateChangedFlags(513)
                // replaces the 1 used by the button branch.
                AffirmCopy affirmCopy = (AffirmCopy) text;
                int iconChangedFlags = RecomposeScopeImplKt.updateChangedFlags(513);
                SyroRenContentKt.CopyWithIcon(affirmCopy, (Integer) onClick, (UiEventHandler) style, composer, iconChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
