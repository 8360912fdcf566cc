// Stand-in for play-services-base's signin.internal RecordConsentByConsentResultResponse parcel (not to be had): only its
// result code travels.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Round-trips one int: createFromParcel reads back only the single value that writeToParcel
 * writes, so both sides must use this class.
 */
public class RecordConsentByConsentResultResponse implements Parcelable {
    public final int resultCode;

    public RecordConsentByConsentResultResponse(int resultCode) {
        this.resultCode = resultCode;
    }

    public static final Parcelable.Creator<RecordConsentByConsentResultResponse> CREATOR = new Parcelable.Creator<RecordConsentByConsentResultResponse>() {
        @Override
        public RecordConsentByConsentResultResponse createFromParcel(Parcel in) {
            return new RecordConsentByConsentResultResponse(in.readInt());
        }

        @Override
        public RecordConsentByConsentResultResponse[] newArray(int size) {
            return new RecordConsentByConsentResultResponse[size];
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
