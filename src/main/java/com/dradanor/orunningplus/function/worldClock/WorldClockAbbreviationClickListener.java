/*
 * Handles the clicks on the abbreviation-editing screen, with kind choosing the behaviour. Kind 0
 * goes back to the world clock list. Kind 1 takes the typed abbreviation, or the default one when
 * the result is blank. Any other kind always restores the default. Writing a row means running a
 * delete with a query object built from the activity, then passing q a new WorldClockBean that
 * copies the selected clock with isOpen forced to true and the chosen abbreviation. After writing,
 * it posts a refresh event that WorldClockActivity answers by rerunning initView, then opens the
 * list and finishes. State is shared through the activity's selectedBean, abbreviation,
 * primaryBeans and selectedName fields.
 */
package com.dradanor.orunningplus.function.worldClock;

import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import bluetooth.event.MessageEvent;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

public final class WorldClockAbbreviationClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and selects the switch branch in onClick: 0, 1 or anything else.
     */
    public final int kind;
    public final WorldClockAbbreviationActivity activity;

    public WorldClockAbbreviationClickListener(WorldClockAbbreviationActivity worldClockAbbreviationActivity, int kind) {
        this.kind = kind;
        this.activity = worldClockAbbreviationActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        WorldClockAbbreviationActivity worldClockAbbreviationActivity = this.activity;
        int defaultIndex;
        String lineSeparator;
        switch (kind) {
            case 0: {
                defaultIndex = WorldClockAbbreviationActivity.DEFAULT_INDEX;
                // Opens the list and finishes this screen, so back navigation does not return to
                // the editor.
                worldClockAbbreviationActivity.startTo(WorldClockActivity.class);
                worldClockAbbreviationActivity.finish();
                return;
            }
            case 1: {
                defaultIndex = WorldClockAbbreviationActivity.DEFAULT_INDEX;
                WorldClockBean selectedBean = worldClockAbbreviationActivity.selectedBean;
                // The edit text is read only when the selected clock already has an abbreviation.
                // Otherwise activity.abbreviation keeps whatever value it held. Input is trimmed
                // and upper-cased, so " tyo " becomes "TYO".
                if ((selectedBean != null ? selectedBean.getAbbreviation() : null) != null) {
                    String input = StringsKt.trim((CharSequence) worldClockAbbreviationActivity.getMBind().etAbbreviation.getText().toString()).toString().toUpperCase();
                    worldClockAbbreviationActivity.abbreviation = input;
                }
                String abbreviation = worldClockAbbreviationActivity.abbreviation;
                // Null or "" falls through to the default-restoring branch. For example, typed "
                // " trims to "" and goes there.
                if (abbreviation != null && !Intrinsics.areEqual(abbreviation, "")) {
                    // The delete runs before the new bean is built. WorldClockActivity keeps only
                    // the first row per id, so stale rows for this clock would otherwise hide the
                    // new one.
                    RealmExtensionsKt.delete(new WorldClockBean(), new AbbreviationDeleteByNameQuery(worldClockAbbreviationActivity));
                    // The new bean keeps the selected clock's id, name, gmt, localized name,
                    // pitchOn and compile values. Only isOpen (set to true) and the abbreviation
                    // change.
                    int id = worldClockAbbreviationActivity.selectedBean.realmGet$id();
                    boolean isPitchOn = worldClockAbbreviationActivity.selectedBean.isPitchOn();
                    String name = worldClockAbbreviationActivity.selectedBean.realmGet$name();
                    String gmt = worldClockAbbreviationActivity.selectedBean.getGmt();
                    String localizedName = worldClockAbbreviationActivity.selectedBean.getLocalizedName();
                    String newAbbreviation = worldClockAbbreviationActivity.abbreviation;
                    boolean isCompile = worldClockAbbreviationActivity.selectedBean.isCompile();
                    RealmExtensionsKt.q(new WorldClockBean(id, true, isPitchOn, name, gmt, localizedName, newAbbreviation, isCompile));
                } else {
                    // Reached when the typed abbreviation is null or blank. If the selected clock
                    // has an abbreviation, it is replaced by the abbreviation of the first
                    // primaryBeans entry whose name equals selectedName. With no match it becomes
                    // null, and the write below is skipped.
                    WorldClockBean currentBean = worldClockAbbreviationActivity.selectedBean;
                    if ((currentBean != null ? currentBean.getAbbreviation() : null) != null) {
                        // Fall back to the default abbreviation of the clock with the same name
                        Iterator iterator = worldClockAbbreviationActivity.primaryBeans.iterator();
                        WorldClockBean match = null;
                        while (iterator.hasNext()) {
                            WorldClockBean item = (WorldClockBean) iterator.next();
                            if (Intrinsics.areEqual(item.realmGet$name(), worldClockAbbreviationActivity.selectedName)) {
                                match = item;
                                break;
                            }
                        }
                        worldClockAbbreviationActivity.abbreviation = match != null ? match.getAbbreviation() : null;
                    }

                    String fallbackAbbreviation = worldClockAbbreviationActivity.abbreviation;
                    // The same delete-then-rebuild step as above, but it uses the
                    // AbbreviationNameQueryDelete query object.
                    if (fallbackAbbreviation != null && !Intrinsics.areEqual(fallbackAbbreviation, "")) {
                        RealmExtensionsKt.delete(new WorldClockBean(), new AbbreviationNameQueryDelete(worldClockAbbreviationActivity));
                        int id = worldClockAbbreviationActivity.selectedBean.realmGet$id();
                        boolean isPitchOn = worldClockAbbreviationActivity.selectedBean.isPitchOn();
                        String name = worldClockAbbreviationActivity.selectedBean.realmGet$name();
                        String gmt = worldClockAbbreviationActivity.selectedBean.getGmt();
                        String localizedName = worldClockAbbreviationActivity.selectedBean.getLocalizedName();
                        String newAbbreviation = worldClockAbbreviationActivity.abbreviation;
                        boolean isCompile = worldClockAbbreviationActivity.selectedBean.isCompile();
                        RealmExtensionsKt.q(new WorldClockBean(id, true, isPitchOn, name, gmt, localizedName, newAbbreviation, isCompile));
                    }
                }
                // The event is posted before this screen finishes, and WorldClockActivity.onEvent
                // reruns initView when it sees this message type.
                EventBus.getDefault().post(new MessageEvent("WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH"));
                worldClockAbbreviationActivity.startTo(WorldClockActivity.class);
                worldClockAbbreviationActivity.finish();
                lineSeparator = LogConfig.LINE_SEPARATOR;
                WorldClockBean loggedBean = worldClockAbbreviationActivity.selectedBean;
                String loggedAbbreviation = worldClockAbbreviationActivity.abbreviation;
                v0_2.g("输出worldClockBean=" + loggedBean + "++" + loggedAbbreviation);
                return;
            }
            // Kind 2 or any other value never reads the edit text. It only tries to restore the
            // default abbreviation for selectedName and rewrites the row when one is found.
            default: {
                defaultIndex = WorldClockAbbreviationActivity.DEFAULT_INDEX;
                WorldClockBean selectedBean = worldClockAbbreviationActivity.selectedBean;
                if ((selectedBean != null ? selectedBean.getAbbreviation() : null) != null) {
                    // Fall back to the default abbreviation of the clock with the same name
                    Iterator iterator = worldClockAbbreviationActivity.primaryBeans.iterator();
                    WorldClockBean match = null;
                    while (iterator.hasNext()) {
                        WorldClockBean item = (WorldClockBean) iterator.next();
                        if (Intrinsics.areEqual(item.realmGet$name(), worldClockAbbreviationActivity.selectedName)) {
                            match = item;
                            break;
                        }
                    }
                    worldClockAbbreviationActivity.abbreviation = match != null ? match.getAbbreviation() : null;
                }

                String abbreviation = worldClockAbbreviationActivity.abbreviation;
                if (abbreviation != null && !Intrinsics.areEqual(abbreviation, "")) {
                    // Uses yet another query object, AbbreviationNameDeleteClause, for the delete
                    // before the rebuilt bean is passed to q.
                    RealmExtensionsKt.delete(new WorldClockBean(), new AbbreviationNameDeleteClause(worldClockAbbreviationActivity));
                    int id = worldClockAbbreviationActivity.selectedBean.realmGet$id();
                    boolean isPitchOn = worldClockAbbreviationActivity.selectedBean.isPitchOn();
                    String name = worldClockAbbreviationActivity.selectedBean.realmGet$name();
                    String gmt = worldClockAbbreviationActivity.selectedBean.getGmt();
                    String localizedName = worldClockAbbreviationActivity.selectedBean.getLocalizedName();
                    String newAbbreviation = worldClockAbbreviationActivity.abbreviation;
                    boolean isCompile = worldClockAbbreviationActivity.selectedBean.isCompile();
                    RealmExtensionsKt.q(new WorldClockBean(id, true, isPitchOn, name, gmt, localizedName, newAbbreviation, isCompile));
                }

                lineSeparator = LogConfig.LINE_SEPARATOR;
                WorldClockBean loggedBean = worldClockAbbreviationActivity.selectedBean;
                String loggedAbbreviation = worldClockAbbreviationActivity.abbreviation;
                v0_2.g("输出worldClockBean==" + loggedBean + "++" + loggedAbbreviation);
                // Unlike kind 1, this branch logs before posting the refresh event, but it still
                // posts before navigating and finishing.
                EventBus.getDefault().post(new MessageEvent("WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH"));
                worldClockAbbreviationActivity.startTo(WorldClockActivity.class);
                worldClockAbbreviationActivity.finish();
                return;
            }
        }
    }
}
