/*
 * Builds the list of world clocks the user can pick from. Every time zone id the platform reports
 * becomes a WorldClockBean with an offset label, a localized name and a short abbreviation. The
 * abbreviation is first derived from the id's last segment, then replaced from a bundled time zone
 * JSON for a fixed set of names, and finally by any stored clock with the same name. allClocks
 * keeps the full result and displayClocks is what the adapter shows; the search path (isChecked
 * true) refills displayClocks from allClocks by substring match. initView loads savedClocks before
 * its first filterClocks call, because the merge step reads that list.
 */
package com.dradanor.orunningplus.function.worldClock;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.TimeZoneJsonBean;
import com.dradanor.orunningplus.databinding.ActivityWorldClockAddBinding;
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction;
import com.dradanor.orunningplus.utils.MapUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class WorldClockAddActivity extends BaseActivity<ActivityWorldClockAddBinding> {
  public static final int defaultIndex;
  /**
   * Every clock built from the platform ids, with the JSON and stored-clock abbreviations already
   * applied. The search branch filters from this list, so a non-search call must have filled it
   * first; otherwise a search finds nothing.
   */
  public final ArrayList<WorldClockBean> allClocks = new ArrayList<>();
  /**
   * The list handed to each new adapter and read by the item-click handler. The same list object
   * is kept for the whole screen, so clearing and refilling it changes what the adapter shows.
   */
  public final ArrayList<WorldClockBean> displayClocks = new ArrayList<>();
  /**
   * A plain copy of the first-pass beans, used only as the source of the JSON override loop. No
   * shown code changes it after it is filled, so it keeps the rule-derived abbreviations while
   * allClocks and displayClocks are overwritten by position.
   */
  public final ArrayList<WorldClockBean> zoneClocks = new ArrayList<>();
  /**
   * Clocks loaded in initView through RealmExtensionsKt with RealmQueryAction.action26. They are
   * matched to platform clocks by name so that an abbreviation stored earlier wins over the
   * computed one.
   */
  public final ArrayList<WorldClockBean> savedClocks = new ArrayList<>();
  /**
   * Null until filterClocks reaches its adapter step. Each such call replaces it with a new
   * instance.
   */
  public WorldClockAddAdapter adapter;

  /** The list the adapter shows, as the item-click handler reads it. */
  public final ArrayList<WorldClockBean> getWorldClockList() {
    return displayClocks;
  }

  /**
   * Can return null if filterClocks has not yet built an adapter, for example when the platform
   * reported no zone ids.
   */
  public final WorldClockAddAdapter getClockAdapter() {
    return adapter;
  }
  public WorldClockBean selectedClock;
  public int selectedPosition;

  static {
    // Fixed at 0; the field is final and this is its only assignment.
    defaultIndex = 0;
  }

  /**
   * With isChecked false, cities is ignored and the three lists are built from scratch. With
   * isChecked true, cities is a query and displayClocks is refilled from allClocks. Both paths end
   * by building a new adapter and toggling the view bound as h. If the platform reports no zone
   * ids, the method does nothing, not even the adapter step.
   */
  public final void filterClocks(String cities, boolean isChecked) {
    String[] availableTimeZones = TimeZone.getAvailableIDs();
    androidx.constraintlayout.core.parser.a_2.t("onCreate====== ", availableTimeZones.length, "TAG");
    if (availableTimeZones.length > 0) {
      if (!isChecked) {
        ArrayList<TimeZone> timeZones = new ArrayList<>(availableTimeZones.length);

        // All TimeZone objects are created first so the next loop can read offsets and daylight
        // state. The order of getAvailableIDs fixes each bean's id.
        for (String timeZoneId : availableTimeZones) {
          timeZones.add(TimeZone.getTimeZone(timeZoneId));
        }

        // index is both the bean id and the bean's position in all three lists, because each bean
        // is appended to every list in the same iteration. The later set(clock.getId(), ...) calls
        // depend on this, and on the three lists being empty when this branch starts.
        int index = 0;

        for (TimeZone timeZone : timeZones) {
          // The raw offset is in milliseconds, and integer division turns it into whole minutes.
          // For example, 19800000 becomes 330 and -12600000 becomes -210.
          int offsetMinutes = timeZone.getRawOffset() / 60000;
          // The offset shown is the one in force right now. When a zone observes daylight time and
          // is currently in it, a fixed 60 minutes is added. For example, a raw 3600000 gives 60,
          // or 120 during summer.
          if (timeZone.useDaylightTime() && timeZone.inDaylightTime(new Date())) {
            offsetMinutes = timeZone.getRawOffset() / 60000 + 60;
          }

          // Style 1 is TimeZone.LONG. Passing the current daylight flag picks the summer or winter
          // long name as of now, in the device locale.
          String localizedNameValue = timeZone.getDisplayName(timeZone.inDaylightTime(new Date()), 1, Locale.getDefault());
          v0_2.g("timeZone是夏令时" + timeZone + " 是夏令时" + offsetMinutes);
          // Only a negative offset switches the sign, so zero is shown with "+".
          String sign = "+";
          if (offsetMinutes < 0) {
            sign = "-";
          }

          // Hours and minutes come from the absolute offset, and the minutes are not zero-padded.
          // For example, 330 gives "+5:30", -210 gives "-3:30" and 60 gives "+1:0".
          String gmtValue = sign + Math.abs(offsetMinutes) / 60 + ":" + Math.abs(offsetMinutes) % 60;
          String name = timeZone.getID();
          // When the id has no "/", the whole id is used. For example,
          // "America/Argentina/Buenos_Aires" gives "Buenos_Aires", while "GB-Eire" stays as it is.
          String abbreviationValue = StringsKt.substringAfterLast(timeZone.getID(), "/", timeZone.getID());
          // Splits on a single underscore or hyphen, the same two characters tested just below.
          Regex regex = new Regex("[_-]");
          // Long ids become the initials of their parts, or else their first three letters
          if (abbreviationValue.length() > 6 && (StringsKt.contains(abbreviationValue, "-", false) || StringsKt.contains(abbreviationValue, "_", false))) {
            // With an empty separator, prefix and postfix, and limit -1, every split part is
            // mapped through RealmQueryAction.action27 and the results are concatenated. For
            // example, "Port_of_Spain" (13 characters) splits into Port, of and Spain before the
            // mapping.
            abbreviationValue = CollectionsKt.joinToString((Iterable) regex.split(abbreviationValue, 0), "", "", "", -1, "...", (kotlin.jvm.functions.Function1) RealmQueryAction.action27).toUpperCase();
          } else if (abbreviationValue.length() > 6) {
            // A long segment with no separator keeps its first three letters. For example,
            // "Montevideo" becomes "MON". Segments of six characters or fewer, such as "Paris",
            // pass through unchanged here.
            abbreviationValue = abbreviationValue.substring(0, 3).toUpperCase();
          }

          // The length is only used in the message built below.
          int nameLength = name.length();
          v0_2.g(androidx.constraintlayout.core.parser.a_2.r("输出result==", abbreviationValue, "++", name, "++")
                  .append(nameLength).toString());
          // Three separate instances are created so that a later set on one list cannot affect the
          // beans in the others. The extra toUpperCase matters for short segments, such as "Paris"
          // becoming "PARIS", which were not upper-cased above.
          this.allClocks.add(new WorldClockBean(index, false, false, name, gmtValue, localizedNameValue, abbreviationValue.toUpperCase(), false));
          this.displayClocks.add(new WorldClockBean(index, false, false, name, gmtValue, localizedNameValue, abbreviationValue.toUpperCase(), false));
          this.zoneClocks.add(new WorldClockBean(index, false, false, name, gmtValue, localizedNameValue, abbreviationValue.toUpperCase(), false));
          index++;
        }

        // The JSON text is parsed with Gson into TimeZoneJsonBean. Each of its getters supplies
        // the abbreviation for one segment name in the switch below. Any matching case
        // dereferences timeZoneJsonBean, so the text must parse to an object.
        String readTimezoneJson = MapUtils.readTimezoneJson();
        TimeZoneJsonBean timeZoneJsonBean = (TimeZoneJsonBean) new com.google.gson.Gson().fromJson(readTimezoneJson, TimeZoneJsonBean.class);

        // Known zones take their abbreviation from the time zone JSON
        for (WorldClockBean clock : this.zoneClocks) {
          // The switch key is the last id segment, or the whole id when there is no "/". As a
          // result, every id ending in the same segment gets the same JSON value, whatever its
          // region prefix.
          String clockName = clock.getName();
          switch (StringsKt.substringAfterLast(clockName, "/", clockName)) {
            case "Barbados":
              // Each case follows one pattern: keep the id, name, offset and localized name, reset
              // the flags to false, and take the abbreviation exactly as the getter returns it,
              // without the upper-casing applied in the first pass. Only displayClocks and
              // allClocks are changed, at the position equal to the bean id.
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBarbados(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBarbados(), false));
              break;
            case "Belgrade":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBelgrade(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBelgrade(), false));
              break;
            case "Bermuda":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBermuda(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBermuda(), false));
              break;
            case "BajaNorte":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBajaNorte(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBajaNorte(), false));
              break;
            case "BajaSur":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBajaSur(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBajaSur(), false));
              break;
            case "Bangkok":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBangkok(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBangkok(), false));
              break;
            case "Bahrain":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBahrain(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBahrain(), false));
              break;
            case "Bougainville":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBougainville(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBougainville(), false));
              break;
            case "Curacao":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getCuracao(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getCuracao(), false));
              break;
            case "Caracas":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getCaracas(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getCaracas(), false));
              break;
            case "Chatham":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getChatham(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getChatham(), false));
              break;
            case "DumontDUrville":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getDumontDUrville(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getDumontDUrville(), false));
              break;
            // Keys are compared with the raw segment, underscores included, so
            // "Africa/Dar_es_Salaam" matches here.
            case "Dar_es_Salaam":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getDar_es_Salaam(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getDar_es_Salaam(), false));
              break;
            case "Dominica":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getDominica(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getDominica(), false));
              break;
            case "El_Salvador":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getEl_Salvador(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getEl_Salvador(), false));
              break;
            case "Godthab":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getGodthab(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getGodthab(), false));
              break;
            case "Gibraltar":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getGibraltar(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getGibraltar(), false));
              break;
            case "Galapagos":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getGalapagos(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getGalapagos(), false));
              break;
            case "Guadeloupe":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getGuadeloupe(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getGuadeloupe(), false));
              break;
            case "Guatemala":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getGuatemala(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getGuatemala(), false));
              break;
            case "Helsinki":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getHelsinki(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getHelsinki(), false));
              break;
            case "Hongkong":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getHongkong(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getHongkong(), false));
              break;
            case "Halifax":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getHalifax(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getHalifax(), false));
              break;
            case "Iceland":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getIceland(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getIceland(), false));
              break;
            case "Knox_IN":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getKnox_IN(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getKnox_IN(), false));
              break;
            case "Isle_of_Man":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getIsle_of_Man(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getIsle_of_Man(), false));
              break;
            case "Lubumbashi":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getLubumbashi(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getLubumbashi(), false));
              break;
            case "Luxembourg":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getLuxembourg(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getLuxembourg(), false));
              break;
            case "Maldives":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMaldives(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMaldives(), false));
              break;
            case "Martinique":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMartinique(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMartinique(), false));
              break;
            case "Mauritius":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMauritius(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMauritius(), false));
              break;
            case "Mayotte":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMayotte(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMayotte(), false));
              break;
            case "McMurdo":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMcMurdo(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMcMurdo(), false));
              break;
            case "Michigan":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMichigan(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMichigan(), false));
              break;
            case "Miquelon":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMiquelon(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMiquelon(), false));
              break;
            case "Montreal":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMontreal(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMontreal(), false));
              break;
            case "Montserrat":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMontserrat(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getMontserrat(), false));
              break;
            case "New_York":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getNew_York(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getNew_York(), false));
              break;
            case "Newfoundland":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getNewfoundland(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getNewfoundland(), false));
              break;
            case "Pitcairn":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getPitcairn(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getPitcairn(), false));
              break;
            case "Podgorica":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getPodgorica(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getPodgorica(), false));
              break;
            case "Portugal":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getPortugal(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getPortugal(), false));
              break;
            case "Queensland":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getQueensland(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getQueensland(), false));
              break;
            case "Rangoon":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getRangoon(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getRangoon(), false));
              break;
            case "Reunion":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getReunion(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getReunion(), false));
              break;
            case "Reykjavik":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getReykjavik(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getReykjavik(), false));
              break;
            // The id has no "/", so the whole id is the key. Its getter uses an underscore because
            // a Java method name cannot contain the hyphen.
            case "GB-Eire":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getGB_Eire(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getGB_Eire(), false));
              break;
            case "Djibouti":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getDjibouti(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getDjibouti(), false));
              break;
            case "St_Barthelemy":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getSt_Barthelemy(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getSt_Barthelemy(), false));
              break;
            case "St_Kitts":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getSt_Kitts(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getSt_Kitts(), false));
              break;
            case "St_Lucia":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getSt_Lucia(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getSt_Lucia(), false));
              break;
            case "St_Vincent":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getSt_Vincent(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getSt_Vincent(), false));
              break;
            case "Andorra":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getAndorra(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getAndorra(), false));
              break;
            case "Antigua":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getAntigua(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getAntigua(), false));
              break;
            case "Arizona":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getArizona(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getArizona(), false));
              break;
            case "Anguilla":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getAnguilla(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getAnguilla(), false));
              break;
            case "Bratislava":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBratislava(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getBratislava(), false));
              break;
            // The position of default inside the switch has no effect. The cases after it are
            // still matched by value, and any segment not listed keeps its rule-derived
            // abbreviation.
            default:
              break;
            case "Saskatchewan":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getSaskatchewan(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getSaskatchewan(), false));
              break;
            case "EasterIsland":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getEasterIsland(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getEasterIsland(), false));
              break;
            case "Tegucigalpa":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getTegucigalpa(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getTegucigalpa(), false));
              break;
            case "Vatican":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getVatican(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getVatican(), false));
              break;
            case "Winnipeg":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getWinnipeg(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getWinnipeg(), false));
              break;
            // As the last case, it needs no break to avoid falling into another case.
            case "Grenada":
              this.displayClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getGrenada(), false));
              this.allClocks.set(clock.getId(), new WorldClockBean(clock.getId(), false, false, clock.getName(), clock.getGmtValue(), clock.getLocalizedNameValue(), timeZoneJsonBean.getGrenada(), false));
          }
        }

        // Clocks stored earlier bring back their own abbreviation
        if (!this.savedClocks.isEmpty()) {
          // Every stored clock is compared against every displayed clock by exact name. A stored
          // clock with a null abbreviation is skipped, so the JSON or rule value stays in place.
          for (WorldClockBean worldClockBean : this.savedClocks) {
            for (WorldClockBean worldClockBean2 : this.displayClocks) {
              if (Objects.equals(worldClockBean.getName(), worldClockBean2.getName()) && worldClockBean.getAbbreviationValue() != null) {
                v0_2.g("输出worldClockBeanList=iv=" + worldClockBean2.getName() + "+" + worldClockBean2.getId());
                // Calling set while iterating displayClocks does not change the list's structure,
                // so the enhanced for loop keeps running. The replacement takes its id, offset
                // text, localized name and abbreviation from the stored clock, so its id need not
                // equal its position. It is written at the position given by the displayed bean's
                // id.
                this.displayClocks.set(worldClockBean2.getId(), new WorldClockBean(worldClockBean.getId(), false, false, worldClockBean.getName(), worldClockBean.getGmtValue(), worldClockBean.getLocalizedNameValue(), worldClockBean.getAbbreviationValue(), false));
                this.allClocks.set(worldClockBean2.getId(), new WorldClockBean(worldClockBean.getId(), false, false, worldClockBean.getName(), worldClockBean.getGmtValue(), worldClockBean.getLocalizedNameValue(), worldClockBean.getAbbreviationValue(), false));
              }
            }

            // CollectionsKt.first needs a non-empty list. Here both lists hold one entry per
            // platform id, and this branch only runs when there is at least one id. This message
            // is built once for each stored clock.
            androidx.recyclerview.widget.a_2.u(new StringBuilder("输出worldClockBeanList=")
                    .append(CollectionsKt.first(this.allClocks)).append("+").append(CollectionsKt.first(this.displayClocks)).append("++")
                    .append(this.savedClocks).append("+").append(this.allClocks.size()).append("+"), this.displayClocks.size());
          }
        }
      } else {
        // Keep the clocks whose name, localized name or abbreviation contains the query
        this.displayClocks.clear();

        // Filtering reads allClocks, so results include the JSON and stored-clock abbreviations.
        // The clear above leaves displayClocks empty whenever nothing matches.
        for (WorldClockBean clock : this.allClocks) {
          Log.d("TAG", "onCreate==i.name=￥" + clock);
          String name = clock.getName();
          Locale locale = Locale.ROOT;
          // Locale.ROOT gives case mapping that does not depend on the device language.
          String lowerName = name.toLowerCase(locale);
          // The query itself is never case-folded, so the checks below try the lower-cased,
          // upper-cased and unchanged name and abbreviation. For example, "tok" and "TOK" both
          // find "Asia/Tokyo", while "ToK" matches none of its forms. A null query is searched as
          // the text "null".
          if (!StringsKt.contains(lowerName, String.valueOf(cities), false)) {
            String localizedName = clock.getLocalizedNameValue();
            // A clock with no localized name simply fails this test.
            boolean localizedMatches = localizedName != null && StringsKt.contains(localizedName.toLowerCase(locale), String.valueOf(cities), false);
            if (!localizedMatches) {
              String upperName = clock.getName().toUpperCase(locale);
              if (!StringsKt.contains(upperName, String.valueOf(cities), false)) {
                // The unchanged name covers mixed-case queries. For example, "New_Y" finds
                // "America/New_York" only through this test.
                if (!StringsKt.contains(clock.getName(), String.valueOf(cities), false)) {
                  String abbreviation = clock.getAbbreviationValue();
                  // The abbreviation tests mirror the name tests: upper-cased, unchanged, then
                  // lower-cased. Each of them skips a null abbreviation.
                  boolean upperAbbreviationMatches = abbreviation != null && StringsKt.contains(abbreviation.toUpperCase(locale), String.valueOf(cities), false);
                  if (!upperAbbreviationMatches) {
                    String abbreviation2 = clock.getAbbreviationValue();
                    if (!(abbreviation2 != null && StringsKt.contains(abbreviation2, String.valueOf(cities), false))) {
                      String abbreviation3 = clock.getAbbreviationValue();
                      boolean lowerAbbreviationMatches = abbreviation3 != null && StringsKt.contains(abbreviation3.toLowerCase(locale), String.valueOf(cities), false);
                      if (!lowerAbbreviationMatches) {
                        continue;
                      }
                    }
                  }
                }
              }
            }
          }

          // Reached only when one of the seven tests matched; every failing path reaches continue
          // first.
          this.displayClocks.add(clock);
        }
      }

      // A new adapter is built on each call over the same displayClocks list, using the
      // item_world_clock_add row layout.
      this.adapter = new WorldClockAddAdapter(LayoutIds.item_world_clock_add, displayClocks);
      // The view bound as h is shown only when no clock is listed, and is hidden otherwise.
      if (displayClocks.isEmpty()) {
        ((ActivityWorldClockAddBinding) this.getMBind()).h.setVisibility(View.VISIBLE);
      } else {
        ((ActivityWorldClockAddBinding) this.getMBind()).h.setVisibility(View.GONE);
      }

      ((ActivityWorldClockAddBinding) this.getMBind()).c.setLayoutManager(new LinearLayoutManager(this));
      // Because the adapter is new on every call, the child-click listener has to be attached
      // again each time, before the adapter is set on the view bound as c.
      WorldClockAddAdapter clickAdapter = this.adapter;
      if (clickAdapter != null) {
        clickAdapter.setOnItemChildClickListener(new androidx.camera.core.impl.CallbackDispatcher(this, 24));
      }

      ((ActivityWorldClockAddBinding) this.getMBind()).c.setAdapter(this.adapter);
      WorldClockAddAdapter currentAdapter = this.adapter;
      if (currentAdapter != null) {
        // Asks the newly set adapter to redraw every row from displayClocks.
        currentAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public final int getLayoutId() {
    // Supplies the layout that the base activity inflates into the ActivityWorldClockAddBinding.
    return LayoutIds.activity_world_clock_add;
  }

  @Override
  public final void initData() {
  }

  @Override
  public final void initInfo() {
  }

  @Override
  public final void initView() {
    // Theme colours from getThemeColor are applied only when a global text colour is present.
    // Every getter result is null-checked because getThemeColor can return null.
    DataColorBean themeColor = this.getThemeColor();
    String navImageColor = null;
    if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
      boolean themeFlag = v0_2.r().b();
      DataColorBean themeNameColor = this.getThemeColor();
      // The title, the view bound as e and the view bound as g are recoloured unless the theme
      // name is "white" while the flag from v0_2 is also true.
      if (!Objects.equals(themeNameColor != null ? themeNameColor.getThemeName() : null, "white") || !themeFlag) {
        TextView titleText = ((ActivityWorldClockAddBinding) this.getMBind()).f;
        DataColorBean textTheme = this.getThemeColor();
        String navTextColor;
        if (textTheme != null) {
          navTextColor = textTheme.getNavTextColor();
        } else {
          navTextColor = null;
        }

        // The white resource is used only when the text is exactly empty. Any other value goes to
        // Color.parseColor, which accepts forms such as "#RRGGBB".
        titleText.setTextColor(Objects.equals(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(navTextColor));
        View navBar = ((ActivityWorldClockAddBinding) this.getMBind()).e;
        DataColorBean backTheme = this.getThemeColor();
        String navBackColor;
        if (backTheme != null) {
          navBackColor = backTheme.getNavBackColor();
        } else {
          navBackColor = null;
        }

        // The same rule applies to the navigation background colour: empty text gives white, and
        // anything else is parsed.
        navBar.setBackgroundColor(Objects.equals(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(navBackColor));
        TextView logo = ((ActivityWorldClockAddBinding) this.getMBind()).g;
        DataColorBean logoTheme = this.getThemeColor();
        String logoTextColor;
        if (logoTheme != null) {
          logoTextColor = logoTheme.getNavTextColor();
        } else {
          logoTextColor = null;
        }

        // Uses the navigation text colour again, with the same empty-or-parse rule.
        logo.setTextColor(Objects.equals(logoTextColor, "") && TextUtils.isEmpty(logoTextColor) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(logoTextColor));
      }

      TextView emptyText = ((ActivityWorldClockAddBinding) this.getMBind()).h;
      DataColorBean globalTheme = this.getThemeColor();
      // The global text colour goes through SportUtils.parseColorOrWhite, unlike the navigation
      // colours above.
      emptyText.setTextColor(SportUtils.parseColorOrWhite(globalTheme != null ? globalTheme.getGlobalTextColor() : null));
      io.realm.RealmList backGroundColorLists = this.getBackGroundColorLists();
      // A list of exactly two colours becomes a left-to-right gradient from entry 0 to entry 1.
      // Any other non-null size uses entry 0 as a solid colour.
      if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
        int[] colors = new int[2];
        io.realm.RealmList startColorLists = this.getBackGroundColorLists();
        colors[0] = SportUtils.parseColorOrWhite(startColorLists != null ? (String) startColorLists.get(0) : null);
        io.realm.RealmList endColorLists = this.getBackGroundColorLists();
        colors[1] = SportUtils.parseColorOrWhite(endColorLists != null ? (String) endColorLists.get(1) : null);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        ((ActivityWorldClockAddBinding) this.getMBind()).b.setBackground(gradientDrawable);
      } else {
        View background = ((ActivityWorldClockAddBinding) this.getMBind()).b;
        io.realm.RealmList singleColorLists = this.getBackGroundColorLists();
        background.setBackgroundColor(SportUtils.parseColorOrWhite(singleColorLists != null ? (String) singleColorLists.get(0) : null));
      }
    }

    DataColorBean imageTheme = this.getThemeColor();
    // The icon tint is handled separately and depends only on a navigation image colour being
    // present.
    if ((imageTheme != null ? imageTheme.getNavImageColor() : null) != null) {
      DataColorBean imageThemeName = this.getThemeColor();
      if (!Objects.equals(imageThemeName != null ? imageThemeName.getThemeName() : null, "white")) {
        ImageView back = ((ActivityWorldClockAddBinding) this.getMBind()).a;
        DataColorBean imageColorTheme = this.getThemeColor();
        if (imageColorTheme != null) {
          navImageColor = imageColorTheme.getNavImageColor();
        }

        // The same empty-or-parse rule as the text colours, applied as a colour filter on the view
        // bound as a.
        back.setColorFilter(Objects.equals(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(navImageColor));
      } else if (Objects.equals(this.getPackageName(), "com.dradanor.crivitwatch")) {
        ImageView back = ((ActivityWorldClockAddBinding) this.getMBind()).a;
        back.setColorFilter(ContextCompat.getColor(AppServices.getContext(), ColorRes.toolbarIconColor));
      }
    }

    // Registers with the event bus; onDestroy unregisters it, so the two calls stay paired.
    this.registerEventBus(this);
    ((ActivityWorldClockAddBinding) this.getMBind()).a.setOnClickListener(new WorldClockAddClickListener(this, 0));
    // The stored clocks must be loaded before filterClocks runs, because its merge step reads
    // savedClocks only once while building the lists.
    ArrayList savedClick = RealmExtensionsKt.j(new WorldClockBean(0), RealmQueryAction.action26);
    this.savedClocks.addAll(savedClick);
    v0_2.g("输出worldClockBeanList=" + !this.savedClocks.isEmpty() + "+" + this.savedClocks);
    ((ActivityWorldClockAddBinding) this.getMBind()).g.setOnClickListener(new WorldClockAddClickListener(this, 1));
    long startTime = System.currentTimeMillis();
    // With isChecked false, the "ALL" text is never read. This call fills allClocks, displayClocks
    // and zoneClocks and creates the first adapter.
    this.filterClocks("ALL", false);
    // Measures how long the full build took, in milliseconds.
    long executionTime = System.currentTimeMillis() - startTime;
    v0_2.g("输出executionTime==" + executionTime);
    ((ActivityWorldClockAddBinding) this.getMBind()).d.onActionViewExpanded();
    ((ActivityWorldClockAddBinding) this.getMBind()).d.clearFocus();
    ((ActivityWorldClockAddBinding) this.getMBind()).d.setOnQueryTextListener(new WorldClockSearchListener(this));
  }

  @Override
  public void onClick(View v) {
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Undoes the registration made in initView.
    this.unregisterEventBus(this);
  }

  @Override
  public final boolean onKeyUp(int keyCode, KeyEvent event) {
    // Key code 4 is KeyEvent.KEYCODE_BACK. On release, this screen finishes and WorldClockActivity
    // is started through startTo.
    if (keyCode == 4) {
      this.finish();
      this.startTo(WorldClockActivity.class);
    }

    // The base class still receives the event, including the back key already handled above.
    return super.onKeyUp(keyCode, event);
  }
}
