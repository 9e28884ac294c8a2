package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/**
 * The browser's external search education sheet: its close button and the three step texts.
 * BrowserPageBinder looks the views up and builds it.
 */
public final class ExternalSearchInfoBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final TextView firstStep;

    @NonNull
    public final TextView secondStep;

    @NonNull
    public final TextView thirdStep;

    public ExternalSearchInfoBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatButton button,
            @NonNull TextView firstStep,
            @NonNull TextView secondStep,
            @NonNull TextView thirdStep
    ) {
        this.root = root;
        this.button = button;
        this.firstStep = firstStep;
        this.secondStep = secondStep;
        this.thirdStep = thirdStep;
    }
}
