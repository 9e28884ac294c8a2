/*
 * Compose content for a loan item. Unless the group can be skipped, it runs the view's
 * localsProvider and renders the label inside it through a LabelContentLambda.
 */
package app.loans.ui3;

import com.eldarix.loans.implementation.LoanItemView;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoanItemContentLambda implements Function2 {
    public final LoanItemView view;
    public final String label;

    public LoanItemContentLambda(LoanItemView loanItemView, String str) {
        this.view = loanItemView;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when the composer reports nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
            composer.skip();
        } else {
            // An empty ProvidedValue array adds no new locals. The fixed key 898322160 identifies
            // this composable lambda's group, so it must stay the same across recompositions.
            this.view.localsProvider.provide(new ProvidedValue[0], ComposableLambdaKt.composableLambda(composer, 898322160, true, new LabelContentLambda(this.label)), composer);
        }
        return Unit.INSTANCE;
    }
}
