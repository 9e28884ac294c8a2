/*
 * Replays one HeroItemCard call from twelve captured arguments when Compose asks to recompose that
 * scope, returning Unit so it fits the Function2 shape.
 */
package app.feed.item;

import androidx.compose.ui.Modifier;

import app.feed.action.ItemUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Instances are built once per composition pass and handed to a restart scope, so every field is
 * final and is only read back in invoke.
 */
public final class ContentLambda implements Function2 {
    public final ItemUi config;
    public final Function0 onClick;
    public final Function1 onLongClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int maxLines;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;
    public final TextStyle labelStyle;
    public final long color;
    public final int flags;

    /**
     * Arguments are stored in HeroItemCard's parameter order, so the call in invoke can pass them
     * straight through without reordering.
     */
    public ContentLambda(ItemUi itemUi, Function0 function0, Function1 function1, Modifier companion, boolean enabled, int maxLines, float horizontalPadding, float verticalPadding, TextStyle textStyle, TextStyle textStyle2, TextStyle textStyle3, long color, int flags) {
        this.config = itemUi;
        this.onClick = function0;
        this.onLongClick = function1;
        this.modifier = companion;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.titleStyle = textStyle;
        this.bodyStyle = textStyle2;
        this.labelStyle = textStyle3;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed into the saved flags before updateChangedFlags, so saved flags of 0x30 go
        // in as 0x31; the trailing 0 is passed as given.
        HeroItemCardKt.HeroItemCard(this.config, this.onClick, this.onLongClick, this.modifier, this.enabled, this.maxLines, this.horizontalPadding, this.verticalPadding, this.titleStyle, this.bodyStyle, this.labelStyle, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
        return Unit.INSTANCE;
    }
}
