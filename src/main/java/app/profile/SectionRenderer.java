/*
 * Replays AccountSettingsScreen.DataSharingSection with its stored change callback and
 * OtherSettingsState whenever Compose calls this object with a Composer. The only value it
 * computes is the updated changed mask. It passes the callback, state, composer and mask in that
 * order and returns Unit.
 */
package app.profile;

import app.settings.dialogs.OtherSettingsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SectionRenderer implements Function2 {

    public final Function1 onChange;
    public final OtherSettingsState state;
    public final int changed;

    public SectionRenderer(
        Function1 onChange,
        OtherSettingsState state,
        int changed
    ) {
        this.onChange = onChange;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer compo = (Composer) p1;
        ((Integer) p2).intValue();

        // p2 must be a non-null Integer, though unused. The lowest bit is forced on before updateChangedFlags,
        // so changed 2 gives 3.
        int i1 = this.changed | 0x1;
        i1 = RecomposeScopeImplKt.updateChangedFlags(i1);

        AccountSettingsScreen.DataSharingSection(
            this.onChange,
            this.state,
            compo,
            i1
        );

        return Unit.INSTANCE;
    }
}
