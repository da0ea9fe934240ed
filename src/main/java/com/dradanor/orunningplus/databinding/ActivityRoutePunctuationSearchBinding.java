/*
 * Holds final, typed references to the views of activity_route_punctuation_search that the
 * screen's code reads: search fields, recycler lists, text labels and plain views. A subclass
 * casts each inflated view and hands it to the constructor, which stores it once. The super call
 * declares zero observed local fields because this layout includes no other binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_route_punctuation_search that the screen's code reads.
 */
public abstract class ActivityRoutePunctuationSearchBinding extends ViewDataBinding {
    public final View a;
    public final View b;
    public final ImageView c;
    /**
     * collectLayout, emptyLayout and historyLayout are typed only as View. Callers can change
     * their visibility directly but need a cast to use container methods.
     */
    public final View collectLayout;
    public final ImageView d;
    public final View e;
    public final View emptyLayout;
    /**
     * A final field set once in the constructor, so the screen cannot swap in another SearchView
     * later.
     */
    public final SearchView endSearchView;
    public final View f;
    public final View g;
    public final View h;
    public final View historyLayout;
    public final View i;
    public final View j;
    public final RecyclerView k;
    public final View l;
    public final RecyclerView m;
    public final RecyclerView n;
    public final SearchView o;
    public final SearchView p;
    public final TextView q;
    public final TextView r;
    /**
     * rvSearchResult and searchRecyclerView are both RecyclerView fields, so swapping their
     * constructor arguments would still compile.
     */
    public final RecyclerView rvSearchResult;
    public final TextView s;
    public final RecyclerView searchRecyclerView;
    public final SearchView startSearchView;
    public final TextView t;
    public final TextView tvCollect;
    public final TextView u;
    public final TextView v;

    /**
     * The arguments follow the field order above. The caller decides which inflated view each one
     * is, and no argument is checked for null.
     */
    public ActivityRoutePunctuationSearchBinding(Object bindingComponent, View root, View a, View b, ImageView c, View collectLayout, ImageView d, View e, View emptyLayout, SearchView endSearchView, View f, View g, View h, View historyLayout, View i, View j, RecyclerView k, View l, RecyclerView m, RecyclerView n, SearchView o, SearchView p, TextView q, TextView r, RecyclerView rvSearchResult, TextView s, RecyclerView searchRecyclerView, SearchView startSearchView, TextView t, TextView tvCollect, TextView u, TextView v) {
        // Zero means nothing in this layout is an observable that the binding must listen to.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.collectLayout = collectLayout;
        this.d = d;
        this.e = e;
        this.emptyLayout = emptyLayout;
        this.endSearchView = endSearchView;
        this.f = f;
        this.g = g;
        this.h = h;
        this.historyLayout = historyLayout;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.rvSearchResult = rvSearchResult;
        this.s = s;
        this.searchRecyclerView = searchRecyclerView;
        this.startSearchView = startSearchView;
        this.t = t;
        this.tvCollect = tvCollect;
        this.u = u;
        this.v = v;
    }
}
