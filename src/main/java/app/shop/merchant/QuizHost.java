/*
 * Composable restart lambda that replays a referralCard call with the stored action callback,
 * referral section data and change flags.
 */
package app.shop.merchant;

import app.feed.action.HomeSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuizHost implements Function2 {

    public final Function1 onAction;

    public final HomeSection.ReferralSectionData sectionData;
    public final int changed;

    public QuizHost(Function1 onAction, HomeSection.ReferralSectionData sectionData, int changed) {
        this.onAction = onAction;
        this.sectionData = sectionData;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(androidx.compose.runtime.Composer composer, int i) {
        // referralCard takes the callback before the data, matching the constructor. The flags go
        // in with the lowest bit set, so 0 becomes 1.
        ReferralSectionsKt.referralCard(this.onAction, this.sectionData, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    }
}
