package rpc;

public final class TelemetryFeatures {
    public static final c4.d_2 clientTelemetryFeature = new c4.d_2("CLIENT_TELEMETRY", 1L);
    public static final c4.d_2[] clientTelemetryFeatures;

    static {
        // One-element array holding the single telemetry feature, version 1.
        c4.d_2[] features = {clientTelemetryFeature};
        clientTelemetryFeatures = features;
    }
}
