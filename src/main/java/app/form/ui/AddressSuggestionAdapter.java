/*
 * Supplies address autocomplete predictions to a dropdown. performFiltering runs on the Filter's
 * worker thread. It sends a request tagged with a random ticket and then blocks on the shared
 * pending map until the handler's a or q stores a list under that ticket, or 60 seconds pass.
 * publishResults replaces predictions and notifies the views. An empty result invalidates the data
 * set, and the override of notifyDataSetInvalidated then calls the dialog listener's
 * onEmptyResult. getItem and getCount read predictions directly rather than ArrayAdapter's own
 * list.
 */
package app.form.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.dialogs.QualeVoDialog;
import app.places.AddressPrediction;

import com.quatalor.core.apiclientv2.ConsumerAPIClientParams;
import com.quatalor.core.apiclientv2.ConsumerClientException;
import com.quatalor.core.model.FillrAddressQueryResultList;
import com.quatalor.core.model.ModelBase;
import com.google.android.gms.location.places.AutocompletePrediction;

import codec.KeyedDecoder;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom {@link ArrayAdapter} for google places autocomplete.
 */
public final class AddressSuggestionAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    /** The style to set as bold. */
    public static final StyleSpan BOLD_STYLE = new StyleSpan(Typeface.BOLD);

    /** Autocomplete result handler. */
    public SuggestionResultHandler callback;

    /** The last autocomplete result. */
    public List<AutocompletePrediction> predictions;

    /** The selection dialog callback. */
    public QualeVoDialog.Listener listener;

    /**
     * Autocomplete response handler implementation.
     */
    public static final class SuggestionResultHandler implements com.quatalor.core.apiclientv2.c_2 {

        /** Random generator. */
        public final SecureRandom random = new SecureRandom();

        /** Response waiting hopper. */
        public final Map<Integer, List<AutocompletePrediction>> pending = Collections.synchronizedMap(new HashMap<Integer, List<AutocompletePrediction>>());

        /** API client instance. */
        public final com.quatalor.core.apiclientv2.b_2 client = new com.quatalor.core.apiclientv2.b_2(this);

        @Override
        public void n() {
        }

        @Override
        public boolean l() {
            return true;
        }

        /**
         * Stores the list under its ticket, or an empty list when the result is another type, and
         * wakes a thread waiting in performFiltering. Errors store an empty list through q, so
         * that waiter wakes at once.
         */
        @Override
        public void a(final int ticket, final ModelBase result) {
            // A fresh list is built for each response, so each ticket owns its list. A result of
            // any other type stores this empty list.
            final List<AutocompletePrediction> predictions = new ArrayList<AutocompletePrediction>();
            if (result instanceof FillrAddressQueryResultList) {
                final FillrAddressQueryResultList list = (FillrAddressQueryResultList) result;
                // Each AddressPrediction from the result is added as an AutocompletePrediction,
                // keeping the response's order.
                for (AddressPrediction p : (ArrayList<AddressPrediction>) list.e) {
                    predictions.add(p);
                }
            }
            // The put and notify run under the same monitor the waiter holds. That way the entry
            // cannot land between the waiter's containsKey check and its wait, where the wake-up
            // would be lost.
            synchronized (pending) {
                pending.put(ticket, predictions);
                pending.notify();
            }
        }

        @Override
        public void q(final int ticket, final ConsumerClientException exception) {
            synchronized (pending) {
                // A failure stores an empty list, so the waiting filter wakes at once instead of
                // sitting out the 60 second deadline. The empty result then leads to
                // notifyDataSetInvalidated.
                pending.put(ticket, new ArrayList<AutocompletePrediction>());
                pending.notify();
            }
        }
    }

    @Override
    public AutocompletePrediction getItem(final int position) {
        AutocompletePrediction result = null;
        // A position at or past the end of the list, or a null list, gives null. getView renders
        // null as two blank lines.
        if (predictions != null && position < predictions.size()) {
            result = predictions.get(position);
        }
        return result;
    }

    @Override
    public int getCount() {
        return predictions != null ? predictions.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public CharSequence convertResultToString(final Object result) {
                // The text placed into the field when a prediction is chosen is its full text,
                // with no styling.
                return (result instanceof AutocompletePrediction) ? ((AutocompletePrediction) result).getFullText(null) : super.convertResultToString(result);
            }

            @Override
            public FilterResults performFiltering(final CharSequence constraint) {
                final FilterResults filter = new FilterResults();
                // A null constraint sends no request. The empty FilterResults leaves predictions
                // unchanged, and publishResults invalidates the data set.
                if (constraint != null) {
                    final String input = constraint.toString();
                    // The random ticket ties the asynchronous response to this call. The deadline
                    // caps the total wait at 60000 ms.
                    final int requestId = callback.random.nextInt();
                    final long deadline = System.currentTimeMillis() + 60000L;

                    // Request predictions.
                    final com.quatalor.core.apiclientv2.b_2 client = callback.client;
                    // The API key is decoded on each call from a constant held by the client
                    // class. The decoder's key is a string formatted from a fixed number.
                    final String apiKey = new KeyedDecoder(String.format("%.10f", Double.valueOf(3.141592653589793)))
                            .decode(com.quatalor.core.apiclientv2.b_2.b);
                    final ConsumerAPIClientParams params = client.a(com.quatalor.core.apiclientv2.a_2.GET_PLACE_AUTOCOMPLETE);
                    params.c("key", apiKey);
                    params.c("input", input);
                    params.c("types", "address");
                    params.c("sessiontoken", com.quatalor.core.apiclientv2.b_2.b());
                    // The request carries requestId, and the loop below waits for that same key to
                    // appear in pending.
                    new com.quatalor.core.apiclientv2.d_2(client.a, null, requestId).a(params);

                    // Wait for API callback - see #a() - or timeout.
                    synchronized (callback.pending) {
                        // The key and deadline are checked again after every wake-up, because
                        // notify may wake this thread for another ticket's answer, or wake it
                        // spuriously.
                        while (!callback.pending.containsKey(requestId) && System.currentTimeMillis() < deadline) {
                            try {
                                callback.pending.wait(60000L);
                            } catch (InterruptedException ex) {
                                // An interrupt stops the wait early. Whatever pending holds for
                                // the ticket at that point, possibly nothing, becomes the result.
                                break;
                            }
                        }
                    }
                    // remove takes the answered ticket out of the shared map. On timeout the key
                    // is absent and an empty list is returned.
                    final List<AutocompletePrediction> found = callback.pending.containsKey(requestId) ? callback.pending.remove(requestId) : Collections.<AutocompletePrediction> emptyList();
                    if (found != null) {
                        filter.values = found;
                        filter.count = found.size();
                    }
                }
                return filter;
            }

            @Override
            public void publishResults(final CharSequence constraint, final FilterResults result) {
                if (result != null && result.values != null) {
                    // Only non-null values replace predictions, so a null constraint keeps the
                    // previous list on screen.
                    predictions = (List<AutocompletePrediction>) result.values;
                }
                // No matches, a failed request and a timeout all give count 0. That takes the
                // invalidate path, which also fires onEmptyResult.
                if (result != null && result.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // The layout passed to the constructor must contain android.R.id.text1 and
        // android.R.id.text2. Otherwise the setText calls below throw.
        View row = super.getView(position, convertView, parent);
        final AutocompletePrediction item = getItem(position);
        TextView mainTextView = row.findViewById(android.R.id.text1);
        TextView secondaryTextView = row.findViewById(android.R.id.text2);

        if (item != null) {
            // BOLD_STYLE marks the parts of the primary and secondary text that match the typed
            // input.
            mainTextView.setText(item.getPrimaryText(BOLD_STYLE));
            secondaryTextView.setText(item.getSecondaryText(BOLD_STYLE));
        } else {
            mainTextView.setText("");
            secondaryTextView.setText("");
        }
        return row;
    }

    @Override
    public void notifyDataSetInvalidated() {
        // The base invalidation runs first, then the dialog listener hears about the empty result,
        // if a listener is set.
        super.notifyDataSetInvalidated();
        if (listener != null) {
            listener.onEmptyResult();
        }
    }

    /**
     * Constructor.
     *
     * @param context The super class constructor parameter.
     * @param resource The super class constructor parameter.
     * @param textViewResourceId The super class constructor parameter.
     */
    public AddressSuggestionAdapter(final Context context, final int resource, final int textViewResourceId) {
        // resource and textViewResourceId go to ArrayAdapter, whose getView inflates the rows.
        super(context, resource, textViewResourceId);
    }
}
