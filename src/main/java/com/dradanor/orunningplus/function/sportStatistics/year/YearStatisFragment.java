/*
 * Supplies the fragment_year_statis layout as this fragment's view; it holds no state or logic.
 */
package com.dradanor.orunningplus.function.sportStatistics.year;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dradanor.orunningplus.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

public final class YearStatisFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot stays false because the FragmentManager adds the returned view to container
        // itself.
        return inflater.inflate(LayoutIds.fragment_year_statis, container, false);
    }
}
