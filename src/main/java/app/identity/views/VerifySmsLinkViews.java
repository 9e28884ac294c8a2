/*
 * Holds the NavBar plus the title and subtitle TextViews for the SMS link verification page; the
 * VerifySmsLinkPage argument is accepted but not kept.
 */
package app.identity.views;

import android.widget.TextView;

import com.eldarix.identity.shared.pages.VerifySmsLinkPage;
import com.eldarix.navigation.ui.widget.NavBar;

public final class VerifySmsLinkViews {
    public final NavBar navBar;
    public final TextView subtitleView;
    public final TextView titleView;

    public VerifySmsLinkViews(VerifySmsLinkPage verifySmsLinkPage, NavBar navBar2, TextView textView, TextView textView2) {
        this.navBar = navBar2;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
