// Stand-in for play-services-base's signin.internal RecordConsentByConsentResultResponse parcel (not to be had): only its
// result code travels.
package f5;

import android.os.Parcel;
import android.os.Parcelable;

public class h_2 implements Parcelable {
    public final int a;

    public h_2(int a) {
        this.a = a;
    }

    public static final Parcelable.Creator<h_2> CREATOR = new Parcelable.Creator<h_2>() {
        @Override
        public h_2 createFromParcel(Parcel in) {
            return new h_2(in.readInt());
        }

        @Override
        public h_2[] newArray(int size) {
            return new h_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
    }
}
