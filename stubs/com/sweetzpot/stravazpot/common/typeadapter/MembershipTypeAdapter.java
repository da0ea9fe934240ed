// Stand-in for StravaZpot: the JSON form of Membership.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.club.model.Membership;

public class MembershipTypeAdapter extends RawValueTypeAdapter<Membership> {
    public MembershipTypeAdapter() {
        super(Membership.values());
    }
}
