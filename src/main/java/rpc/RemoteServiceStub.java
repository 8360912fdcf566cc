package rpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import e4.i0;
import e4.k0_2;

import f5.h_2;
import f5.l_2;

public class RemoteServiceStub extends Binder implements IInterface {
    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions such as ping or dump and go to
        // Binder first; user codes must carry the matching interface token.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller wrote a different descriptor, so nothing
            // below reads a mismatched parcel.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // The cast fails with ClassCastException unless this stub is an f5.e_2.
        f5.e_2 callbacks = (f5.e_2) this;
        switch (code) {
            // Every handled code reads its arguments in write order to consume the parcel, then
            // writes an empty no-exception reply; codes 3, 4, 6, 7 and 9 discard what they read.
            case 3:
                s4.c_2.a(parcel, ConnectionResult.CREATOR);
                s4.c_2.a(parcel, f5.b_2.CREATOR);
                reply.writeNoException();
                return true;
            case 4:
                s4.c_2.a(parcel, Status.CREATOR);
                reply.writeNoException();
                return true;
            // Unknown codes return false so the caller sees the transaction as unhandled.
            default:
                return false;
            case 6:
                s4.c_2.a(parcel, Status.CREATOR);
                reply.writeNoException();
                return true;
            case 7:
                s4.c_2.a(parcel, Status.CREATOR);
                s4.c_2.a(parcel, GoogleSignInAccount.CREATOR);
                reply.writeNoException();
                return true;
            case 8:
                l_2 response = (l_2) s4.c_2.a(parcel, l_2.CREATOR);
                k0_2 client = (k0_2) callbacks;
                // Posts the response to the client's handler instead of handling it on the binder
                // thread.
                client.t.post(new i0(client, response, 0));
                reply.writeNoException();
                return true;
            case 9:
                s4.c_2.a(parcel, h_2.CREATOR);
                reply.writeNoException();
                return true;
        }
    }

    public RemoteServiceStub(String descriptor) {
        // Registers this object as the local interface for the descriptor, so same-process lookups
        // get it directly.
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }
}
