// Stand-in for the vincent FilePicker's picked-file entry (NormalFile); g is the absolute path.
package e.k.a.m.b;

import android.os.Parcel;
import android.os.Parcelable;

public class e_2 implements Parcelable {

    public String g;

    public e_2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(g);
    }

    public static final Creator<e_2> CREATOR = new Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel source) {
            e_2 file = new e_2();
            file.g = source.readString();
            return file;
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };
}
