// Stand-in for Stripe's push provisioning SDK (stripe-android-issuing-push-provisioning, served by no
// public registry): starts an activity for a result, with its arguments under "extra_activity_args".
package com.stripe.android.pushProvisioning;

import android.app.Activity;
import android.content.Intent;

public abstract class ActivityStarter<TargetActivityType extends Activity, ArgsType extends StarterArgs> {
    public static final String EXTRA = "extra_activity_args";

    private final Activity activity;
    private final Class<TargetActivityType> targetClass;
    private final ArgsType args;
    private final int requestCode;

    protected ActivityStarter(Activity activity, Class<TargetActivityType> targetClass, ArgsType args, int requestCode) {
        this.activity = activity;
        this.targetClass = targetClass;
        this.args = args;
        this.requestCode = requestCode;
    }

    public final void startForResult() {
        activity.startActivityForResult(new Intent(activity, targetClass).putExtra(EXTRA, args), requestCode);
    }
}
