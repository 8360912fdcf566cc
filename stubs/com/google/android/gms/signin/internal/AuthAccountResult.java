// Stand-in for play-services-base's signin.internal AuthAccountResult parcel (not to be had): only its
// result code travels.
package f5;

import android.os.Parcel;
import android.os.Parcelable;

public class b_2 implements Parcelable {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }

    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(in.readInt());
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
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
