/*
 * Value implementation of the Protobuf annotation that carries a tag and an IntEncoding. Equality
 * is over both fields, with a hash code to match.
 */
package app.suppression;

import java.lang.annotation.Annotation;

public final class ProtobufTagImpl implements Protobuf {

  public final int tag;
  public final IntEncoding intEncoding;

  public ProtobufTagImpl(int tag, IntEncoding encoding) {
    this.tag = tag;
    this.intEncoding = encoding;
  }

  @Override
  public final Class<? extends Annotation> annotationType() {
    return Protobuf.class;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProtobufTagImpl)) {
      return false;
    }
    final ProtobufTagImpl other = (ProtobufTagImpl) o;
    // intEncoding must be non-null here, or equals throws NullPointerException.
    return this.tag == other.tag && this.intEncoding.equals(other.intEncoding);
  }

  @Override
  public final int hashCode() {
    // Equal tag and encoding give equal hashes, as equals needs; each part is XORed with its own
    // constant before the two are added.
    return (tag ^ 0xde0d66) + (intEncoding.hashCode() ^ 0x79ad669e);
  }

  @Override
  public final String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf("
        + "tag="
        + tag
        + "intEncoding="
        + intEncoding
        + ")";
  }
}
