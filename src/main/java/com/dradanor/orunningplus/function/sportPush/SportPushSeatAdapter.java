/*
 * Binds each SportSeatBean of the push seat list to one row, where the id decides whether the row
 * shows only a background image or a sport icon plus a name. For an ordinary id, convert first
 * picks a local drawable for that id. If SportResourceCache.pushImageData is loaded, it then asks
 * Glide for the remote icon stored under the same id string, with that drawable as the error
 * image. The name comes from SportResourceCache.osdMap when that map has the id, and otherwise
 * from a localized string chosen by a second switch over the same ids. Both caches are shared
 * static state that this adapter only reads: osdMap once at construction, pushImageData on every
 * bind.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.SportPushImageData;
import com.dradanor.orunningplus.bean.SportSeatBean;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportResourceCache;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import res.StringRes;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 运动推送栏位列表
 */
public final class SportPushSeatAdapter extends BaseQuickAdapter<SportSeatBean, BaseViewHolder> {
    /**
     * Holds the same map object that SportResourceCache.osdMap referred to when the adapter was
     * built. Entries added to that map later show up on the next bind, but if the cache field is
     * pointed at a new map this adapter keeps the old one. Keys are seat ids as decimal strings,
     * e.g. "12", and an entry here wins over the built-in name in convert.
     */
    public final HashMap<String, String> customLabels = SportResourceCache.osdMap;

    /**
     * Passes the layout id and list straight to BaseQuickAdapter, which inflates that layout for
     * each row and calls convert with the matching item; the layout must contain every ViewIds
     * view that convert looks up.
     */
    public SportPushSeatAdapter(int layoutResId, ArrayList<SportSeatBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called by BaseQuickAdapter for each row it binds. Visibility and text are set again on every
     * call because a holder may still carry another seat's state. The icon is the exception: it is
     * only requested when pushImageData is non-null and the id is neither 0 nor 9999.
     */
    @Override
    public final void convert(BaseViewHolder baseViewHolder, SportSeatBean sportSeatBean) {
        String tag = LogConfig.TAG;
        v0_2.g("输出ZdSportPushBean" + sportSeatBean);
        // A null holder skips binding entirely; sportSeatBean must be non-null, since getId and
        // getCategory are called on it without a check.
        if (baseViewHolder != null) {
            // id 为 9999 的条目只显示背景图
            baseViewHolder.setVisible(ViewIds.sport_type_rl, sportSeatBean.getId() != 9999);
            // Paired with the line above, so exactly one of the two views is visible for any id;
            // for id 5 the type area shows and bg_iv hides.
            baseViewHolder.setVisible(ViewIds.bg_iv, sportSeatBean.getId() == 9999);
            // Registers bg_iv and iv_del as child click targets, so taps on them reach the
            // adapter's item-child click listener with this row's position instead of the
            // whole-item listener.
            baseViewHolder.addOnClickListener(ViewIds.bg_iv);
            baseViewHolder.addOnClickListener(ViewIds.iv_del);
            ImageView sport_icon_iv = (ImageView) baseViewHolder.getView(ViewIds.sport_icon_iv);
            ThemeTextView sport_type_tv = (ThemeTextView) baseViewHolder.getView(ViewIds.sport_type_tv);
            // The raw category is shown first and stays only for ids 0 and 9999, because every
            // other id overwrites it below with a custom label, a localized name or an empty
            // string.
            sport_type_tv.setText(sportSeatBean.getCategory());
            // The id as a decimal string is the single key for both switches and both cache
            // lookups; e.g. id 24 becomes "24".
            String valueOf = String.valueOf(sportSeatBean.getId());
            // Ids 0 and 9999 take the background-only layout and skip icon and name resolution. Id
            // 0 is treated like an ordinary id by the two visibility lines above, and only this
            // branch switches it to the background view.
            if (valueOf.equals("0") || valueOf.equals("9999")) {
                baseViewHolder.setVisible(ViewIds.sport_type_rl, false);
                baseViewHolder.setVisible(ViewIds.bg_iv, true);
            } else {
                // Local drawable that serves as Glide's error image; every path through the
                // switch, including default, assigns it.
                int sportInt;

                // Switches on String.hashCode and then confirms with equals in each case, the
                // usual form of a switch over strings. "1".hashCode() is 49, so case 49 catches
                // "1", while any other string with the same hash falls back to reminder_delete.
                switch (valueOf.hashCode()) {
                    case 49: {
                        if (valueOf.equals("1")) {
                            sportInt = DrawableIds2.sport_history_walking_big;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 50: {
                        if (valueOf.equals("2")) {
                            sportInt = DrawableIds2.sport_history_running_big;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 51: {
                        if (valueOf.equals("3")) {
                            sportInt = DrawableIds2.sport_history_run_indoor_big;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 52: {
                        if (valueOf.equals("4")) {
                            sportInt = DrawableIds2.sport_history_hiking_big;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 53: {
                        if (valueOf.equals("5")) {
                            // Id 5 reuses the running icon of id 2; only the name switch below
                            // tells them apart, with sport_type_run for 2 and sport_type_cross_run
                            // for 5.
                            sportInt = DrawableIds2.sport_history_running_big;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    // Ids 6 and 7 have no case (their hashes are 54 and 55), so they reach default
                    // and get reminder_delete.
                    case 56: {
                        if (valueOf.equals("8")) {
                            sportInt = DrawableIds2.sport_history_skipping;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 57: {
                        if (valueOf.equals("9")) {
                            sportInt = DrawableIds2.sport_history_badminton;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    // A two-digit id hashes to the first digit's char code times 31 plus the
                    // second digit's code: "10" is 49*31+48 = 1567, which is why the cases jump
                    // from 57 to 1567.
                    case 1567: {
                        if (valueOf.equals("10")) {
                            sportInt = DrawableIds2.sport_history_basketball;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1568: {
                        if (valueOf.equals("11")) {
                            sportInt = DrawableIds2.sport_history_cycling_big;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1569: {
                        if (valueOf.equals("12")) {
                            sportInt = DrawableIds2.sport_history_skating;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1570: {
                        if (valueOf.equals("13")) {
                            sportInt = DrawableIds2.sport_history_gym;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1571: {
                        if (valueOf.equals("14")) {
                            sportInt = DrawableIds2.sport_history_yoga;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1572: {
                        if (valueOf.equals("15")) {
                            sportInt = DrawableIds2.sport_history_tennis;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1573: {
                        if (valueOf.equals("16")) {
                            sportInt = DrawableIds2.sport_history_tabletennis;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1574: {
                        if (valueOf.equals("17")) {
                            sportInt = DrawableIds2.sport_history_football;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1575: {
                        if (valueOf.equals("18")) {
                            sportInt = DrawableIds2.sport_history_swimming_big;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    // The gap from 1575 to 1602 leaves "19" (1576) and "20" to "23" (1598 to 1601)
                    // without a case; "24" is 50*31+52 = 1602.
                    case 1602: {
                        if (valueOf.equals("24")) {
                            sportInt = DrawableIds2.sport_history_rower;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1603: {
                        if (valueOf.equals("25")) {
                            sportInt = DrawableIds2.sport_history_elliptical;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1604: {
                        if (valueOf.equals("26")) {
                            sportInt = DrawableIds2.sport_history_stair_climber;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1605: {
                        if (valueOf.equals("27")) {
                            sportInt = DrawableIds2.sport_history_workout;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1606: {
                        if (valueOf.equals("28")) {
                            sportInt = DrawableIds2.sport_history_golf;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1607: {
                        if (valueOf.equals("29")) {
                            sportInt = DrawableIds2.sport_history_spinning;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    // "30" is 51*31+48 = 1629; ids 34 to 49 have no case here or in the name
                    // switch.
                    case 1629: {
                        if (valueOf.equals("30")) {
                            sportInt = DrawableIds2.sport_history_pilates;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1630: {
                        if (valueOf.equals("31")) {
                            sportInt = DrawableIds2.sport_history_aerobic_exercises;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1631: {
                        if (valueOf.equals("32")) {
                            sportInt = DrawableIds2.sport_history_boxing;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1632: {
                        if (valueOf.equals("33")) {
                            sportInt = DrawableIds2.sport_history_cricket;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    // "50" is 53*31+48 = 1691; it and "51" are the only ids above 33 with their
                    // own icon.
                    case 1691: {
                        if (valueOf.equals("50")) {
                            sportInt = DrawableIds2.sport_history_volleyball;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    case 1692: {
                        if (valueOf.equals("51")) {
                            sportInt = DrawableIds2.sport_history_baseball;
                            break;
                        }
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                    // Any other string, e.g. "7" with hash 55 or "100", lands here with
                    // reminder_delete, which then becomes the error image for the Glide load.
                    default: {
                        sportInt = DrawableIds2.reminder_delete;
                        break;
                    }
                }
                // Remote icons are requested only once this shared cache is filled. While it is
                // null the ImageView is not touched, so it keeps whatever it showed before,
                // possibly for an earlier seat.
                SportPushImageData imageData = SportResourceCache.pushImageData;
                if (imageData != null) {
                    String url;
                    // getFruity maps id strings to icon URLs. A missing key and a key mapped to
                    // null both end as an empty URL, so the load below is never handed null.
                    if (imageData.getFruity().containsKey(valueOf)) {
                        url = (String) imageData.getFruity().get(valueOf);
                        if (url == null) {
                            url = "";
                        }
                    } else {
                        url = "";
                    }
                    v0_2.g("运动图标地址：" + url);
                    // The request uses the memory cache (skipMemoryCache(false)) and caches both
                    // the source and the transformed image on disk (DiskCacheStrategy.ALL). If the
                    // load fails, for instance with an empty URL, the drawable picked by the first
                    // switch is shown, so id 11 falls back to sport_history_cycling_big.
                    Context context = AppServices.getContext();
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(context).load(url).skipMemoryCache(false)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).error(sportInt)).into(sport_icon_iv);
                }
                // A custom label keyed by the id string takes priority; for id 12, an entry "12"
                // in customLabels replaces the localized skating name. The null check covers
                // osdMap having been null when the adapter was built.
                if (customLabels != null && customLabels.containsKey(String.valueOf(sportSeatBean.getId()))) {
                    sport_type_tv.setText(customLabels.get(String.valueOf(sportSeatBean.getId())));
                } else {
                    // Localized name chosen by the same hash-and-equals pattern as the icon
                    // switch, read through AppServices.getContext().getResources() on every bind.
                    String s;

                    switch (valueOf.hashCode()) {
                        case 49: {
                            if (valueOf.equals("1")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_walk);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 50: {
                            if (valueOf.equals("2")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_run);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 51: {
                            if (valueOf.equals("3")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_runindoor);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 52: {
                            if (valueOf.equals("4")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_hiking);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 53: {
                            if (valueOf.equals("5")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_cross_run);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 56: {
                            if (valueOf.equals("8")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_skipping);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 57: {
                            if (valueOf.equals("9")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_badminton);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1567: {
                            if (valueOf.equals("10")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_basketball);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1568: {
                            if (valueOf.equals("11")) {
                                // Id 11 uses the resource sport_type_cycing, paired with the
                                // cycling icon chosen above.
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_cycing);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1569: {
                            if (valueOf.equals("12")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_skating);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1570: {
                            if (valueOf.equals("13")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_gym);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1571: {
                            if (valueOf.equals("14")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_yoga);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1572: {
                            if (valueOf.equals("15")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_tennis);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1573: {
                            if (valueOf.equals("16")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_tabletennis);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1574: {
                            if (valueOf.equals("17")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_football);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1575: {
                            if (valueOf.equals("18")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_swim);
                                break;
                            }
                            s = "";
                            break;
                        }
                        // Ids 24 to 29 map in order to the rower, elliptical, stairClimber,
                        // workout, golf and spinning names, matching the icons picked for the same
                        // ids.
                        case 1602: {
                            if (valueOf.equals("24")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_rower);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1603: {
                            if (valueOf.equals("25")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_elliptical);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1604: {
                            if (valueOf.equals("26")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_stairClimber);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1605: {
                            if (valueOf.equals("27")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_workout);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1606: {
                            if (valueOf.equals("28")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_golf);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1607: {
                            if (valueOf.equals("29")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_spinning);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1629: {
                            if (valueOf.equals("30")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_pilates);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1630: {
                            if (valueOf.equals("31")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_aerobic_exercises);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1631: {
                            if (valueOf.equals("32")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_boxing);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1632: {
                            if (valueOf.equals("33")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_cricket);
                                break;
                            }
                            s = "";
                            break;
                        }
                        // Ids 50 and 51 resolve names the same way as the rest; any id outside the
                        // listed set falls through to default.
                        case 1691: {
                            if (valueOf.equals("50")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_volleyball);
                                break;
                            }
                            s = "";
                            break;
                        }
                        case 1692: {
                            if (valueOf.equals("51")) {
                                s = AppServices.getContext().getResources().getString(StringRes.sport_type_baseball);
                                break;
                            }
                            s = "";
                            break;
                        }
                        // Unlisted ids get an empty name, which still overwrites the category set
                        // earlier, so such a row shows no text even when the bean has a category.
                        default: {
                            s = "";
                        }
                    }
                    // Reached only when no custom label matched, so exactly one of the two setText
                    // calls in this branch replaces the category.
                    sport_type_tv.setText(s);
                }
            }
        }
    }
}
