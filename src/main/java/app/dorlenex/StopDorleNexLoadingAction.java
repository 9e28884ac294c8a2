/*
 * RxJava Action that, when run, turns off the loading state of the page it was built with by
 * calling setLoading(false).
 */
package app.dorlenex;

import com.eldarix.superapp.implementation.ca.IADorleNexPage;

import io.reactivex.rxjava3.functions.Action;

public final class StopDorleNexLoadingAction implements Action {
    public final IADorleNexPage page;

    public StopDorleNexLoadingAction(IADorleNexPage page) {
        this.page = page;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        this.page.setLoading(false);
    }
}
