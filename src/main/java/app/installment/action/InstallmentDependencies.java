/*
 * Combines five view and listener interfaces into one type without adding members, so a single
 * object can satisfy them all.
 */
package app.installment.action;

import app.dialogs.HomePathEventListener;
import app.dialogs.HomePathListener;
import app.guarantee.decline.GuaranteeDeclineView;
import app.ui.ListView;
import app.ui.LoadingView;

public interface InstallmentDependencies extends ListView, LoadingView, GuaranteeDeclineView, HomePathListener, HomePathEventListener {
}
