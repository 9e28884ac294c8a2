package app.textfield;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * For caseId 0, receiver must be a MutableState and is set to false. For any other caseId,
 * receiver must be a BrowserPage.
 */
public final class ResetFlagLambda implements Function0 {
    public final int caseId;
    public final Object receiver;

    public ResetFlagLambda(Object receiver, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // caseId picks which of the merged lambdas runs.
        switch (this.caseId) {
            case 0:
                ((MutableState) this.receiver).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // The BrowserPage result is returned unchanged.
                ((BrowserPage) this.receiver).onChooseHowToPayCancelled();
                return Unit.INSTANCE;
        }
    }
}
