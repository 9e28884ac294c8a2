/*
 * Turns a message key into a tracking event for the page. Each of three known keys maps to one
 * PelvoFenEvents name, which is sent through the page's tracking gateway. Null or any other key
 * sends nothing.
 */
package app.syroren.consumers;

import analytics.dplus.PelvoFenEvents;

import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyroRenDetailsTracker implements Function1 {
    public final SyroRenDetailsPage page;

    public SyroRenDetailsTracker(SyroRenDetailsPage page) {
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        String str;
        if (it == null) {
            str = null;
        } else {
            // This string switch tests hashCode first and then equals, so a different string that
            // shares one of these hash codes still ends with null.
            switch (it.hashCode()) {
                case -1818684014:
                    if (it.equals("PelvoFenNewLimitUnblocked")) {
                        str = PelvoFenEvents.newLimitUnlocked;
                        break;
                    }
                    str = null;
                    break;
                case -902794761:
                    if (it.equals("PelvoFenLimitDecreaseNSFFailures")) {
                        str = PelvoFenEvents.limitDecreasedFailedPmt;
                        break;
                    }
                    str = null;
                    break;
                case 2120413116:
                    if (it.equals("PelvoFenNewLimitDecreaseNonNSFFailures")) {
                        str = PelvoFenEvents.limitDecreasedNonNsf;
                        break;
                    }
                    str = null;
                    break;
                default:
                    str = null;
                    break;
            }
        }
        // Only a mapped key is tracked. For example, "PelvoFenNewLimitUnblocked" yields
        // newLimitUnlocked, and trackAction is called with that name and five null arguments.
        if (str != null) {
            this.page.getTrackingGateway().trackAction(str, null, null, null, null, null);
        }
        return Unit.INSTANCE;
    }
}
