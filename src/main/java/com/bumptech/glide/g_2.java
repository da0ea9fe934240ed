/*
 * Mutable holder for engine-level parts: pools, registries, executors, cache sizes and a parser
 * list. These public fields stay null until other code assigns them. Only the four final fields
 * are set at construction: an empty ArrayMap, an i_2, the int 4 and a ParserAdapter that is given
 * this holder.
 */
package com.bumptech.glide;

import androidx.collection.ArrayMap;

import adapter.ParserAdapter;

import cache.CacheSizes;
import cache.DecodeRegistry;
import cache.EncodeRegistry;

import com.obvelio.fundo.CompatHelper;

import com.bumptech.glide.load.engine.Engine;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class g_2 {
    public Engine c;
    public BitmapPool d;
    public ArrayPool e;
    public EncodeRegistry f;
    public GlideExecutor g;
    public GlideExecutor h;
    public DecodeRegistry i;
    public CacheSizes j;
    public CompatHelper k;
    public CompatHelper n;
    public GlideExecutor o;
    public List p;
    public final ArrayMap a;
    public final i_2 b;
    public final int l;
    public final ParserAdapter m;

    public g_2() {
        ArrayMap arrayMap = new ArrayMap();
        this.a = arrayMap;
        this.b = new i_2(0);
        this.l = 4;
        this.m = new ParserAdapter(this, 2);
    }
}
