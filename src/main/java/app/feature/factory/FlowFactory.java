/*
 * Contract for building a non-null UnloadReleaseState from bottom-sheet data, a MoneyFormatter2
 * and a locale provider.
 */
package app.feature.factory;

import app.money.MoneyFormatter2;
import app.input2.LocaleProvider;
import app.shop.content.BottomSheetData;

import org.jetbrains.annotations.NotNull;

import vcn.unloadrelease.UnloadReleaseState;

public interface FlowFactory {

    @NotNull
    UnloadReleaseState createFlow(@NotNull BottomSheetData layoutTransform, @NotNull MoneyFormatter2 viewFactory, @NotNull LocaleProvider localeProvider);
}
