/*
 * Hands the captured details response and title to the page's handleResponseAction when a view is
 * clicked.
 */
package app.gardaro;

import android.view.View;

import com.eldarix.incentives.implementation.GardaRoDetailPage;
import com.eldarix.incentives.network.response.gardaro.GardaRoDetailsResponse;

public final class DetailsTitleClickListener implements View.OnClickListener {
    public final GardaRoDetailPage page;
    public final GardaRoDetailsResponse response;
    public final String title;

    /**
     * Both values are fixed here, so this listener keeps sending the response it was built with.
     */
    public DetailsTitleClickListener(GardaRoDetailPage gardaRoDetailPage, GardaRoDetailsResponse gardaRoDetailsResponse, String title) {
        this.page = gardaRoDetailPage;
        this.response = gardaRoDetailsResponse;
        this.title = title;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is not passed on.
        this.page.handleResponseAction(this.response, this.title);
    }
}
