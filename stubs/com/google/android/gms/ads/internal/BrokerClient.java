// Stand-in for Google Mobile Ads' internal client singleton (not served here) that holds the API
// broker.
package com.google.android.gms.ads.internal;

public class BrokerClient {
    public static final BrokerClient instance = new BrokerClient();

    public final Object apiBroker = new Object();

    private BrokerClient() {
    }
}
