package app.suppression;

/** Encoding schemes for int values. */
public enum IntEncoding {
  /**
   * Compared by equals and hashCode in ProtobufTagImpl along with the tag.
   */
  DEFAULT,
  SIGNED,
  FIXED,
  ;
}
