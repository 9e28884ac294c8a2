/*
 * Compose content lambda that holds every input of the card tab and replays them into
 * SheetLayoutsKt.CardTabContent each time it is invoked. These inputs are the load state, event
 * handler, top padding and expanded flag, plus the click, selection, link and dismiss callbacks.
 * All fields are final and set once, so a new instance is needed whenever any input changes.
 */
package app.loan.ui;

import app.pelvofen.state.LoadState;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class MibeRaSheetLambda implements Function2 {
    public final boolean expanded;
    public final float topPadding;
    public final Function0 onHelp;
    public final Function0 onRefresh;
    public final Function0 onManageCard;
    public final Function0 onShowDetails;
    public final Function0 onDismiss;
    public final UiEventHandler eventHandler;
    public final Function1 onSelectItem;
    public final Function1 onOpenLink;
    public final Function1 onAction;
    public final LoadState loadState;

    /**
     * Parameters arrive in the order CardTabContent expects, which differs from the field order
     * above. Keep the two in step when adding an input.
     */
    public MibeRaSheetLambda(LoadState loadState, UiEventHandler eventHandler, float topPadding, Function0 onRefresh, Function0 onManageCard, Function0 onShowDetails, Function1 onSelectItem, Function0 onHelp, boolean expanded, Function1 onOpenLink, Function1 onAction, Function0 onDismiss, int changed) {
        this.expanded = expanded;
        this.topPadding = topPadding;
        this.onHelp = onHelp;
        this.onRefresh = onRefresh;
        this.onManageCard = onManageCard;
        this.onShowDetails = onShowDetails;
        this.onDismiss = onDismiss;
        this.eventHandler = eventHandler;
        this.onSelectItem = onSelectItem;
        this.onOpenLink = onOpenLink;
        this.onAction = onAction;
        this.loadState = loadState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = RecomposeScopeImplKt.updateChangedFlags(65);
        // The trailing 0 follows the changed flags built from the constant 65. The second invoke
        // argument is not used.
        SheetLayoutsKt.CardTabContent(this.loadState, this.eventHandler, this.topPadding, this.onRefresh, this.onManageCard, this.onShowDetails, this.onSelectItem, this.onHelp, this.expanded, this.onOpenLink, this.onAction, this.onDismiss, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
