/*
 * Packs two click callbacks into one Function0 so a single class can serve both. The int kind
 * picks the branch, and target and source hold what that branch casts and calls when invoke runs.
 */
package row;

import android.view.View;

import com.eldarix.ui.components.row.AffirmRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import search.model.UniversalSearchViewModel;

/**
 * Shared click callback: kind 0 forwards the click to the row's listener,
 * any other kind passes the current search text to the given callback.
 */
public final class RowClickAction implements Function0 {

    /**
     * 0 selects the listener branch, and every other value selects the search-text branch.
     */
    public final int kind;

    public final Object target;

    public final Object source;

    public RowClickAction(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        Object source = this.source;
        switch (this.kind) {
            case 0:
                {
                    int stability = AffirmRow.stability;
                    View.OnClickListener onClickListener = (View.OnClickListener) target;
                    // A null listener makes the click a no-op, while invoke still returns Unit.
                    if (onClickListener != null) {
                        onClickListener.onClick((AffirmRow) source);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The query is read when the click happens, not at construction; for a query
                    // of "abc", target receives "abc". On this branch target must be a non-null
                    // Function1 and source a UniversalSearchViewModel, or the casts fail.
                    String text = ((UniversalSearchViewModel) source).state.query.text;
                    ((Function1) target).invoke(text);
                    return Unit.INSTANCE;
                }
        }
    }
}
