/*
 * Client-side binder proxy. Each method writes the interface token into a pooled request Parcel
 * and sends it over the wrapped binder with its own transaction code. It then rethrows any
 * exception the service reported and reads the single result from the reply.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteProxyBase implements AdvertisingIdService {

    public AdvertisingIdServiceProxy(final IBinder other) {
        super(other);
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        final Parcel request = Parcel.obtain();
        request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");

        final Parcel reply = Parcel.obtain();
        try {
            // Code 1 selects this call remotely, and flags 0 make it a blocking two-way call, so
            // the reply is filled on return.
            asBinder().transact(1, request, reply, 0);
            // Rethrows an exception the service wrote into the reply, before any result is read.
            reply.readException();
        } catch (final RuntimeException exception) {
            // A RuntimeException skips the read below, so the reply is recycled here first.
            reply.recycle();
            throw exception;
        } finally {
            request.recycle();
        }
        final String advertisingId = reply.readString();
        reply.recycle();
        return advertisingId;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        final Parcel request = Parcel.obtain();
        request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Reading the field makes sure the constant holder is initialized.
        final int defaultValue = AdConstants.DEFAULT_VALUE;
        // An extra int argument of 1 follows the token for this call.
        request.writeInt(1);

        final Parcel reply = Parcel.obtain();
        try {
            asBinder().transact(2, request, reply, 0);
            reply.readException();
        } catch (final RuntimeException exception) {
            reply.recycle();
            throw exception;
        } finally {
            request.recycle();
        }
        // Any nonzero int in the reply counts as true.
        final boolean limitAdTracking = reply.readInt() != 0;
        reply.recycle();
        return limitAdTracking;
    }

}
