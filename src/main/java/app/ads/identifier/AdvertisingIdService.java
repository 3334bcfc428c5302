/*
 * Binder interface with two remote calls, returning a string and a boolean flag.
 */
package app.ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getAdvertisingId() throws RemoteException;
    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
