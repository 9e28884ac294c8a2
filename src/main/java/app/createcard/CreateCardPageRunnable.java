package app.createcard;

import com.eldarix.card.implementation.createcard.CreateCardPage;
import com.eldarix.card.implementation.createcard.CreateCardPresenter;

public final class CreateCardPageRunnable implements Runnable {
    public final CreateCardPage page;

    public CreateCardPageRunnable(CreateCardPage createCardPage) {
        this.page = createCardPage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CreateCardPage page = this.page;
        // Reads page.eventHandler when run, not when built, so the field must be set by then;
        // auto-starts card creation as a tap on the create-card button would.
        page.getEventHandler().handleEvent(CreateCardPresenter.Event.CreateCardClicked.INSTANCE);
    }
}
