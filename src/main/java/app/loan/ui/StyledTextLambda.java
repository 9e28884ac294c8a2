package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Draws CardInfoColumns. page is used only as a flags value, never as a page number.
 */
public final class StyledTextLambda implements Function2 {
    public final int page;
    public final String pageId;
    public final String pageIndex;
    public final TextStyle textstyle;

    public StyledTextLambda(String cvv, String expiration, TextStyle textStyle, int changed) {
        this.pageId = cvv;
        this.pageIndex = expiration;
        this.textstyle = textStyle;
        this.page = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // page | 1 sets the low bit, so page 4 is passed as 5.
        CardDetailsKt.CardInfoColumns(this.pageId, this.pageIndex, this.textstyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.page | 1));
        return Unit.INSTANCE;
    }
}
