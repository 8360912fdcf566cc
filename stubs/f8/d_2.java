// Stand-in for Firebase's com.google.firebase.platforminfo.LibraryVersion (not to be had).
package f8;

public abstract class d_2 {
}
