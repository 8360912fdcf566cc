// Stand-in for Firebase's com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar (not to be
// had): u = the lazily made single instance.
package f8;

public class c_2 {
    public static volatile c_2 u;
}
