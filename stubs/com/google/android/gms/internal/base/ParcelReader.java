// Stand-in for play-services-base's internal parcel helper (internal.base.zac, not to be had):
// readOptional = read an optional Parcelable written after a presence flag.
package com.google.android.gms.internal.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    public static Parcelable readOptional(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
