/*
 * Holds typed references to the automatic-planning search screen's views for a subclass to supply.
 * The constructor takes 46 views and stores each in a field named after its parameter. It then
 * copies the same references into a second set of 48 fields, so every view is reachable under at
 * least two names. It passes 0 to ViewDataBinding as the count of observed local fields. All
 * fields are final, so the mapping from names to views stays fixed for the binding's lifetime.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that a subclass, which knows how the view tree was mapped, chooses which view fills
 * each constructor slot; this class only stores what it is given and adds no binding logic.
 */
public abstract class ActivityAutomaticPlanningSearchFirstBinding extends ViewDataBinding {

	/**
	 * The first 46 fields mirror the constructor parameters one to one. A subclass must pass views
	 * in exactly this parameter order, because swapping two views of the same type, such as two
	 * CardViews, compiles and runs without any error.
	 */
	public final androidx.cardview.widget.CardView cejuIconCard;
	public final androidx.cardview.widget.CardView measurementMapIconCard;
	public final androidx.cardview.widget.CardView routeMapIconCard;
	public final androidx.cardview.widget.CardView routeQidianMapIconCard;
	public final androidx.cardview.widget.CardView zhongxinIconCard;
	public final androidx.cardview.widget.CardView measurementBottomCard;
	public final androidx.cardview.widget.CardView measurementBottomFirstCard;
	public final androidx.cardview.widget.CardView trajectorySearchCard;
	public final com.dradanor.orunningplus.view.them.ThemeTextView endAddressText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView startAddressText;
	public final androidx.recyclerview.widget.RecyclerView inputList;
	public final android.widget.ImageView toolbarBackIcon;
	public final android.widget.ImageView commonToolbarBackIcon;
	public final android.widget.ImageView commonSearchBackIcon;
	public final android.widget.ImageView routeQidianIcon;
	public final android.widget.ImageView routeZhongdianIcon;
	public final com.dradanor.orunningplus.view.them.ThemeTextView sportPlanningIcon;
	public final com.dradanor.orunningplus.view.them.ThemeTextView sportPlanningTrajectoryIcon;
	public final com.dradanor.orunningplus.view.them.ThemeTextView sportPlanningBiaozhuIcon;
	public final com.dradanor.orunningplus.view.them.ThemeTextView sportPlanningEditTrajectoryIcon;
	public final android.widget.LinearLayout convertLayout;
	public final android.widget.LinearLayout headerLayout;
	public final android.widget.LinearLayout commonSearchLayout;
	public final android.widget.LinearLayout measurementBottomFirstLayout;
	public final android.widget.LinearLayout trajectorySearchLayout;
	public final android.widget.LinearLayout routeQidianLayout;
	public final android.widget.LinearLayout routeZhongdianLayout;
	public final android.widget.FrameLayout mapFrameLayout;
	public final android.widget.RelativeLayout toolbarRelativeLayout;
	public final android.widget.RelativeLayout labelPointRelativeLayout;
	public final android.widget.SeekBar interpunctionSeekBar;
	public final com.dradanor.orunningplus.view.them.ThemeTextView cityText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView driveText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView ridingText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView walkText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView downloadText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView trajectoryLngText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView trajectoryLatUnitText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView lngUnitText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView trajectoryMiText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView measurementAddText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView measurementBackText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView measurementClearText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView measurementKmText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView measurementValueText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView planningFirstText;
	/**
	 * From here on the fields hold no views of their own. The constructor fills each one from one
	 * of the first 46 parameters, so a change made through one name, such as setting visibility on
	 * locateButton, shows on the view also held as routeMapIconCard.
	 */
	public final androidx.cardview.widget.CardView mapContainer;
	/**
	 * detailLayout and seekBarLayout, like mapContainer, receive cejuIconCard, so these three
	 * names denote one CardView.
	 */
	public final androidx.cardview.widget.CardView detailLayout;
	public final androidx.cardview.widget.CardView seekBarLayout;
	public final androidx.cardview.widget.CardView collectListView;
	public final androidx.cardview.widget.CardView locateButton;
	public final androidx.cardview.widget.CardView topLayout;
	public final androidx.cardview.widget.CardView startLayout;
	public final androidx.cardview.widget.CardView endLayout;
	public final androidx.cardview.widget.CardView toolLayout;
	public final androidx.cardview.widget.CardView modeLayout;
	/**
	 * i and j hold the same references as endAddressText and startAddressText respectively.
	 */
	public final com.dradanor.orunningplus.view.them.ThemeTextView i;
	public final com.dradanor.orunningplus.view.them.ThemeTextView j;
	public final androidx.recyclerview.widget.RecyclerView resultList;
	public final android.widget.ImageView leftImage;
	public final android.widget.ImageView rightImage;
	public final android.widget.ImageView menuImage;
	/**
	 * o and p hold the same references as routeQidianIcon and routeZhongdianIcon respectively.
	 */
	public final android.widget.ImageView o;
	public final android.widget.ImageView p;
	public final com.dradanor.orunningplus.view.them.ThemeTextView tvDistance;
	public final com.dradanor.orunningplus.view.them.ThemeTextView collectButton;
	public final com.dradanor.orunningplus.view.them.ThemeTextView homeButton;
	public final com.dradanor.orunningplus.view.them.ThemeTextView companyButton;
	public final android.widget.LinearLayout bottomLayout;
	public final android.widget.LinearLayout titleLayout;
	public final android.widget.LinearLayout backView;
	public final android.widget.LinearLayout searchView;
	public final android.widget.LinearLayout actionView;
	public final android.widget.LinearLayout menuView;
	public final android.widget.LinearLayout optionView;
	public final android.widget.FrameLayout startRouteButton;
	public final android.widget.RelativeLayout confirmView;
	public final android.widget.RelativeLayout pointView;
	/**
	 * The same object as interpunctionSeekBar; it is the only other SeekBar field.
	 */
	public final android.widget.SeekBar seekBar;
	public final com.dradanor.orunningplus.view.them.ThemeTextView startNameText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView endNameText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView captionText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView noteText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView labelText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView titleText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView subtitleText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView infoText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView detailText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView walkModeText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView cycleModeText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView runModeText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView climbModeText;
	public final com.dradanor.orunningplus.view.them.ThemeTextView settingView;
	public final com.dradanor.orunningplus.view.them.ThemeTextView resultLayout;

	/**
	 * Takes the views positionally, and a subclass casts entries of its bindings array into these
	 * slots. The parameter order is therefore the contract between the two classes and must change
	 * together with the subclass's super call.
	 */
	public ActivityAutomaticPlanningSearchFirstBinding(Object _bindingComponent, View _root
		, androidx.cardview.widget.CardView cejuIconCard
		, androidx.cardview.widget.CardView measurementMapIconCard
		, androidx.cardview.widget.CardView routeMapIconCard
		, androidx.cardview.widget.CardView routeQidianMapIconCard
		, androidx.cardview.widget.CardView zhongxinIconCard
		, androidx.cardview.widget.CardView measurementBottomCard
		, androidx.cardview.widget.CardView measurementBottomFirstCard
		, androidx.cardview.widget.CardView trajectorySearchCard
		, com.dradanor.orunningplus.view.them.ThemeTextView endAddressText
		, com.dradanor.orunningplus.view.them.ThemeTextView startAddressText
		, androidx.recyclerview.widget.RecyclerView inputList
		, android.widget.ImageView toolbarBackIcon
		, android.widget.ImageView commonToolbarBackIcon
		, android.widget.ImageView commonSearchBackIcon
		, android.widget.ImageView routeQidianIcon
		, android.widget.ImageView routeZhongdianIcon
		, com.dradanor.orunningplus.view.them.ThemeTextView sportPlanningIcon
		, com.dradanor.orunningplus.view.them.ThemeTextView sportPlanningTrajectoryIcon
		, com.dradanor.orunningplus.view.them.ThemeTextView sportPlanningBiaozhuIcon
		, com.dradanor.orunningplus.view.them.ThemeTextView sportPlanningEditTrajectoryIcon
		, android.widget.LinearLayout convertLayout
		, android.widget.LinearLayout headerLayout
		, android.widget.LinearLayout commonSearchLayout
		, android.widget.LinearLayout measurementBottomFirstLayout
		, android.widget.LinearLayout trajectorySearchLayout
		, android.widget.LinearLayout routeQidianLayout
		, android.widget.LinearLayout routeZhongdianLayout
		, android.widget.FrameLayout mapFrameLayout
		, android.widget.RelativeLayout toolbarRelativeLayout
		, android.widget.RelativeLayout labelPointRelativeLayout
		, android.widget.SeekBar interpunctionSeekBar
		, com.dradanor.orunningplus.view.them.ThemeTextView cityText
		, com.dradanor.orunningplus.view.them.ThemeTextView driveText
		, com.dradanor.orunningplus.view.them.ThemeTextView ridingText
		, com.dradanor.orunningplus.view.them.ThemeTextView walkText
		, com.dradanor.orunningplus.view.them.ThemeTextView downloadText
		, com.dradanor.orunningplus.view.them.ThemeTextView trajectoryLngText
		, com.dradanor.orunningplus.view.them.ThemeTextView trajectoryLatUnitText
		, com.dradanor.orunningplus.view.them.ThemeTextView lngUnitText
		, com.dradanor.orunningplus.view.them.ThemeTextView trajectoryMiText
		, com.dradanor.orunningplus.view.them.ThemeTextView measurementAddText
		, com.dradanor.orunningplus.view.them.ThemeTextView measurementBackText
		, com.dradanor.orunningplus.view.them.ThemeTextView measurementClearText
		, com.dradanor.orunningplus.view.them.ThemeTextView measurementKmText
		, com.dradanor.orunningplus.view.them.ThemeTextView measurementValueText
		, com.dradanor.orunningplus.view.them.ThemeTextView planningFirstText
		) {
		// The third argument tells ViewDataBinding how many observable local fields to track. With
		// 0, no field slots are allocated, so nothing registered here can mark the binding dirty.
		super(_bindingComponent, _root, 0);
		// Assignments only copy references in parameter order. No view is created, checked for
		// null or changed here, so a null argument ends up as a null field.
		this.cejuIconCard = cejuIconCard;
		this.measurementMapIconCard = measurementMapIconCard;
		this.routeMapIconCard = routeMapIconCard;
		this.routeQidianMapIconCard = routeQidianMapIconCard;
		this.zhongxinIconCard = zhongxinIconCard;
		this.measurementBottomCard = measurementBottomCard;
		this.measurementBottomFirstCard = measurementBottomFirstCard;
		this.trajectorySearchCard = trajectorySearchCard;
		this.endAddressText = endAddressText;
		this.startAddressText = startAddressText;
		this.inputList = inputList;
		this.toolbarBackIcon = toolbarBackIcon;
		this.commonToolbarBackIcon = commonToolbarBackIcon;
		this.commonSearchBackIcon = commonSearchBackIcon;
		this.routeQidianIcon = routeQidianIcon;
		this.routeZhongdianIcon = routeZhongdianIcon;
		this.sportPlanningIcon = sportPlanningIcon;
		this.sportPlanningTrajectoryIcon = sportPlanningTrajectoryIcon;
		this.sportPlanningBiaozhuIcon = sportPlanningBiaozhuIcon;
		this.sportPlanningEditTrajectoryIcon = sportPlanningEditTrajectoryIcon;
		this.convertLayout = convertLayout;
		this.headerLayout = headerLayout;
		this.commonSearchLayout = commonSearchLayout;
		this.measurementBottomFirstLayout = measurementBottomFirstLayout;
		this.trajectorySearchLayout = trajectorySearchLayout;
		this.routeQidianLayout = routeQidianLayout;
		this.routeZhongdianLayout = routeZhongdianLayout;
		this.mapFrameLayout = mapFrameLayout;
		this.toolbarRelativeLayout = toolbarRelativeLayout;
		this.labelPointRelativeLayout = labelPointRelativeLayout;
		this.interpunctionSeekBar = interpunctionSeekBar;
		this.cityText = cityText;
		this.driveText = driveText;
		this.ridingText = ridingText;
		this.walkText = walkText;
		this.downloadText = downloadText;
		this.trajectoryLngText = trajectoryLngText;
		this.trajectoryLatUnitText = trajectoryLatUnitText;
		this.lngUnitText = lngUnitText;
		this.trajectoryMiText = trajectoryMiText;
		this.measurementAddText = measurementAddText;
		this.measurementBackText = measurementBackText;
		this.measurementClearText = measurementClearText;
		this.measurementKmText = measurementKmText;
		this.measurementValueText = measurementValueText;
		this.planningFirstText = planningFirstText;
			// Alias pass: each name below is given a reference already stored in the first pass,
			// so, for example, mapContainer == cejuIconCard holds once this line runs. Nothing is
			// copied, so the two names cannot drift apart after construction.
			this.mapContainer = cejuIconCard;
		this.detailLayout = cejuIconCard;
		this.seekBarLayout = cejuIconCard;
		this.collectListView = measurementMapIconCard;
		this.locateButton = routeMapIconCard;
		this.topLayout = routeQidianMapIconCard;
		this.startLayout = zhongxinIconCard;
		// Aliases follow parameter position, not meaning: startLayout is zhongxinIconCard and
		// endLayout is measurementBottomCard. Resolve an alias to its primary field before relying
		// on it.
		this.endLayout = measurementBottomCard;
		this.toolLayout = measurementBottomFirstCard;
		this.modeLayout = trajectorySearchCard;
		this.i = endAddressText;
		this.j = startAddressText;
		this.resultList = inputList;
		this.leftImage = toolbarBackIcon;
		this.rightImage = commonToolbarBackIcon;
		this.menuImage = commonSearchBackIcon;
		this.o = routeQidianIcon;
		this.p = routeZhongdianIcon;
		// tvDistance, collectButton, homeButton and companyButton take the four ThemeTextView
		// parameters named sportPlanning…Icon, in that order.
		this.tvDistance = sportPlanningIcon;
		this.collectButton = sportPlanningTrajectoryIcon;
		this.homeButton = sportPlanningBiaozhuIcon;
		this.companyButton = sportPlanningEditTrajectoryIcon;
		this.bottomLayout = convertLayout;
		this.titleLayout = headerLayout;
		this.backView = commonSearchLayout;
		this.searchView = measurementBottomFirstLayout;
		this.actionView = trajectorySearchLayout;
		this.menuView = routeQidianLayout;
		this.optionView = routeZhongdianLayout;
		// startRouteButton is typed FrameLayout because it is mapFrameLayout; each alias keeps the
		// declared type of its primary.
		this.startRouteButton = mapFrameLayout;
		this.confirmView = toolbarRelativeLayout;
		this.pointView = labelPointRelativeLayout;
		this.seekBar = interpunctionSeekBar;
		this.startNameText = cityText;
		this.endNameText = driveText;
		this.captionText = ridingText;
		this.noteText = walkText;
		this.labelText = downloadText;
		this.titleText = trajectoryLngText;
		this.subtitleText = trajectoryLatUnitText;
		this.infoText = lngUnitText;
		this.detailText = trajectoryMiText;
		// The four mode names take the measurement text views: walkModeText is measurementAddText,
		// cycleModeText is measurementBackText, runModeText is measurementClearText and
		// climbModeText is measurementKmText.
		this.walkModeText = measurementAddText;
		this.cycleModeText = measurementBackText;
		this.runModeText = measurementClearText;
		this.climbModeText = measurementKmText;
		this.settingView = measurementValueText;
		// The last alias: resultLayout is a ThemeTextView, the same one as planningFirstText,
		// despite the Layout suffix.
		this.resultLayout = planningFirstText;
	}

}
