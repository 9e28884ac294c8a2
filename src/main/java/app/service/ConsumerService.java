/*
 * Base Android Service that creates its ValueHolder, wrapping a b_2 built from this service, in
 * onCreate. It passes each start request to the subclass's onHandleCommand, and its c_2 callbacks
 * n and q do nothing.
 */
package app.service;

import app.notificationcenter.ValueHolder;

import android.app.Service;
import android.content.Intent;

import com.quatalor.core.apiclientv2.ConsumerClientException;
import com.quatalor.core.apiclientv2.b_2;
import com.quatalor.core.apiclientv2.c_2;

public abstract class ConsumerService extends Service implements c_2 {
    public ValueHolder handler;

    @Override
    public void n() {

    }

    @Override
    public void q(int error, ConsumerClientException cause) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.handler = new ValueHolder(new b_2(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The arguments are in the opposite order from onStartCommand: startId first, then intent.
        this.onHandleCommand(startId, intent);
        // START_STICKY asks Android to recreate the service after it is killed, and the intent
        // passed on may then be null, so onHandleCommand must accept a null intent.
        return Service.START_STICKY;
    }

    public abstract void onHandleCommand(int startId, Intent intent);
}
