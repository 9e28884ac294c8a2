/*
 * Composable lambda that renders one home feed module by calling the page's ShopSection with the
 * stored HomeModule, int, Layout and Modifier plus the composer it is invoked with.
 */
package app.home;

import androidx.compose.ui.Modifier;

import com.eldarix.superapp.implementation.models.HomeModule;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import com.eldarix.superapp.network.personalization.ShopModuleFeedElement;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShopModuleContent implements Function2 {
    /**
     * module holds the page whose ShopSection runs; index holds the HomeModule, layout the int,
     * modifier the ShopModuleFeedElement.Layout and page the Modifier, passed in that order.
     */
    public final IAHomeV2Page module;
    public final HomeModule index;
    public final int layout;
    public final ShopModuleFeedElement.Layout modifier;
    public final Modifier page;

    public ShopModuleContent(IAHomeV2Page iAHomeV2Page, HomeModule homeModule, int i, ShopModuleFeedElement.Layout layout, Modifier modifier, int i2) {
        this.module = iAHomeV2Page;
        this.index = homeModule;
        this.layout = i;
        this.modifier = layout;
        this.page = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int i = IAHomeV2Page.$stable;
        // The incoming changed value is read only to unbox it and is not forwarded. A null or
        // non-Integer throws first. RecomposeScopeImplKt.updateChangedFlags(1) is passed instead.
        this.module.ShopSection(this.index, this.layout, this.modifier, this.page, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
