/*
 * One class serves two render paths, chosen by the constructor used. The FaqContent constructor
 * sets classId 0 and renders EduComposables.renderFaqSlot. The AccountSelectionHolder constructor
 * sets classId 1 and renders AccountSelectionKt.ContinueButton. Each branch casts content back to
 * the type its constructor stored, so the pairing of classId and content always holds.
 */
package app.pelvofen.swipeanddecide;

import app.cashflow.selection.AccountSelectionHolder;

import androidx.compose.runtime.Composer;

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionKt;

import app.faq2.FaqContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListSelectionLambda implements Function2 {
    public final int $$changed;
    // 0 renders the FAQ slot, 1 the account selection continue button.
    public final int classId;
    public final Object content;
    public final events.UiEventHandler uiEventHandler;

    /**
     * The FAQ constructor puts the content first and the handler second.
     */
    public ListSelectionLambda(FaqContent faqContent, events.UiEventHandler uiEventHandler, int changed) {
        this.classId = 0;
        this.content = faqContent;
        this.uiEventHandler = uiEventHandler;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.classId;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Both branches pass RecomposeScopeImplKt.updateChangedFlags(changed | 1); the second argument is unboxed before the
        // switch, so a null one throws in either case.
        switch (kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // renderFaqSlot takes the content before the handler.
                EduComposables.renderFaqSlot((FaqContent) this.content, this.uiEventHandler, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int buttonChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // ContinueButton takes the handler before the holder, the reverse of
                // renderFaqSlot.
                AccountSelectionKt.ContinueButton(this.uiEventHandler, (AccountSelectionHolder) this.content, composer, buttonChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The account-selection constructor takes the handler first, matching ContinueButton's order.
     */
    public ListSelectionLambda(events.UiEventHandler uiEventHandler, AccountSelectionHolder accountSelectionHolder, int changed) {
        this.classId = 1;
        this.uiEventHandler = uiEventHandler;
        this.content = accountSelectionHolder;
        this.$$changed = changed;
    }
}
