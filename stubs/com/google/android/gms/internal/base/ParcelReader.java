// Stand-in for play-services-base's internal parcel helper (internal.base.zac, not to be had):
// a = read an optional Parcelable written after a presence flag.
package s4;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {
    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
