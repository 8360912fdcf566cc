// Stand-in for an R8 merge-bucket class of the release build (android.support.v4.media.a_2), used only as
// a constructor marker type.
package android.support.v4.media;

public final class a_2 {
}
