package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eldarix.browser.implementation.ca.BrowserCanadaPage;
import com.eldarix.navigation.ui.widget.NavBar;

/**
 * Holder for the Canada browser page views with no bind method, so the caller must build every
 * view and the nested info and go-back bindings itself.
 */
public final class BrowserCanadaPageBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BrowserInfoBinding info;

    @NonNull
    public final View divider;

    @NonNull
    public final GoBackBinding goBack;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final NavBar navBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout contentFrame;

    public BrowserCanadaPageBinding(
            @NonNull BrowserCanadaPage rootView,
            @NonNull LinearLayout root,
            @NonNull BrowserInfoBinding info,
            @NonNull View divider,
            @NonNull GoBackBinding goBack,
            @NonNull ProgressBar progress,
            @NonNull NavBar navBar,
            @NonNull TextView titleText,
            @NonNull FrameLayout contentFrame)
    {
        this.root = root;
        this.info = info;
        this.divider = divider;
        this.goBack = goBack;
        this.progress = progress;
        this.navBar = navBar;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
    }
}
