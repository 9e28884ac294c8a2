/*
 * Packages a title, a content copy value and a modifier so the titleAndContent composable can be
 * called later with only a Composer.
 */
package app.merchant.ui2;

import androidx.compose.ui.Modifier;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CopyContentSection implements Function2 {
    public final AffirmCopy title;
    public final AffirmCopy content;
    public final Modifier.Companion modifier;

    public CopyContentSection(AffirmCopy affirmCopy, AffirmCopy affirmCopy2, Modifier.Companion modifier, int i) {
        this.title = affirmCopy;
        this.content = affirmCopy2;
        this.modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second invoke argument is never read; flags are rebuilt from a fixed 1, and 0 is
        // passed as the last argument.
        TitleContentKt.titleAndContent(this.title, this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
