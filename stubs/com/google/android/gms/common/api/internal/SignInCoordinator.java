// Stand-in for play-services-base's SignInCoordinator (common.api.internal, not to be had): handler is the
// handler that sign-in responses are posted to; lastResponse keeps the last response handed over.
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import com.google.android.gms.signin.internal.SignInCallbacksStub;
import com.google.android.gms.signin.internal.SignInResponse;

public class SignInCoordinator extends SignInCallbacksStub {
    public final Handler handler;
    public volatile SignInResponse lastResponse;

    public SignInCoordinator(Handler handler) {
        this.handler = handler;
    }
}
