package dropdown.menu;

import androidx.compose.ui.Modifier;
import app.window.WindowFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Calls DropdownMenuHostKt.DropdownMenu with values captured at construction, so each call draws the
 * same menu.
 */
public final class ComposeLayoutRenderer implements Function2 {
    public final Modifier modifier;
    public final DropdownState dropdownState;
    public final SelectionMode selectionMode;
    public final Function0 onDismissRequest;
    public final WindowFlags windowFlags;
    public final long offset;
    public final int defaultFlags;

    /**
     * offset is a long and is passed through unchanged.
     */
    public ComposeLayoutRenderer(Modifier modifier, DropdownState dropdownState, SelectionMode selectionMode, Function0 function0, WindowFlags windowFlags, long offset, int i, int defaultFlags) {
        this.modifier = modifier;
        this.dropdownState = dropdownState;
        this.selectionMode = selectionMode;
        this.onDismissRequest = function0;
        this.windowFlags = windowFlags;
        this.offset = offset;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The changed argument must be an Integer but its value is dropped. RecomposeScopeImplKt.updateChangedFlags(1) takes its
        // place, while defaultFlags goes through unchanged as the last argument.
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DropdownMenuHostKt.DropdownMenu(this.modifier, this.dropdownState, this.selectionMode, this.onDismissRequest, this.windowFlags, this.offset, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
