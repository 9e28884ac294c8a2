/*
 * Composable restart lambda that holds the arguments of one referralSection call and is invoked by
 * the composer with itself and an int.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;
import app.feed.action.HomeSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls ReferralSectionsKt.referralSection again with the captured section data, callback and
 * modifier.
 */
public final class QuizContent implements Function2 {

    public final HomeSection.ReferralSectionData sectionData;

    public final Function1 onAction;

    public final Modifier modifier;
    /**
     * Change flags of the original call. Invoke sets their lowest bit before passing them through
     * updateChangedFlags, so 2 goes in as 3.
     */
    public final int changed;

    public QuizContent(HomeSection.ReferralSectionData sectionData, Function1 onAction, Modifier modifier, int changed) {
        this.sectionData = sectionData;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer, or a second that is not a Number, throws
        // ClassCastException.
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(androidx.compose.runtime.Composer composer, int i) {
        ReferralSectionsKt.referralSection(this.sectionData, this.onAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    }
}
