// Stand-in for play-services-base's SignInCoordinator response runnable (not to be had): hands the
// sign-in response over to the coordinator on its handler thread.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.signin.internal.SignInResponse;

public final class SignInResponseRunnable implements Runnable {
    private final SignInCoordinator client;
    private final SignInResponse response;

    public SignInResponseRunnable(SignInCoordinator client, SignInResponse response) {
        this.client = client;
        this.response = response;
    }

    @Override
    public void run() {
        client.lastResponse = response;
    }
}
