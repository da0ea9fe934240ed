// Stand-in for the Realsil DFU library's progress report (its shrunk field names kept).
package com.realsil.sdk.dfu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DfuProgressInfo implements Parcelable {
    /** Progress in percent. */
    public int c;

    public DfuProgressInfo() {
    }

    protected DfuProgressInfo(Parcel in) {
        c = in.readInt();
    }

    /**
     * Only the percent crosses a Parcel; the library's progress report also carries byte counts
     * and image details.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DfuProgressInfo> CREATOR = new Creator<DfuProgressInfo>() {
        @Override
        public DfuProgressInfo createFromParcel(Parcel in) {
            return new DfuProgressInfo(in);
        }

        @Override
        public DfuProgressInfo[] newArray(int size) {
            return new DfuProgressInfo[size];
        }
    };
}
