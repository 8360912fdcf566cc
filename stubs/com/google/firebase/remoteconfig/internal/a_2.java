// Stand-in for com.google.firebase.remoteconfig.internal.a_2, the release build's short name of
// ConfigFetchHandler (Firebase Remote Config, not served here): i = the default minimum fetch interval
// (12 hours), c = executor, e = the fetched-configs cache, g = the metadata.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import h8.ConfigCacheClient;
import h8.ConfigMetadataClient;

public final class a_2 {
    public static final long i = TimeUnit.HOURS.toSeconds(12);

    public final Executor c;
    public final ConfigCacheClient e;
    public final ConfigMetadataClient g;

    public a_2(Executor executor, ConfigCacheClient fetched, ConfigMetadataClient metadata) {
        this.c = executor;
        this.e = fetched;
        this.g = metadata;
    }
}
