/*
 * Holds two text views: the first argument becomes firstTextView and the second becomes
 * secondTextView.
 */
package viewbindings;

import android.widget.TextView;

public final class TextPairBinding {

    public final TextView firstTextView;

    public final TextView secondTextView;

    public TextPairBinding(TextView textView, TextView textView2) {
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }
}
