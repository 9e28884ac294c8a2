/*
 * A zero-argument callback that switches on a type code. Type 0 sends a tracking action and then
 * Continue to a UiEventHandler. Any other type treats target as a SignInOptionsPage and looks up
 * its sign-out TableCellView by id. It returns a TableCellBindings that pairs the page with that
 * cell. A target of the wrong class for its type fails with ClassCastException when invoked.
 */
package app.createcard;

import android.view.View;

import app.analytics2.AnalyticsEvents;
import events.UiEventHandler;
import app.resources7.IdResources;
import ui.settings.bindings.TableCellBindings;
import views.ViewFinder;

import com.eldarix.card.implementation.createcard.CreateCardPresenter;
import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.settings.SignInOptionsPage;
import com.eldarix.ui.widget.TableCellView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateCardViewFactory implements Function0 {
    public final int type;
    public final Object target;

    public CreateCardViewFactory(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                Page page = AnalyticsEvents.getCardTabVcnShownPage();
                UiEventHandler uiEventHandler = (UiEventHandler) obj;
                // The tracking action reaches the handler before Continue, so the tap is reported
                // even if Continue changes the page.
                uiEventHandler.handleEvent(new CreateCardPresenter.CreateCardAction.TrackEvent("guarantee_generic_aa_cta_1_tapped"));
                uiEventHandler.handleEvent(CreateCardPresenter.CreateCardAction.Continue.INSTANCE);
                return Unit.INSTANCE;
            default:
                int stable = SignInOptionsPage.$stable;
                int viewId = IdResources.settingsSignOutView;
                View view = (SignInOptionsPage) obj;
                TableCellView tableCellView = (TableCellView) ViewFinder.findChildViewById(viewId, view);
                // A missing child is never returned as null; it ends in the NullPointerException
                // below.
                if (tableCellView != null) {
                    return new TableCellBindings(view, tableCellView);
                }
                // The message includes the resource name; getResourceName throws its own exception
                // if the id is unknown to Resources.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
    }
}
