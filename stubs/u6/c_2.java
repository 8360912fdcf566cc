// Stand-in for Firebase's com.google.firebase.abt.FirebaseABTesting (not to be had).
package u6;

public class c_2 {
}
