// Stand-in for Google Mobile Ads' internal client singleton (not served here): f = the
// instance, b = its API broker.
package com.google.android.gms.ads.internal;

public class BrokerClient {
    public static final BrokerClient f = new BrokerClient();

    public final Object b = new Object();

    private BrokerClient() {
    }
}
