/*
 * Captures every argument of one InAppSheetKt.showInAppSheet call so that Compose can run that
 * call again when its scope recomposes. The constructor stores fifteen values. invoke receives the
 * Composer and a changed mask, does not use that mask, and forwards the stored values with a mask
 * recomputed from the stored flags.
 */
package app.pelvofen.actions;

import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SheetState;
import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SymeDorComposable implements Function2 {
    public final String $view;
    public final String $value;
    public final String $title;
    public final String $label;
    public final PelvoFenSymeDor $action;
    public final PelvoFenSymeDor $secondaryAction;
    public final String $category;
    public final String $name;
    public final SheetState $targetState;
    public final UiEventHandler $callback;
    public final Function1 $onDismiss;
    public final String $adLabel;
    public final String $subLabel;
    public final String $label$1;
    /**
     * Change flags from the original call; invoke sets their lowest bit and passes the result
     * through updateChangedFlags before forwarding.
     */
    public final int $$changed$3;

    public SymeDorComposable(String str, String str2, String str3, String str4, PelvoFenSymeDor pelvoFenSymeDor, PelvoFenSymeDor pelvoFenSymeDor2, String str5, String str6, SheetState sheetState, UiEventHandler uiEventHandler, Function1 function1, String str7, String str8, String str9, int i) {
        this.$view = str;
        this.$value = str2;
        this.$title = str3;
        this.$label = str4;
        this.$action = pelvoFenSymeDor;
        this.$secondaryAction = pelvoFenSymeDor2;
        this.$category = str5;
        this.$name = str6;
        this.$targetState = sheetState;
        this.$callback = uiEventHandler;
        this.$onDismiss = function1;
        this.$adLabel = str7;
        this.$subLabel = str8;
        this.$label$1 = str9;
        this.$$changed$3 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        // The incoming changed argument is only cast; the stored flags, not this argument, decide
        // the mask that reaches showInAppSheet.
        Composer composer = (Composer) $composer;
        ((Integer) $changed).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$3 | 1);
        // Arguments must stay in showInAppSheet's parameter order; many neighbouring parameters
        // are Strings, so a swap would still compile and pass the wrong text.
        InAppSheetKt.showInAppSheet(this.$view, this.$value, this.$title, this.$label, this.$action, this.$secondaryAction, this.$category, this.$name, this.$targetState, this.$callback, this.$onDismiss, this.$adLabel, this.$subLabel, this.$label$1, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
