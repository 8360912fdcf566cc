// Stand-in for play-services-base's signin.internal SignInResponse parcel (not to be had): only its
// result code travels.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels as one bare int, not in the library's SafeParcelable layout with its header and numbered
 * fields.
 */
public class SignInResponse implements Parcelable {
    public final int resultCode;

    public SignInResponse(int resultCode) {
        this.resultCode = resultCode;
    }

    public static final Parcelable.Creator<SignInResponse> CREATOR = new Parcelable.Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel in) {
            return new SignInResponse(in.readInt());
        }

        @Override
        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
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
