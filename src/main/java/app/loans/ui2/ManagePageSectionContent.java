/*
 * Captures every argument of a ModuleList call so that the list can be recomposed later with the
 * same tabs, page state, visibility style, slot content, callbacks, modifier and selected index.
 * On invoke, the incoming changed value is ignored, and the stored call is replayed with updated
 * masks. The fields are final and set only in the constructor, so each replay uses exactly the
 * values from construction.
 */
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

public final class ManagePageSectionContent implements Function2 {
    /**
     * The fields follow ModuleList's parameter order. If that signature changes, the constructor,
     * the fields and the call in invoke must all change together.
     */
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
    /**
     * selectedIndex reaches ModuleList as stored. Any range rule for it is left to ModuleList.
     */
    public final int selectedIndex;
    /**
     * The two masks come from the original call, so the replay makes the same default and change
     * decisions as that call.
     */
    public final int changed;
    public final int defaults;
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        Composer composer = (Composer)composerArg;

        // The changed mask gets its lowest bit set before updateChangedFlags, which forces the
        // replay; for example, a stored 0 becomes 1. The defaults mask is only passed through
        // updateChangedFlags. The trailing 0 is one more mask with no bits set.
        ModuleListScreenKt.ModuleList(this.tabs, this.pageState, this.style, this.headerContent, this.footerContent, this.tabContent, this.onTabSelected, this.onBack, this.onRetry, this.onRefresh, this.emptyContent, this.onDismiss, this.modifier, this.selectedIndex, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.defaults), 0);
        return Unit.INSTANCE;
    }
    
    public ManagePageSectionContent(ImmutableList tabs, ManagePageViewStateCache pageState, ModuleVisibility style, Function2 headerContent, Function2 footerContent, Function2 tabContent, Function1 onTabSelected, Function1 onBack, Function1 onRetry, Function1 onRefresh, Function2 emptyContent, Function1 onDismiss, Modifier modifier, int selectedIndex, int changed, int defaults) {
        this.tabs = tabs;
        this.pageState = pageState;
        this.style = style;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.tabContent = tabContent;
        this.onTabSelected = onTabSelected;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.emptyContent = emptyContent;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
        this.defaults = defaults;
    }
}
