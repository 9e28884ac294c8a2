/*
 * Carries address-lookup dialog events back to the FormFieldAdapter. Change and selection events
 * are forwarded only while FormFieldAdapter.findItem still finds an item for this element. An
 * empty lookup result when Play services are unavailable closes the dialog and shows a notice that
 * cannot be cancelled.
 */
package app.form.ui;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.QualeVoDialog;
import app.helpers.PlayServicesUtils;
import app.resources6.StringIds;
import app.resources6.TourStepListener;

import net.nordedex.schema.Element;

/**
 * Callback of the address lookup selection dialog for a form element.
 */
public final class AddressLookupCallback implements QualeVoDialog.Listener {
    public final FormFieldAdapter profile;
    public final Element element;
    public final FragmentActivity activity;
    public final QualeVoDialog qualeVoDialog;

    public AddressLookupCallback(final FormFieldAdapter qualeVoCallbackAdapter,
        final Element element, final FragmentActivity activity,
        final QualeVoDialog qualeVoDialog) {
        this.profile = qualeVoCallbackAdapter;
        this.element = element;
        this.activity = activity;
        this.qualeVoDialog = qualeVoDialog;
    }

    @Override
    public void onChanged(final boolean dirty) {
        // A null item means the element no longer maps to a row, so the dirty flag is dropped. A
        // null adapter callback also drops it.
        com.quatalor.browsersdk.model.b_2 ref = FormFieldAdapter.findItem(this.profile, this.element);
        if (ref != null && this.profile.callback != null) {
            this.profile.callback.onChanged(dirty);
        }
    }

    @Override
    public void onSelected() {
        com.quatalor.browsersdk.model.b_2 ref = FormFieldAdapter.findItem(this.profile, this.element);
        if (ref != null) {
            // If the found item is not in items, indexOf sets selectedPosition to -1.
            this.profile.selectedPosition = this.profile.items.indexOf(ref);
        }
    }

    @Override
    public void onEmptyResult() {
        // When Play services are available, an empty result is left alone and the dialog stays
        // open.
        if (!PlayServicesUtils.isAvailable(this.activity)) {
            this.qualeVoDialog.dismiss();
            // The adapter's host must implement TourStepListener, or this cast throws
            // ClassCastException.
            TourStepListener listener = (TourStepListener) this.profile.host;
            // Because the dialog cannot be cancelled, OK is the only way out. DialogOkListener
            // then reports this element to the host as filled.
            new AlertDialog.Builder(this.activity).setMessage(StringIds.fillr_lost_internet_during_google_address_lookup).setPositiveButton(StringIds.fillr_ok, new DialogOkListener(listener, this.element)).setCancelable(false).create().show();
        }
    }
}
