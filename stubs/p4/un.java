// Stand-in for p4.un, Google Mobile Ads' internal client singleton (not served here): d = the instance,
// c = its flag reader, whose a(flag) is the flag's value (here always its default).
package p4;

public class un {
    public static final un d = new un();

    public final Flags c = new Flags();

    private un() {
    }

    public static final class Flags {
        Flags() {
        }

        public <T> T a(mr<T> flag) {
            return flag.defaultValue;
        }
    }
}
