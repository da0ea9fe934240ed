// Stand-in for StravaZpot: the JSON form of Terrain.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.club.model.Terrain;

public class TerrainTypeAdapter extends RawValueTypeAdapter<Terrain> {
    public TerrainTypeAdapter() {
        super(Terrain.values());
    }
}
