package helpers;

/**
 * Small string helper for building SQL text.
 */
public final class SqlUtils {
    private SqlUtils() {
    }

    /** Appends name and then suffix to builder and returns the whole text. */
    public static String appendToString(StringBuilder builder, String name, String suffix) {
        builder.append(name);
        builder.append(suffix);
        // Returns all of the builder's text, earlier contents included; calls on one builder
        // accumulate.
        return builder.toString();
    }
}
