// Stand-in for the Realsil DFU library's upgrade settings (its shrunk field names kept).
package com.realsil.sdk.dfu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DfuConfig implements Parcelable {
    public int a;
    public int b_3;
    public int c;
    public String e;
    public String g;
    public int j;

    public DfuConfig() {
    }

    protected DfuConfig(Parcel in) {
        a = in.readInt();
        b_3 = in.readInt();
        c = in.readInt();
        e = in.readString();
        g = in.readString();
        j = in.readInt();
    }

    /**
     * Only these six fields cross a Parcel, in the same order the Parcel constructor reads them
     * back; the library's DfuConfig carries many more settings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeInt(b_3);
        dest.writeInt(c);
        dest.writeString(e);
        dest.writeString(g);
        dest.writeInt(j);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DfuConfig> CREATOR = new Creator<DfuConfig>() {
        @Override
        public DfuConfig createFromParcel(Parcel in) {
            return new DfuConfig(in);
        }

        @Override
        public DfuConfig[] newArray(int size) {
            return new DfuConfig[size];
        }
    };
}
