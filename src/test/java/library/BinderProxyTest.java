/*
 * Tests AdvertisingIdProxy against an in-process Binder that answers transaction codes 1, 2 and 6,
 * including a remote failure. It also feeds SignInCoordinator a hand-written parcel to check that
 * it decodes a SignInResponse but hands it over only after the main looper runs.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import advertising.id.AdvertisingIdProxy;

import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.signin.internal.SignInResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The advertising-id proxy's transactions and the sign-in callback stub's decoding. */
@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {
    /**
     * onTransact plays the remote service: code 1 replies with an id string, code 2 records the
     * int it was sent and replies 0, code 6 replies 1, and any other code is unhandled.
     */
    static final class FakeIdService extends Binder {
        /**
         * Stays -1 until a code 2 transaction arrives.
         */
        int sentFlag = -1;
        /**
         * When set, every call replies with an exception before the code is even looked at.
         */
        boolean fail;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws SecurityException on a different token, so this also checks
            // that the proxy writes the right descriptor.
            data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            if (fail) {
                // writeException lets readException on the proxy side rethrow an
                // IllegalStateException with the same message.
                reply.writeException(new IllegalStateException("remote failure"));
                return true;
            }
            reply.writeNoException();
            switch (code) {
                case 1:
                    reply.writeString("ad-id-1");
                    return true;
                case 2:
                    sentFlag = data.readInt();
                    reply.writeInt(0);
                    return true;
                case 6:
                    reply.writeInt(1);
                    return true;
                default:
                    return false;
            }
        }
    }

    @Test
    public void proxyReadsTheRepliesOfTheRemoteService() throws Exception {
        FakeIdService service = new FakeIdService();
        AdvertisingIdProxy proxy = new AdvertisingIdProxy(service);
        assertEquals("ad-id-1", proxy.getId());
        assertTrue(proxy.isLimitAdTrackingEnabled());
        // A reply of 0 reads as false; passing false makes the proxy send 1, as the next assertion
        // shows.
        assertFalse(proxy.setLimitAdTracking(false));
        assertEquals(1, service.sentFlag);

        service.fail = true;
        IllegalStateException e = assertThrows(IllegalStateException.class, proxy::getId);
        assertEquals("remote failure", e.getMessage());
    }

    @Test
    public void signInResponseIsHandedOverOnTheHandlerOnly() throws Exception {
        SignInCoordinator callbacks = new SignInCoordinator(new Handler(Looper.getMainLooper()));
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
        // The 1 marks a non-null response, and the parceled response follows it.
        data.writeInt(1);
        new SignInResponse(7).writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        // transact calls onTransact directly; true means code 8 was recognised, but the decoded
        // response is only posted to the handler.
        assertTrue(callbacks.transact(8, data, reply, 0));
        assertNull(callbacks.lastResponse);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, callbacks.lastResponse.resultCode);

        Parcel unknown = Parcel.obtain();
        unknown.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
        // Code 5 is not handled, so transact returns false.
        assertFalse(callbacks.transact(5, unknown, Parcel.obtain(), 0));
    }
}
