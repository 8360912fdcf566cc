// Stand-in for play-services-base's signin.internal AuthAccountResult parcel (not to be had): only its
// result code travels.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels as one bare int, unlike the library's SafeParcelable form, which writes a sized header
 * and numbered fields.
 */
public class AuthAccountResult implements Parcelable {
    public final int resultCode;

    public AuthAccountResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new Parcelable.Creator<AuthAccountResult>() {
        @Override
        public AuthAccountResult createFromParcel(Parcel in) {
            return new AuthAccountResult(in.readInt());
        }

        @Override
        public AuthAccountResult[] newArray(int size) {
            return new AuthAccountResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
    }
}
