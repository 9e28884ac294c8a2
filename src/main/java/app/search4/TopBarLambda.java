/*
 * Re-runs SearchContent.searchBar with the seven stored arguments and the composer passed in, so
 * the search bar can be composed again later.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TopBarLambda implements Function2 {
    // The passed changed flags are not kept; the search bar is always recomposed with fixed flags.
    public TopBarLambda(final TextFieldValue state, final Function1 onBack, final String title, final Function1 onTitle, final Function0 onAction, final Function0 onClear, final Function0 onDone, final int changedFlags) {
        this.state = state;
        this.onBack = onBack;
        this.title = title;
        this.onTitle = onTitle;
        this.onAction = onAction;
        this.onClear = onClear;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        ((Number)changed).intValue();
        // The flag word is the constant 1572865 on every call, independent of changed and of the
        // constructor's changedFlags.
        SearchContent.searchBar(this.state, this.onBack, this.title, this.onTitle, this.onAction, this.onClear, this.onDone, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
        return Unit.INSTANCE;
    }

    public final TextFieldValue state;
    /**
     * onBack and onTitle take one argument and the other three callbacks take none; this class
     * forwards them all without calling any.
     */
    public final Function1 onBack;
    public final String title;
    public final Function1 onTitle;
    public final Function0 onAction;
    public final Function0 onClear;
    public final Function0 onDone;
}
