/*
 * Delays the creation of impression metadata for a lane section until the callback is fired.
 */
package app.notificationcenter;

import app.evtanix.EvtaNixLaneSectionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each invoke wraps source in a new EndOfLoanShopLaneSectionImpressionMetadata and hands it to block.
 */
public final class DataBuilderAction implements Function0 {
    public final Function1 block;

    public final EvtaNixLaneSectionData source;

    public DataBuilderAction(Function1 block, EvtaNixLaneSectionData sectionData) {
        this.block = block;
        this.source = sectionData;
    }

    @Override
    public final Object invoke() {
        // The metadata is built during invoke and not in the constructor, so nothing is allocated
        // until the callback runs.
        this.block.invoke(new EndOfLoanShopLaneSectionImpressionMetadata(this.source));
        return Unit.INSTANCE;
    }
}
