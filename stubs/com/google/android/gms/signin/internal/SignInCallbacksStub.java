// Stand-in for play-services-base's ISignInCallbacks.Stub (signin.internal, not to be had): the
// binder stub that decodes the sign-in callbacks.
package com.google.android.gms.signin.internal;

public abstract class SignInCallbacksStub extends rpc.RemoteServiceStub {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
