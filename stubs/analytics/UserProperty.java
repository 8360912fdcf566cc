// Stand-in for play-services-measurement's internal user property parcel (not to be had).
package analytics;

public class UserProperty {
    public final String origin;
    public final String name;
    private final Object value;

    public UserProperty(String origin, String name, Object value) {
        this.origin = origin;
        this.name = name;
        this.value = value;
    }

    public Object value() {
        return value;
    }

    /** Whether a property of this origin and name answers a read for an origin and a name prefix (null or empty: any). */
    public static boolean matches(String origin, String name, String askedOrigin, String namePrefix) {
        return (askedOrigin == null || askedOrigin.isEmpty() || askedOrigin.equals(origin))
                && (namePrefix == null || (name != null && name.startsWith(namePrefix)));
    }
}
