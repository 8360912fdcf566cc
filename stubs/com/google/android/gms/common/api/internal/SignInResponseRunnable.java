// Stand-in for play-services-base's SignInCoordinator response runnable (not to be had): hands the
// sign-in response over to the coordinator on its handler thread.
package e4;

public final class i0 implements Runnable {
    private final k0_2 client;
    private final f5.l_2 response;

    public i0(k0_2 client, f5.l_2 response, int id) {
        this.client = client;
        this.response = response;
    }

    @Override
    public void run() {
        client.u = response;
    }
}
