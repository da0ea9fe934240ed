/*
 * Screen that generates AI images from a typed prompt and lists recent results. initView themes
 * the toolbar and background from the current theme colours, sets up a two-column picture grid and
 * a spinning loading icon, wires the click and text listeners, and launches RefreshHistoryLambda
 * to load saved history. The activity serves as its own CoroutineScope, taking its context from
 * the scope field, and both the initial load and later refreshes are launched on it. A sticky
 * EventBus subscription reruns the same history refresh whenever a download-complete message
 * arrives.
 */
package com.dradanor.orunningplus.function.ai;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBinding;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.view.RoundCornerImageView;

import android.widget.ImageView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dispatch.CallbackDispatcher;
import bluetooth.event.MessageEvent;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import res.StringRes;

import org.greenrobot.eventbus.ThreadMode;

public final class OpenAIDialActivity extends BaseActivity<ActivityOpenaiDialBinding> implements CoroutineScope {
    /**
     * Set to 0 in the static block and never changed in this class.
     */
    public static final int defaultIndex;
    /**
     * Holds the endless rotation of the loading icon; onDestroy ends and cancels it.
     */
    public final AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Assigned in initView; reads before then hit the lateinit check and throw.
     */
    public AIImageAdapter adapter;
    public List imageList;

    public final kotlinx.coroutines.CoroutineScope scope = com.google.android.play.core.appupdate.c.b();
    /**
     * Backing list of AIImageAdapter; the grid shows its contents only after the adapter is
     * notified.
     */
    public final ArrayList images = new ArrayList<>();
    // The newest saved AI images, at most three, shown in the history row.
    public ArrayList<File> fileList = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_openai_dial;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Coroutines launched on this activity use the context of the scope field.
        return this.scope.getCoroutineContext();
    }

    @Override
    public final void initView() {
        ((ActivityOpenaiDialBinding) getMBind()).tvTitle.setText(getString(StringRes.chatgpt_ai_watchface));
        ((ActivityOpenaiDialBinding) getMBind()).ivBack.setVisibility(0);
        ((ActivityOpenaiDialBinding) getMBind()).ivBack.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.toolbarIconColor));
        ((ActivityOpenaiDialBinding) getMBind()).ivBack.setOnClickListener(new OpenAIDialClickListener(this, 0));
        // Theming is applied only when the theme defines a global text colour; otherwise the
        // layout keeps its default colours.
        if ((getThemeColor() == null ? null : getThemeColor().getGlobalTextColor()) != null) {
            boolean enabled = v0_2.r().b();
            // The navigation bar colours are skipped only when the theme is named "white" and the
            // enabled flag is set; any other combination recolours the title and toolbar.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(getThemeColor() == null ? null : getThemeColor().getThemeName(), "white") || !enabled) {
                // An empty navigation text colour string falls back to R.color.white; any other
                // value goes through Color.parseColor.
                String navTextColor = getThemeColor() == null ? null : getThemeColor().getNavTextColor();
                ((ActivityOpenaiDialBinding) getMBind()).tvTitle.setTextColor((kotlin.jvm.internal.Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor))
                        ? R.color.white : Color.parseColor(navTextColor));
                String navBackColor = getThemeColor() == null ? null : getThemeColor().getNavBackColor();
                ((ActivityOpenaiDialBinding) getMBind()).toolbarBackground.setBackgroundColor((kotlin.jvm.internal.Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor))
                                ? R.color.white : Color.parseColor(navBackColor));
            }
            ((ActivityOpenaiDialBinding) getMBind()).tvIntro.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGrayTextColor()));
            ((ActivityOpenaiDialBinding) getMBind()).tvHint.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGrayTextColor()));
            ((ActivityOpenaiDialBinding) getMBind()).tvAction.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGrayTextColor()));
            ((ActivityOpenaiDialBinding) getMBind()).tvPromptLabel.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGrayTextColor()));
            ((ActivityOpenaiDialBinding) getMBind()).tvTips.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGrayTextColor()));
            ((ActivityOpenaiDialBinding) getMBind()).tvNote.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGrayTextColor()));
            // Two configured colours give a gradient, otherwise the first one is used as a solid background
            boolean twoColors = false;
            if (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2) {
                twoColors = true;
            }
            if (twoColors) {
                int[] colors = new int[2];
                // The null checks look each entry up again through getBackGroundColorLists, and a
                // missing or unparsable colour becomes white through parseColorOrWhite.
                colors[0] = ColorUtils.parseColorOrWhite(getBackGroundColorLists() == null ? null : (String) getBackGroundColorLists().get(0));
                colors[1] = ColorUtils.parseColorOrWhite(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(1) : null);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((ActivityOpenaiDialBinding) getMBind()).rootLayout.setBackground(gradientDrawable);
            } else {
                View view = ((ActivityOpenaiDialBinding) getMBind()).rootLayout;
                io.realm.RealmList backGroundColorLists = getBackGroundColorLists();
                view.setBackgroundColor(ColorUtils.parseColorOrWhite(backGroundColorLists != null ? (String) backGroundColorLists.get(0) : null));
            }
            // The back, right and loading icons are tinted with the navigation image colour,
            // unless the theme is named "white" or defines no such colour.
            if ((getThemeColor() == null ? null : getThemeColor().getNavImageColor()) != null && !kotlin.jvm.internal.Intrinsics.areEqual(getThemeColor() == null ? null : getThemeColor().getThemeName(), "white")) {
                ((ActivityOpenaiDialBinding) getMBind()).ivBack.setColorFilter(ColorUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getNavImageColor()));
                ((ActivityOpenaiDialBinding) getMBind()).ivRight.setColorFilter(ColorUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getNavImageColor()));
                ((ActivityOpenaiDialBinding) getMBind()).ivLoading.setColorFilter(ColorUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getNavImageColor() : null));
            }
        }
        ((ActivityOpenaiDialBinding) getMBind()).rvPictures.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter shares the images list rather than copying it, so changes to images show up
        // after a notify.
        AIImageAdapter imageAdapter = new AIImageAdapter(LayoutIds.item_ai_picture, this.images);
        this.adapter = imageAdapter;
        imageAdapter.setOnItemClickListener(new CallbackDispatcher(this, 14));
        RecyclerView recyclerView = ((ActivityOpenaiDialBinding) getMBind()).rvPictures;
        AIImageAdapter currentAdapter = this.adapter;
        // Repeats the lateinit guard even though adapter was assigned two lines above.
        if (currentAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(currentAdapter);
        // One turn from 0 to 360 degrees every 2000 ms; a repeat count of -1 means infinite, and
        // the linear interpolator keeps the speed constant.
        ObjectAnimator animator = ObjectAnimator.ofFloat(((ActivityOpenaiDialBinding) getMBind()).ivLoading, "rotation", 0.0f, 360.0f);
        animator.setDuration(2000L);
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        // playTogether only registers the animator; nothing in this class starts the set.
        this.animatorSet.playTogether(animator);
        ((ActivityOpenaiDialBinding) getMBind()).layoutResult.setVisibility(8);
        ((ActivityOpenaiDialBinding) getMBind()).rvPictures.setVisibility(8);
        ((ActivityOpenaiDialBinding) getMBind()).btnGenerate.setOnClickListener(new OpenAIDialClickListener(this, 1));
        ((ActivityOpenaiDialBinding) getMBind()).tvAction.setOnClickListener(new OpenAIDialClickListener(this, 2));
        ((ActivityOpenaiDialBinding) getMBind()).ivRight.setOnClickListener(new OpenAIDialClickListener(this, 3));
        ((ActivityOpenaiDialBinding) getMBind()).btnGenerate.setEnabled(false);
        ((ActivityOpenaiDialBinding) getMBind()).btnGenerate.setBackgroundResource(DrawableIds.bg_bt_grey);
        // Loads the saved history as soon as the view is built, using the same lambda that the
        // download event triggers.
        m0_2.n(this, null, new RefreshHistoryLambda(this, null), 3);
        ((ActivityOpenaiDialBinding) getMBind()).etPrompt.addTextChangedListener(new InputTextWatcher(this, 0));
    }

    public final void loadImg(ImageView view, File file) {
        // Delegates to the static helper so that Glide is bound to this activity.
        loadImage(view, this, file);
    }

    public static final void loadImage(ImageView view, OpenAIDialActivity activity, File file) {
        // Glide.with(activity) ties the request to the activity lifecycle, so the load stops when
        // the activity is destroyed.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
        requestManager.load(file).into(view);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public void onClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // end() jumps the rotation to its final value, and cancel() then stops the set.
        this.animatorSet.end();
        this.animatorSet.cancel();
        com.google.android.play.core.appupdate.c.g(this, null);
    }

    /**
     * Because the subscription is sticky, a matching event posted before registration is still
     * delivered, and it is handled on the main thread.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onGetEvent(MessageEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Only the download-complete message type is acted on; every other message is ignored.
        if (kotlin.jvm.internal.Intrinsics.areEqual(event.messageType, "ai_image_download_complete")) {
            v0_2.g("Image 下载完成！");
            m0_2.n(this, null, new RefreshHistoryLambda(this, null), 3);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        v0_2.g("onResume");
    }

    static {
        // The only assignment of defaultIndex.
        defaultIndex = 0;
    }
}
