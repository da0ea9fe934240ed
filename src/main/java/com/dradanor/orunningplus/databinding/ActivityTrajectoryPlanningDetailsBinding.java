/*
 * Holds typed references to the views of a screen with an included toolbar, a ThemeTextView, two
 * RelativeLayouts and a RecyclerView. A subclass supplies them through the constructor. Each of
 * four extra fields holds the same object as one constructor argument, so both names reach one
 * view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityTrajectoryPlanningDetailsBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbarCommon;
  public final ThemeTextView ivSportMyPlanning;
  public final RelativeLayout rootLayout;
  public final RelativeLayout rlNoMyPlanning;
  public final RecyclerView rvMyPlanning;
  /**
   * Same reference as toolbarCommon; the later three pair with ivSportMyPlanning, rlNoMyPlanning
   * and rvMyPlanning in order.
   */
  public final ToolbarCommonBinding includeToolbar;
  public final ThemeTextView sportMyPlanningText;
  public final RelativeLayout noPlanningLayout;
  public final RecyclerView planningList;
  public ActivityTrajectoryPlanningDetailsBinding(Object _bindingComponent, View _root,
       ToolbarCommonBinding toolbarCommon, ThemeTextView ivSportMyPlanning, RelativeLayout rootLayout,
       RelativeLayout rlNoMyPlanning, RecyclerView rvMyPlanning) {
    // 1 reserves one observed local field, which the subclass uses as id 0 for the toolbar
    // binding.
    super(_bindingComponent, _root, 1);
    this.toolbarCommon = toolbarCommon;
    this.ivSportMyPlanning = ivSportMyPlanning;
    this.rootLayout = rootLayout;
    this.rlNoMyPlanning = rlNoMyPlanning;
    this.rvMyPlanning = rvMyPlanning;
    this.includeToolbar = toolbarCommon;
    this.sportMyPlanningText = ivSportMyPlanning;
    this.noPlanningLayout = rlNoMyPlanning;
    this.planningList = rvMyPlanning;
  }
}
