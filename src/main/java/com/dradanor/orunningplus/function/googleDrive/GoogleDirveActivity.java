/*
 * Screen for Google Drive sync settings, driven by a DriveSyncPresenter that initView creates.
 * initView fills the toolbar and description, wires five menu rows and the sync switch, and shows
 * sync state when the last signed-in account already holds the drive.file scope; it then applies
 * theme colours. initData reads the stored sync settings into the switch and the sync-day label,
 * and does nothing while presenter is null. onActivityResult turns a sign-in result into a Task,
 * shows that account's sync state and registers success and failure listeners. onDestroy clears
 * presenter, and every use of it checks for null.
 */
package com.dradanor.orunningplus.function.googleDrive;

import android.accounts.Account;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.impl.CallbackDispatcher;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.sessions.AppLogger;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.manager.IndexedConsumer;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.GoogleDirveSynBean;
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.LogConfig;

import app.events.DeviceEventHandler;

import io.realm.RealmList;


import resources.StringRes;

import signin.SignInResultHelper;

import text.TextJoiner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class GoogleDirveActivity extends BaseActivity<ActivityGoogleDirveBinding> implements GoogleDriveView {

    /**
     * onActivityResult handles only results whose request code equals this value; results with any
     * other code are passed to super and otherwise ignored.
     */
    public static final int REQUEST_CODE_SIGN_IN;
    /**
     * Set by initView or setPresenter and cleared in onDestroy, so every reader must check it for
     * null first.
     */
    public DriveSyncPresenter presenter;
    /**
     * Both colour fields start as colour resource ids from the constructor. initView then replaces
     * them with resolved colour ints, taken either from the theme or from those same resources.
     */
    public int cellBackColor;
    public int globalTextColor;

    static {
        REQUEST_CODE_SIGN_IN = 0;
    }

    public GoogleDirveActivity() {
        this.cellBackColor = ColorIds.colorPrimary;
        globalTextColor = ColorIds.white_date_text_color;
    }

    /**
     * The scope requested here must match the one initView checks. Otherwise an account signed in
     * through this client would not count as signed in on the next visit.
     */
    public final GoogleSignInClient buildSignInClient() {
        GoogleSignInOptions gso = GoogleSignInOptions.DEFAULT_SIGN_IN;
        // Copies the default options, then adds the e-mail and Drive file scopes
        Scope sl = new Scope("https://www.googleapis.com/auth/drive.file");
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(gso).requestEmail().requestScopes(sl).build();
        return GoogleSignIn.getClient(this, options);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * initData calls this with the label chosen from the presenter's day options.
     */
    public final void setStatusText(String str) {
        getMBind().tvSyncDay.setText(str);
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_google_dirve;
    }

    @Override
    public final void initData() {
        com.dradanor.orunningplus.function.googleDrive.DriveSyncPresenter driveSyncPresenter = this.presenter;
        if (driveSyncPresenter != null) {
            com.dradanor.orunningplus.function.googleDrive.GoogleDrivePresenterImpl impl = (com.dradanor.orunningplus.function.googleDrive.GoogleDrivePresenterImpl) driveSyncPresenter;
            List<String> options = impl.dayOptions;
            // The listener is bound to the presenter and stored in the sync helper's ioDispatcher
            // field before the saved settings are read.
            com.dradanor.orunningplus.function.googleDrive.SyncStateListener listener = new com.dradanor.orunningplus.function.googleDrive.SyncStateListener(impl);
            com.dradanor.orunningplus.function.googleDrive.DriveDataSync driveDataSync = impl.driveSyncHelper;
            driveDataSync.getClass();
            driveDataSync.ioDispatcher = listener;
            DeviceEventHandler googleDriveDataSource = impl.dataSource;
            googleDriveDataSource.getClass();
            // getSyncBean is static, so the getClass call on dataSource only makes a null data
            // source fail here with NullPointerException.
            GoogleDirveSynBean googleDriveSynBean = DeviceEventHandler.getSyncBean();
            String tag = com.dradanor.orunningplus.utils.LogConfig.TAG;
            com.google.firebase.sessions.AppLogger.log("onLoadData: googleDriveSynBean = " + googleDriveSynBean);
            boolean enable = googleDriveSynBean.getSync_enable();
            int dayType = googleDriveSynBean.getSync_day_type();
            // The presenter's view is cast back to this activity type, so the presenter must have
            // been built with a GoogleDirveActivity.
            com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity activity = (com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity) impl.view;
            activity.getMBind().switchSync.setChecked(enable);
            String label;
            // dayType indexes the presenter's dayOptions, so dayType 2 shows the third option.
            // Only an ArrayIndexOutOfBoundsException falls back to the first option.
            try {
                Object obj = options.get(dayType);
                label = (String) obj;
            } catch (ArrayIndexOutOfBoundsException e) {
                Object obj2 = options.get(0);
                label = (String) obj2;
            }
            activity.setStatusText(label);
        }
    }

    @Override
    public final void initInfo() {

    }
    @Override
    public final void initView() {
        // The presenter is created first because the sign-in check further down calls
        // showSyncState on it.
        this.presenter = new GoogleDrivePresenterImpl(this);
        ToolbarCommonBinding mToolbarBinding = getMBind().includeToolbar;
        String string = getString(StringRes.settings_google_drive);
        initToolbar(mToolbarBinding, string, true);
        String description1 = DisplayUtils.getString2(StringRes.google_drive_description1);
        String description2 = DisplayUtils.getString2(StringRes.google_drive_description2);
        String description3 = DisplayUtils.getString2(StringRes.google_drive_description3);
        String text = TextJoiner.join(description1, description2, description3);
        getMBind().tvDescription.setText(text);


        // One listener class serves all five rows; the index, 0 to 4, is what separates them.
        getMBind().itemFirst.setOnClickListener(new GoogleDriveMenuClickListener(this, 0));
        getMBind().itemSecond.setOnClickListener(new GoogleDriveMenuClickListener(this, 1));
        getMBind().itemThird.setOnClickListener(new GoogleDriveMenuClickListener(this, 2));
        getMBind().itemFourth.setOnClickListener(new GoogleDriveMenuClickListener(this, 3));
        getMBind().itemFifth.setOnClickListener(new GoogleDriveMenuClickListener(this, 4));
        getMBind().switchSync.setOnCheckedChangeListener(new SyncSettingsListener(this));
        // Sync state is shown at start only when the last signed-in account was granted every
        // scope in this set, which holds just drive.file. With no account, or with a missing
        // scope, the screen keeps its default state.
        Set<Scope> requiredScopes = new HashSet<>(1);
        Scope sl = new Scope("https://www.googleapis.com/auth/drive.file");
        requiredScopes.add(sl);
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            Set<Scope> grantedScopes = new HashSet<>(account.getGrantedScopes());
            boolean containsAll = grantedScopes.containsAll(requiredScopes);
            if (containsAll) {
                String tag = LogConfig.TAG;
                com.google.firebase.sessions.AppLogger.info("isSignIn: 已登录");
                // The Drive client of an earlier sign-in, for sync and delete on this screen.
                com.google.firebase.sessions.settings.b.i().initSignInAccount(this);
                DriveSyncPresenter driveSyncPresenter = this.presenter;
                if (driveSyncPresenter != null) {
                    GoogleDrivePresenterImpl googleDrivePresenterImpl = (GoogleDrivePresenterImpl) driveSyncPresenter;
                    // Shows sync state for the account already signed in, without a new sign-in
                    // flow.
                    googleDrivePresenterImpl.showSyncState(account);
                }
            }
        }
        DataColorBean themeColor = getThemeColor();
        String navImageColor = null;
        // Theme colouring runs only when the theme defines a global text colour. Otherwise the
        // else branch at the end gives the two colour fields their resource defaults.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            boolean isDark = AppLogger.getSettings().isDarkMode();
            DataColorBean nameTheme = getThemeColor();
            // The toolbar keeps its own colours only for a theme named "white" in dark mode; every
            // other combination recolours the title and the toolbar background.
            if (!TextUtils.equals(nameTheme != null ? nameTheme.getThemeName() : null, "white") || !isDark) {
                TextView textView = getMBind().includeToolbar.tvTitle;
                DataColorBean navTextTheme = getThemeColor();
                String navTextColor;
                if (navTextTheme != null) {
                    navTextColor = navTextTheme.getNavTextColor();
                } else {
                    navTextColor = null;
                }
                // The test is true only for an empty string, which gives the library's white
                // colour. Any other value goes to Color.parseColor as a colour string such as
                // "#FF0000".
                textView.setTextColor(TextUtils.equals(navTextColor, "") && TextUtils.isEmpty(navTextColor)
                        ? ContextCompat.getColor(this, R.color.white)
                        : Color.parseColor(navTextColor));
                View view = getMBind().includeToolbar.toolbarBackground;
                DataColorBean navBackTheme = getThemeColor();
                String navBackColor;
                if (navBackTheme != null) {
                    navBackColor = navBackTheme.getNavBackColor();
                } else {
                    navBackColor = null;
                }
                view.setBackgroundColor(TextUtils.equals(navBackColor, "") && TextUtils.isEmpty(navBackColor)
                        ? ContextCompat.getColor(this, R.color.white)
                        : Color.parseColor(navBackColor));
            }
            DataColorBean descriptionTheme = getThemeColor();
            // Every label and the sync-day text take the theme's global text colour, each passed
            // through ColorUtils.parseColorOrWhite.
            getMBind().tvDescription.setTextColor(ColorUtils.parseColorOrWhite(descriptionTheme != null ? descriptionTheme.getGlobalTextColor() : null));
            DataColorBean labelThirdTheme = getThemeColor();
            getMBind().tvLabelThird.setTextColor(ColorUtils.parseColorOrWhite(labelThirdTheme != null ? labelThirdTheme.getGlobalTextColor() : null));
            DataColorBean labelFirstTheme = getThemeColor();
            getMBind().tvLabelFirst.setTextColor(ColorUtils.parseColorOrWhite(labelFirstTheme != null ? labelFirstTheme.getGlobalTextColor() : null));
            DataColorBean labelSecondTheme = getThemeColor();
            getMBind().tvLabelSecond.setTextColor(ColorUtils.parseColorOrWhite(labelSecondTheme != null ? labelSecondTheme.getGlobalTextColor() : null));
            DataColorBean labelFourthTheme = getThemeColor();
            getMBind().tvLabelFourth.setTextColor(ColorUtils.parseColorOrWhite(labelFourthTheme != null ? labelFourthTheme.getGlobalTextColor() : null));
            DataColorBean syncDayTheme = getThemeColor();
            getMBind().tvSyncDay.setTextColor(ColorUtils.parseColorOrWhite(syncDayTheme != null ? syncDayTheme.getGlobalTextColor() : null));
            DataColorBean labelFifthTheme = getThemeColor();
            getMBind().tvLabelFifth.setTextColor(ColorUtils.parseColorOrWhite(labelFifthTheme != null ? labelFifthTheme.getGlobalTextColor() : null));
            DataColorBean cellTheme = getThemeColor();
            // From here the two colour fields hold resolved colour ints from the theme, not
            // resource ids.
            this.cellBackColor = ColorUtils.parseColorOrWhite(cellTheme != null ? cellTheme.getHomeCellBackColor() : null);
            DataColorBean globalTheme = getThemeColor();
            globalTextColor = ColorUtils.parseColorOrWhite(globalTheme != null ? globalTheme.getGlobalTextColor() : null);
            RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two background colours give a left-to-right gradient; ["#000000", "#FFFFFF"]
            // runs from black on the left to white on the right. Any other list uses its first
            // entry as a solid colour.
            boolean isbg = backGroundColorLists != null && backGroundColorLists.size() == 2;
            if (isbg) {
                int[] colors = new int[2];
                RealmList startColorList = getBackGroundColorLists();
                colors[0] = ColorUtils.parseColorOrWhite(startColorList != null ? (String) startColorList.get(0) : null);
                RealmList endColorList = getBackGroundColorLists();
                colors[1] = ColorUtils.parseColorOrWhite(endColorList != null ? (String) endColorList.get(1) : null);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                getMBind().layoutBackground.setBackground(drawable);
            } else {
                View view = getMBind().layoutBackground;
                RealmList colorList = getBackGroundColorLists();
                view.setBackgroundColor(ColorUtils.parseColorOrWhite(colorList != null ? (String) colorList.get(0) : null));
            }
        } else {
            // Without a theme text colour, both fields become the resolved colours of the
            // resources the constructor stored.
            this.cellBackColor = ContextCompat.getColor(this, ColorIds.colorPrimary);
            globalTextColor = ContextCompat.getColor(this, ColorIds.white_date_text_color);
        }
        DataColorBean navImageTheme = getThemeColor();
        // The nav icon tint is separate from the branch above: it applies whenever the theme has a
        // nav image colour and is not named "white", whatever the dark-mode setting.
        if ((navImageTheme != null ? navImageTheme.getNavImageColor() : null) != null) {
            DataColorBean imageNameTheme = getThemeColor();
            if (!TextUtils.equals(imageNameTheme != null ? imageNameTheme.getThemeName() : null,
                    "white")) {
                ImageView imageView = getMBind().includeToolbar.ivNavIcon;
                DataColorBean imageColorTheme = getThemeColor();
                if (imageColorTheme != null) {
                    navImageColor = imageColorTheme.getNavImageColor();
                }
                // An empty string tints the icon with the library's white colour; any other value
                // is parsed as a colour string.
                imageView.setColorFilter(TextUtils.equals(navImageColor, "") && TextUtils.isEmpty(navImageColor)
                        ? ContextCompat.getColor(this, R.color.white)
                        : Color.parseColor(navImageColor));
            }
        }
    }

    @Override
    public final void setPresenter(Object p) {
        // The cast throws ClassCastException for any object that is not a DriveSyncPresenter.
        presenter = (DriveSyncPresenter) p;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        GoogleSignInResult result;
        GoogleSignInAccount account;
        super.onActivityResult(i, i2, intent);
        if (i == REQUEST_CODE_SIGN_IN) {
            Logger logger = SignInResultHelper.LOGGER;
            Task<GoogleSignInAccount> task = null;
            // The result is rebuilt from the intent extras. An account present means success
            // whatever the status says. No account and no status, or no intent at all, gives
            // RESULT_INTERNAL_ERROR.
            if (intent == null) {
                result = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            } else {
                Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");

                if (googleSignInAccount != null) {
                    status = Status.RESULT_SUCCESS;
                } else if (status == null) {
                    status = Status.RESULT_INTERNAL_ERROR;
                }
                result = new GoogleSignInResult(googleSignInAccount, status);
            }
            Status status2 = result.getStatus();
            // A failed status, or a success with no account, becomes a failed Task carrying an
            // ApiException built from that status. Only a success that has an account becomes a
            // completed Task.
            if (!status2.isSuccess() || (account = result.getSignInAccount()) == null) {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(status2));
            } else {
                task = Tasks.forResult(account);
            }
            try {
                // For a failed task getResult throws the ApiException. The catch below then skips
                // the state update and the listener registration, so the screen stays as it was.
                GoogleSignInAccount account2 = task.getResult(ApiException.class);
                DriveSyncPresenter driveSyncPresenter = this.presenter;
                if (driveSyncPresenter != null) {
                    GoogleDrivePresenterImpl googleDrivePresenterImpl = (GoogleDrivePresenterImpl) driveSyncPresenter;
                    googleDrivePresenterImpl.showSyncState(account2);
                }
                // The task is already complete. The Play services Tasks API still calls a listener
                // added afterwards, and this success listener runs on the main thread.
                GoogleSignInCallback callback = new GoogleSignInCallback(this);
                IndexedConsumer consumer = new IndexedConsumer(1, callback);
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, consumer);
                CallbackDispatcher callback2 = new CallbackDispatcher(this, 2);
                task.addOnFailureListener(callback2);
            } catch (Exception exception) {
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the presenter means later calls into this activity skip presenter work, since
        // each use checks for null.
        presenter = null;
    }
}
