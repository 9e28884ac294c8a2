/*
 * Client side of a Binder interface for posting a notification to another process: Proxy writes
 * the interface token, package name, id, a null string, a presence marker and the notification
 * into a parcel, then sends it one-way through the remote binder. The parcel is recycled in
 * finally, so it is released even when writing or transact throws.
 */
package app.sidechannel;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {

    /**
     * Written first in every call; the receiving side must check the same text.
     */
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void sendNotification(String packageName, int id, Notification notification) throws RemoteException;

    abstract class Stub extends Binder implements NotificationSideChannel {

        public static final int transactionCode = 0;

        public static final class Proxy implements NotificationSideChannel {

            public IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void sendNotification(String packageName, int id, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(null);
                    // A 1 marks a non-null Parcelable as following.
                    data.writeInt(1);
                    notification.writeToParcel(data, 0);
                    // One-way, so no reply parcel is given and the call does not wait for the
                    // remote side.
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
