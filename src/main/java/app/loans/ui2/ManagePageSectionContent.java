package app.loans.ui2;

import androidx.compose.ui.Modifier;

import app.lanes.ModuleVisibility;
import app.loans.handlers.ManagePageViewStateCache;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Captures every argument to ModuleList so the call can be replayed later with a fresh Composer.
 */
public final class ManagePageSectionContent implements Function2 {
    public final ImmutableList tabs;
    public final ManagePageViewStateCache pageState;
    public final ModuleVisibility style;
    public final Function2 headerContent;
    public final Function2 footerContent;
    public final Function2 tabContent;
    public final Function1 onTabSelected;
    public final Function1 onBack;
    public final Function1 onRetry;
    public final Function1 onRefresh;
    public final Function2 emptyContent;
    public final Function1 onDismiss;
    public final Modifier modifier;
    public final int selectedIndex;
    public final int changed;
    public final int defaults;
    
    @Override
    public final Object invoke(Object param1Object1, Object param1Object2)
    {
        Composer param1Composer = (Composer)param1Object1;

        // The int passed to invoke is ignored. The changed flags get bit 0 set before
        // updateChangedFlags, while defaults go through without that bit. The field order must
        // match the parameters of ModuleList: seven of them are Function1 or Function2, so a
        // swapped pair would still compile.
        ModuleListScreenKt.ModuleList(this.tabs, this.pageState, this.style, this.headerContent, this.footerContent, this.tabContent, this.onTabSelected, this.onBack, this.onRetry, this.onRefresh, this.emptyContent, this.onDismiss, this.modifier, this.selectedIndex, param1Composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.defaults), 0);
        return Unit.INSTANCE;
    }
    
    /**
     * Constructor parameters map to the fields one to one. The three trailing ints are
     * selectedIndex, changed and defaults, in that order.
     */
    public ManagePageSectionContent(ImmutableList paramImmutableList, ManagePageViewStateCache paramManagePageViewStateCache, ModuleVisibility paramModuleVisibility, Function2 paramFunction2, Function2 paramFunction21, Function2 paramFunction22, Function1 paramFunction1, Function1 paramFunction11, Function1 paramFunction12, Function1 paramFunction13, Function2 paramFunction23, Function1 paramFunction14, Modifier paramModifier, int paramInt1, int paramInt2, int paramInt3) {
        this.tabs = paramImmutableList;
        this.pageState = paramManagePageViewStateCache;
        this.style = paramModuleVisibility;
        this.headerContent = paramFunction2;
        this.footerContent = paramFunction21;
        this.tabContent = paramFunction22;
        this.onTabSelected = paramFunction1;
        this.onBack = paramFunction11;
        this.onRetry = paramFunction12;
        this.onRefresh = paramFunction13;
        this.emptyContent = paramFunction23;
        this.onDismiss = paramFunction14;
        this.modifier = paramModifier;
        this.selectedIndex = paramInt1;
        this.changed = paramInt2;
        this.defaults = paramInt3;
    }
}
