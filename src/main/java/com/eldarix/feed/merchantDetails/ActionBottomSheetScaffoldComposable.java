/*
 * Outermost layer of the action bottom sheet chain. It wraps ActionBottomSheetComposable in
 * ProvideEnabledFlag, and that class adds AppTheme and then ActionBottomSheetContentComposable, so
 * the same page and sheet data are carried down.
 */
package com.eldarix.feed.merchantDetails;

import com.eldarix.shopping.network.api.anywhere.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

public final class ActionBottomSheetScaffoldComposable implements Function2 {
    public final Action.ActionBottomSheet.ActionBottomSheetData sheetData;
    public final MerchantDetailsPage viewState;

    public ActionBottomSheetScaffoldComposable(MerchantDetailsPage merchantDetailsPage, Action.ActionBottomSheet.ActionBottomSheetData actionBottomSheetData) {
        this.sheetData = actionBottomSheetData;
        this.viewState = merchantDetailsPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The body is skipped only when (changed & 3) == 2 and composer.getSkipping() is true. In that case
        // G is called instead.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            MerchantDetailsPage this_with = this.viewState;
            Action.ActionBottomSheet.ActionBottomSheetData sheetData = this.sheetData;
            // rememberComposableLambda keeps one lambda per key in this group and replaces its
            // ActionBottomSheetComposable block on each pass. ProvideEnabledFlag therefore
            // receives the same function instance, even when the page or sheet data it carries has
            // changed.
            AppThemeKt.ProvideEnabledFlag((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1144663304, true, new ActionBottomSheetComposable(this_with, sheetData), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
