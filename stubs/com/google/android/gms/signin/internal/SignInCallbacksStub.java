// Stand-in for play-services-base's ISignInCallbacks.Stub (signin.internal, not to be had): the
// binder stub that decodes the sign-in callbacks.
package f5;

public abstract class e_2 extends rpc.RemoteServiceStub {
    public e_2() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
