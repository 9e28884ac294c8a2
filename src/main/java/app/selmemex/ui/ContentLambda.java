/*
 * Stores the arguments of one showSelmeMexSheet call so that Compose can replay it with a fresh
 * composer. invoke casts its first argument to Composer and forwards the twelve captured values in
 * their original order, then the adjusted flags.
 */
package app.selmemex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Function2 that captures every argument of showSelmeMexSheet, so the call can be repeated later
 * with only a composer and an int.
 */
public final class ContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String footer;
    public final SelmeMexButtonCta leadingAction;
    public final SelmeMexButtonCta trailingAction;
    public final String label;
    public final String hint;
    public final String value;
    public final int flags;

    /**
     * Arguments arrive in showSelmeMexSheet's parameter order. Two runs of adjacent Strings (title
     * to footer, label to value) mean a swap compiles and only shows up as misplaced text.
     */
    public ContentLambda(androidx.compose.ui.Modifier modifier, Function0 onClick, Function0 onLongClick, String title, String subtitle, String description, String footer, SelmeMexButtonCta leadingAction, SelmeMexButtonCta trailingAction, String label, String hint, String value, int flags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // flags | 1 sets the lowest bit before updateChangedFlags sees it: 0 becomes 1, 6 becomes
        // 7, and 7 stays 7. The last two zeros are passed on every replay.
        SelmeMexSheetKt.showSelmeMexSheet(this.modifier, this.onClick, this.onLongClick, this.title, this.subtitle, this.description, this.footer, this.leadingAction, this.trailingAction, this.label, this.hint, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0, 0);
        return Unit.INSTANCE;
    }
}
