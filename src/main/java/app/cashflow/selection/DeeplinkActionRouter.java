/*
 * Merges several unrelated no-argument callbacks into one Function0, with the kind fixed at
 * construction. Each branch casts the shared target to its own type. Kinds 0 and 4 and above
 * return Unit. Kinds 1 to 3 return a built or looked-up object.
 */
package app.cashflow.selection;

import android.content.Context;

import ui.circularicon.CircularIconAdapter;

import com.eldarix.auth.implementation.identity.AdditionalInformationPage;
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPage;
import com.eldarix.feed.personalizationquiz.widget.PersonalizationLoadingSpinner;

import coil.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation3.BackstackKeys;

public final class DeeplinkActionRouter implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int kind;
    /**
     * Its runtime type must match the kind: a selection holder, a context, a quiz page, a loading
     * spinner or a Function0.
     */
    public final Object target;

    public DeeplinkActionRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((AccountSelectionHolder) target).instrumentState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                {
                    int pageId = AdditionalInformationPage.$stable;
                    return BackstackKeys.fromContext((Context) target);
                }
            case 2:
                return ((PersonalizationQuizQuestionPage) target).getPresenter$central();
            case 3:
                {
                    ImageLoader imageLoader = ((PersonalizationLoadingSpinner) target).imageLoader;
                    // Each call builds a new adapter around the spinner's image loader.
                    return new CircularIconAdapter(imageLoader);
                }
            default:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
