package app.telretix;

import app.bnpl.BnplEligibility;
import app.tabs.HomePathProvider;
import app.tabs.NavTab;

import com.eldarix.tabs.implementation.IATabbedHomePath;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paths.PageOptions;

/**
 * HomePathProvider that wraps all its inputs in one IATabbedHomePath and returns it as a
 * one-element mutable list.
 */
public final class TabsPathFactory implements HomePathProvider {
    @Override
    @NotNull
    public final List<PageOptions> createTabs(@Nullable NavTab navTab, @Nullable BnplEligibility bnplEligibility, @Nullable String text, @Nullable String secondText, @Nullable String purchasingRef, boolean defaultToBuy, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag) {
        NavTab tab;
        // A null tab falls back by defaultToBuy: true gives BUY, false gives HOME. A non-null tab
        // is kept even when defaultToBuy is true.
        if (navTab == null) {
            tab = defaultToBuy ? NavTab.BUY : NavTab.HOME;
        } else {
            tab = navTab;
        }
        // defaultToBuy is still passed to the path next to the chosen tab, so the path receives
        // both.
        return CollectionsKt.mutableListOf(new PageOptions[]{new IATabbedHomePath(tab, bnplEligibility, text, secondText, purchasingRef, defaultToBuy, secondFlag, thirdFlag, fourthFlag, fifthFlag)});
    }
}
