// Stand-in for StravaZpot: the JSON form of FriendStatus.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.athlete.model.FriendStatus;

public class FriendStatusTypeAdapter extends RawValueTypeAdapter<FriendStatus> {
    public FriendStatusTypeAdapter() {
        super(FriendStatus.values());
    }
}
