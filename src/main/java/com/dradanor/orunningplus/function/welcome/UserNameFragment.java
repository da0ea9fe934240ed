/*
 * Collects the user's display name during the welcome flow and lets the user save it or skip this
 * step. The constructor fetches the user record and the custom-theme flag. initView applies the
 * progress header and theme colors, then routes clicks on views c and a to onClick. onClick either
 * checks and saves the name and moves on, or moves on without saving. A saved name also stores
 * "name_stored" as true.
 */
package com.dradanor.orunningplus.function.welcome;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.a_2;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.FragmentUsernameBinding;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmList;
import kotlin.Lazy;
import res.StringRes;

public final class UserNameFragment extends BaseFragment<FragmentUsernameBinding> implements View.OnClickListener {
    /**
     * Fetched once at construction; onClick writes the new name into this same object before
     * saving it.
     */
    public final UserInfo userInfo;
    public final boolean isCustomTheme;
    /**
     * Text last read from the name field when saving.
     */
    public String userName;

    public UserNameFragment() {
        Object userDataHolder = UserDataManager.Companion;
        userInfo = v0_2.p().getUserInfo();
        Lazy configHolder = AppConfig.instance;
        isCustomTheme = v0_2.r().isCustomTheme();
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_username;
    }

    @Override
    public final void initInjector() {

    }

    @Override
    public final void initView() {
        String tag = LogConfig.TAG;
        v0_2.g("usernameFragment  init ");
        getMBind().e.a.setImageResource(DrawableIds2.progress_1_select);
        getMBind().e.c.setTextColor(getBGGrayColor());
        getMBind().e.d.setTextColor(getTextColor());
        getMBind().e.b.setTextColor(getBGGrayColor());

        // The global text color block below does not depend on this check, so it runs even when no
        // navigation color is set.
        if (!Intrinsics.areEqual(getNavBackColor1(), "") && !isCustomTheme) {
            // An empty string falls back to white; any other string is parsed with
            // Color.parseColor.
            String color = backgroundColorAt(0);
            getMBind().d.setBackgroundColor(Intrinsics.areEqual(color, "") && TextUtils.isEmpty(color)
                    ? ContextCompat.getColor(AppServices.getAppContext(), R.color.white)
                    : Color.parseColor(color));
            getMBind().e.d.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            getMBind().e.c.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            getMBind().e.b.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
        }

        // Runs after the white-text step, so a global text color overrides it. The background of d
        // becomes a left-to-right gradient only when there are exactly two colors; otherwise it
        // takes the first color.
        if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
            getMBind().e.d.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().e.c.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().e.b.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));

            RealmList backgroundColors = getBackGroundColorLists();
            boolean isCheck = backgroundColors != null && backgroundColors.size() == 2;
            if (isCheck) {
                int[] colors = {
                        SportUtils.parseColorOrWhite(backgroundColorAt(0)),
                        SportUtils.parseColorOrWhite(backgroundColorAt(1))
                };
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                getMBind().d.setBackground(gradientDrawable);
            } else {
                getMBind().d.setBackgroundColor(SportUtils.parseColorOrWhite(backgroundColorAt(0)));
            }
        }
        // Both listeners go to onClick, which ignores any id other than the save and skip ids.
        getMBind().c.setOnClickListener(this);
        getMBind().a.setOnClickListener(this);
    }

    // Returns the background color at the given index, or null when no colors are set.
    private String backgroundColorAt(int index) {
        // Index 1 is requested only after checking that the list holds exactly two entries.
        RealmList backgroundColors = getBackGroundColorLists();
        return backgroundColors != null ? (String) backgroundColors.get(index) : null;
    }

    @Override
    public final void lazyLoadData() {

    }

    @Override
    public final void viewResume() {}

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches neither branch, so the click does nothing.
        Integer id = view == null ? null : view.getId();
        if (id != null && id == ViewIds.iv_saveusername) {
            userName = getMBind().b.getText().toString();
            // The limit is inclusive: 20 characters are saved, while 21 show the change message
            // and keep the user on this step. An empty name passes and is saved.
            if ((userName == null ? 0 : userName.length()) > 20) {
                String message = getString(StringRes.user_info_chage_message);
                showToast(message);
            } else {
                // The name is set on the shared user record first, and the save call then persists
                // that record through the user data manager.
                userInfo.setName(String.valueOf(userName));
                Object userDataHolder = UserDataManager.Companion;
                v0_2.p().saveUserInfoSafely(userInfo);
                String tag = LogConfig.TAG;
                a_2.r("mBind.ivSaveusername  next", userName);
                if (userName != null) {
                    Object prefsHolder = SpUtils.INSTANCE;
                    SpUtils.put(Boolean.TRUE, "name_stored");
                }
                // Moves on only after saving; the skip branch below moves on without touching the
                // record or the "name_stored" flag.
                showWelecomNext();
            }
        } else if (id != null && id == ViewIds.bt_skipsaveuser) {
            showWelecomNext();
            String tag = LogConfig.TAG;
            v0_2.g("mBind.btSkipsaveuser  next");
        }
    }
}
