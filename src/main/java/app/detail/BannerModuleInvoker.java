/*
 * Captures one LoanScheduleTabKt.ScheduleUi call. The constructor stores the schedule tab, the
 * banner data, the span factory, four callbacks and a flags value, and invoke replays the call
 * with them in that order plus the Composer it is handed. As a Function2 returning Unit, it can be
 * run again whenever that part of the UI has to be redrawn.
 */
package app.detail;

import app.copy.render.CopySpanFactory;
import app.ui2.ScheduleTab;

import com.eldarix.loans.network.purchaseManagement.BannerModuleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BannerModuleInvoker implements Function2 {
    public final ScheduleTab module;
    public final BannerModuleData bannerData;
    public final CopySpanFactory tracker;
    public final Function1 onAction;
    public final Function1 onDismiss;
    public final Function2 onRender;
    public final Function1 onClose;
    /**
     * Forwarded as ScheduleUi's own eighth parameter, kept apart from the changed mask that invoke
     * builds.
     */
    public final int flags;

    public BannerModuleInvoker(ScheduleTab scheduleTab2, BannerModuleData bannerModuleData, CopySpanFactory copySpanFactory, Function1 function1, Function1 function12, Function2 function2, Function1 function13, int flags, int i2) {
        this.module = scheduleTab2;
        this.bannerData = bannerModuleData;
        this.tracker = copySpanFactory;
        this.onAction = function1;
        this.onDismiss = function12;
        this.onRender = function2;
        this.onClose = function13;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument is cast to Composer and the second is ignored. The stored flags pass
        // through unchanged, while J0_2.a always receives 1.
        LoanScheduleTabKt.ScheduleUi(this.module, this.bannerData, this.tracker, this.onAction, this.onDismiss, this.onRender, this.onClose, this.flags, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
