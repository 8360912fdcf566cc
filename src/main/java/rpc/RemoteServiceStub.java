/*
 * Service-side Binder that receives sign-in callback transactions. onTransact lets Binder handle
 * system codes, checks the interface token on all others, then switches on the code: 3, 4, 6, 7
 * and 9 read their optional parcelables and acknowledge with an empty reply, 8 posts the
 * SignInResponse to the coordinator's handler, and any other code returns false. The constructor
 * registers this object under the descriptor that enforceInterface checks against.
 */
package rpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.common.api.internal.SignInResponseRunnable;
import com.google.android.gms.internal.base.ParcelReader;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;
import com.google.android.gms.signin.internal.SignInCallbacksStub;
import com.google.android.gms.signin.internal.SignInResponse;

public class RemoteServiceStub extends Binder implements IInterface {
    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions such as ping or dump and go to
        // Binder first; user codes must carry the matching interface token.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // A system code that Binder does not handle falls through to the switch, where it
            // matches no case and returns false.
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's token differs from this
            // stub's descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // The cast fails with ClassCastException unless this stub is a SignInCallbacksStub.
        SignInCallbacksStub callbacks = (SignInCallbacksStub) this;
        switch (code) {
            case 3:
                // These values are read and dropped, which still consumes the parcel in the order
                // the sender wrote them.
                ParcelReader.readOptional(parcel, ConnectionResult.CREATOR);
                ParcelReader.readOptional(parcel, AuthAccountResult.CREATOR);
                // writeNoException tells the caller the call completed without error and returns
                // no data.
                reply.writeNoException();
                return true;
            case 4:
                ParcelReader.readOptional(parcel, Status.CREATOR);
                reply.writeNoException();
                return true;
            // Returning false reports the code as unknown to the Binder framework.
            default:
                return false;
            case 6:
                ParcelReader.readOptional(parcel, Status.CREATOR);
                reply.writeNoException();
                return true;
            case 7:
                ParcelReader.readOptional(parcel, Status.CREATOR);
                ParcelReader.readOptional(parcel, GoogleSignInAccount.CREATOR);
                reply.writeNoException();
                return true;
            case 8:
                SignInResponse response = (SignInResponse) ParcelReader.readOptional(parcel, SignInResponse.CREATOR);
                // callbacks is cast again, so code 8 throws ClassCastException unless this stub is
                // a SignInCoordinator.
                SignInCoordinator client = (SignInCoordinator) callbacks;
                // Posting moves the work off the Binder thread onto the handler's thread, and the
                // reply below is written without waiting for that work.
                client.handler.post(new SignInResponseRunnable(client, response));
                reply.writeNoException();
                return true;
            case 9:
                ParcelReader.readOptional(parcel, RecordConsentByConsentResultResponse.CREATOR);
                reply.writeNoException();
                return true;
        }
    }

    public RemoteServiceStub(String descriptor) {
        // attachInterface lets queryLocalInterface return this object for the descriptor, so
        // callers in the same process skip parceling.
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }
}
