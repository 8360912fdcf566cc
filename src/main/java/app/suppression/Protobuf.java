package app.suppression;

/** Marker annotation, implemented by {@link ProtobufTagImpl}. */
public @interface Protobuf {
}
