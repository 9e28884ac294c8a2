/*
 * Binds the browser info sheet: the root view itself becomes the LinearLayout root, and each
 * required child is found by id under it and cast to its widget type. A labeled block sends every
 * failed lookup to one error path naming the id it sought, so a successful bind yields a holder
 * with every field non-null. Besides the stored views, bind also requires the steps container, the
 * location title and three step circles.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.eldarix.ui.widget.MerchantJaldelinTextView;

import app.browser.ui.ViewIdResources;
import androidx.viewbinding.ViewBindings;

public final class BrowserInfoBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final TextView title;

    /**
     * The three step texts share one declaration but take different constructor positions: the
     * first after title, the second and third at the very end.
     */
    @NonNull
    public final TextView firstStepText, secondStepText, thirdStepText;

    @NonNull
    public final MerchantJaldelinTextView jaldelinText;

    @NonNull
    public final View separator;

    /**
     * Parameter order differs from field order, with jaldelinText and separator placed between the
     * first and second step texts.
     */
    public BrowserInfoBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatButton button,
            @NonNull TextView title,
            @NonNull TextView firstStepText,
            @NonNull MerchantJaldelinTextView jaldelinText,
            @NonNull View separator,
            @NonNull TextView secondStepText,
            @NonNull TextView thirdStepText
    ) {
        this.root = root;
        this.button = button;
        this.title = title;
        this.firstStepText = firstStepText;
        this.jaldelinText = jaldelinText;
        this.separator = separator;
        this.secondStepText = secondStepText;
        this.thirdStepText = thirdStepText;
    }

    @NonNull
    public static BrowserInfoBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The root cast happens before any lookup, so a root that is not a LinearLayout fails
            // with ClassCastException and never reaches the missing-id path.
            LinearLayout root = (LinearLayout) rootView;
            id = ViewIdResources.browserInfoButton;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ViewIdResources.browserInfoLocTitle;
            TextView locTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locTitle == null) {
                break missingId;
            }

            id = ViewIdResources.browserInfoSteps;
            LinearLayout steps = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (steps == null) {
                break missingId;
            }

            id = ViewIdResources.browserInfoTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIdResources.first_step_circle;
            ImageView stepCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stepCircle == null) {
                break missingId;
            }

            id = ViewIdResources.first_step_instruction;
            TextView firstStepInstruction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstStepInstruction == null) {
                break missingId;
            }

            // This id must map to the MerchantJaldelinTextView custom view in the layout; a plain
            // TextView there fails the cast.
            id = ViewIdResources.infoBottomSheetMerchantJaldelin;
            MerchantJaldelinTextView jaldelinText = (MerchantJaldelinTextView) ViewBindings.findChildViewById(rootView, id);
            if (jaldelinText == null) {
                break missingId;
            }

            // Kept as a plain View, so any widget type under this id passes; it becomes the
            // separator field.
            id = ViewIdResources.merchantJaldelinTextSeparator;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = ViewIdResources.second_step_circle;
            ImageView stepCircle2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stepCircle2 == null) {
                break missingId;
            }

            // This second-step text feeds secondStepText, and stepInstruction2 below feeds
            // thirdStepText.
            id = ViewIdResources.second_step_instruction;
            TextView stepInstruction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepInstruction == null) {
                break missingId;
            }

            id = ViewIdResources.third_step_circle;
            ImageView stepCircle3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stepCircle3 == null) {
                break missingId;
            }

            id = ViewIdResources.third_step_instruction;
            TextView stepInstruction2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepInstruction2 == null) {
                break missingId;
            }

            // Arguments follow constructor order; since the separator slot is a plain View, a
            // TextView passed there by mistake would still compile.
            return new BrowserInfoBinding(root, button, title, firstStepInstruction,
                    jaldelinText, view, stepInstruction, stepInstruction2);
        }
        // Reached only when a break fired, with id still holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
