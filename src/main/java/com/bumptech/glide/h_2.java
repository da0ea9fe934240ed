/*
 * A ContextWrapper around the application context of the passed context. It carries shared
 * image-loading parts: an array pool, a memory cache, an engine, a listener list, a map, a log
 * level and a registry slot. Request options are not built at construction: a() asks the factory
 * on the first call, and the kotlin Lazy, synchronized by default, returns that same instance
 * afterwards.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.ArrayMap;

import adapter.ParserAdapter;

import com.bumptech.glide.load.engine.Engine;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.bumptech.glide.load.engine.cache.MemoryCache;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.Registry;

import app.util.SessionHelper;

public final class h_2 extends ContextWrapper {
    public static final GenericTransitionOptions k = new GenericTransitionOptions();
    public Registry j;
    public final Engine g;
    public final int i;
    public final ParserAdapter d;
    public final ArrayPool a;
    public final MemoryCache c;
    public final List e;
    public final Map f;
    public final Lazy b;
    public final SessionHelper h;

    public h_2(Context context, ArrayPool arrayPool, Glide.RequestOptionsFactory componentsFactory, MemoryCache memoryCache, ParserAdapter decoderRegistry, ArrayMap arrayMap, List list, Engine engine, SessionHelper eventListener, int logLevel) {
        // Only the application context is wrapped, so this object never holds the passed context
        // itself.
        super(context.getApplicationContext());
        this.a = arrayPool;
        this.c = memoryCache;
        this.d = decoderRegistry;
        this.e = list;
        this.f = arrayMap;
        this.g = engine;
        this.h = eventListener;
        this.i = logLevel;
        this.b = LazyKt.lazy(componentsFactory::build);
    }

    public final com.bumptech.glide.request.RequestOptions a() {
        return (com.bumptech.glide.request.RequestOptions) this.b.getValue();
    }
}
