/*
 * Shows a titleless dialog about the page's pending form value, taken from the pageForm held by
 * AutofillSdk. Nothing is shown when pageForm is null. The body string receives the value twice:
 * once as it is and once with "'s" appended by ToStringHelper.concat. The close button dismisses
 * the dialog through DismissClickListener.
 */
package app.qualevo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.autofill.AutofillSdk;
import app.resources6.ApproveFooterView;
import app.resources6.DismissClickListener;
import app.resources6.FooterBinding;
import app.resources6.LayoutIds;
import app.resources6.StringIds;
import app.resources6.ViewIds;
import app.text.ToStringHelper;

import com.quatalor.browsersdk.model.PendingValue;

public final class MoreInfoClickListener implements View.OnClickListener
{
    public final ApproveFormFragment fragment;

    public MoreInfoClickListener( final ApproveFormFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick( View view )
    {
        ApproveFooterView footerView = fragment.viewProvider;
        Context context = fragment.getActivity();

        FooterBinding footer = footerView.approveFooter;
        PendingValue pendingValue = AutofillSdk.getInstance().pageForm;
        if( pendingValue != null )
        {
            // Example: a value of Home fills the two placeholders with Home and Home's.
            String text = context.getString( StringIds.com_quatalor_more_info_body, pendingValue.value, ToStringHelper.concat( new StringBuilder(), pendingValue.value, "'s" ) );

            Dialog dialog = new Dialog( context );
            // requestWindowFeature must be called before setContentView, or Android throws.
            dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
            dialog.setContentView( LayoutIds.com_quatalor_more_info );
            View layout = dialog.findViewById( ViewIds.outer_frame );

            TextView bodyText = layout.findViewById( ViewIds.txtFooterInfoBody );
            bodyText.setText( text );

            if( null != dialog.getWindow() )
            {
                // A transparent window background lets the layout's own shape show in place of the
                // default dialog frame.
                dialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
            }

            Button dismissButton = layout.findViewById( ViewIds.btn_close );
            dismissButton.setOnClickListener( new DismissClickListener( dialog ) );
            dialog.show();
        }
    }
}
