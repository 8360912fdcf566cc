/*
 * Client side of a binder service for the advertising id. Each call builds a request that starts
 * with the interface token, sends it through remote under a numbered transaction, and reads one
 * value from the reply. transactAndRead takes ownership of the request parcel and hands the reply
 * to the caller, who must recycle it after reading.
 */
package advertising.id;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy implementation of IAdvertisingIdService.
 */
public final class AdvertisingIdProxy implements AdvertisingIdService, IInterface {
    public final IBinder remote;

    public AdvertisingIdProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Always recycles data, even when the call fails. On a RuntimeException, including one that
     * readException rethrows from the service, the reply is recycled before the exception
     * propagates.
     */
    public final Parcel transactAndRead(int transactionCode, Parcel data) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            remote.transact(transactionCode, data, response, AdvertisingIdStub.DEFAULT_FLAGS);
            response.readException();
            return response;
        } catch (RuntimeException e) {
            response.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel createRequestParcel() {
        Parcel data = Parcel.obtain();
        // The Binder convention puts the token ahead of any arguments so the receiving side can
        // check the caller's interface.
        data.writeInterfaceToken(ADVERTISING_ID_SERVICE_INTERFACE_TOKEN);
        return data;
    }

    private static final String ADVERTISING_ID_SERVICE_INTERFACE_TOKEN =
            "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        // The transaction codes 6, 2 and 1 must match the service's own numbering. Any int reply
        // other than 0 reads as true.
        Parcel reply = transactAndRead(6, createRequestParcel());
        boolean flag = reply.readInt() != 0;
        reply.recycle();
        return flag;
    }

    @Override
    public final boolean setLimitAdTracking(boolean isEnabled) throws RemoteException {
        Parcel data = createRequestParcel();
        // The argument is not sent; the flag is always written as true.
        data.writeInt(1);
        Parcel reply = transactAndRead(2, data);
        boolean flag = reply.readInt() != 0;
        reply.recycle();
        return flag;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactAndRead(1, createRequestParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }
}
