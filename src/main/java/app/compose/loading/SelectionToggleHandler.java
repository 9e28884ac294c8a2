/*
 * Acts either as a selection toggle or as the content lambda of a MagicMomentSheet, depending on
 * which constructor ran. The two-argument constructor sets kind 0 and keeps a SnapshotStateList of
 * selected indices with a Function1. The three-argument constructor sets kind 1 and keeps
 * MagicMomentData with a Function0, dropping its int.
 */
package app.compose.loading;

import com.eldarix.savings.api.models.MagicMomentData;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.magicmoment.MagicMomentSheet;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SelectionToggleHandler implements Function2 {
    public final int kind;
    public final Function onSelect;
    public final Object target;

    public SelectionToggleHandler(MagicMomentData magicMomentData, Function0 function0, int i) {
        this.kind = 1;
        this.target = magicMomentData;
        this.onSelect = function0;
    }

    public SelectionToggleHandler(SnapshotStateList selectedItems, Function1 function1) {
        this.kind = 0;
        this.target = selectedItems;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object second) {
        switch (this.kind) {
            case 0:
                // In kind 0, obj is the index being toggled and second is the string handed to
                // onSelect.
                int intValue = ((Integer) obj).intValue();
                String str = (String) second;
                SnapshotStateList state = (SnapshotStateList) this.target;
                // Selecting an already selected entry clears it; otherwise notify and remember it.
                if (state.contains(Integer.valueOf(intValue))) {
                    // Integer.valueOf selects remove(Object), so the matching value is removed,
                    // not the entry at that position.
                    state.remove(Integer.valueOf(intValue));
                } else {
                    ((Function1) this.onSelect).invoke(str);
                    // onSelect runs before the add. Starting from [2], toggling 5 calls onSelect
                    // and leaves [2, 5], and toggling 2 then leaves [5] with no call.
                    state.add(Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            default:
                // In kind 1, obj must be the Composer value and second an Integer. The Integer is only
                // cast, and RecomposeScopeImplKt.updateChangedFlags(1) is passed on in its place.
                Composer composer = (Composer) obj;
                ((Integer) second).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MagicMomentSheet.renderContent((MagicMomentData) this.target, (Function0) this.onSelect, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
