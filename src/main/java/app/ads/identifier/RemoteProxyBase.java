package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base class for the proxy implementations. Remote service implements IBinder thus
 * a proxy implements IInterface so lets have a common implementation.
 */
public class RemoteProxyBase implements IInterface {
    /**
     * The binder every transaction of a subclass is sent through; asBinder returns this same
     * object.
     */
    public final IBinder remote;

    public RemoteProxyBase(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

}
