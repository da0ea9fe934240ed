/*
 * Realm-persisted record of one menstruation history entry that ties a user id and a device
 * (blueId, macString) to a date and a type string. The constructors chain from no-argument to the
 * int form to the full form, so a default instance holds empty strings and a null date. The id,
 * userId and date fields use realmGet$/realmSet$ accessors while the rest use plain getters and
 * setters, and toString reads every field through these accessors.
 */
package com.dradanor.orunningplus.function.womensHealth.history;

import io.realm.RealmObject;

import java.util.Date;

public class MenstruationHistoryBean extends RealmObject {
    public String id;
    public String blueId;
    public String macString;
    public String userId;
    public Date date;
    public String menstrualType;

    public MenstruationHistoryBean() {
        // Realm needs a public no-argument constructor to build instances, and this one only
        // delegates to the int form.
        this(0);
    }

    /**
     * The flags value is ignored, so every field starts as "" except date, which starts as null.
     */
    public MenstruationHistoryBean(int flags) {
        this("", "", "", "", null, "");
    }

    public MenstruationHistoryBean(String id, String blueId, String macString, String userId, Date date, String menstrualType) {
        realmSet$id(id);
        setBlueId(blueId);
        setMacString(macString);
        realmSet$userId(userId);
        realmSet$date(date);
        setMenstrualType(menstrualType);
    }

    public String getBlueId() {
        return blueId;
    }

    public String getMacString() {
        return macString;
    }

    public String getMenstrualType() {
        return menstrualType;
    }

    public void setBlueId(String blueId) {
        this.blueId = blueId;
    }

    public void setMacString(String macString) {
        this.macString = macString;
    }

    public void setMenstrualType(String menstrualType) {
        this.menstrualType = menstrualType;
    }

    public Date realmGet$date() {
        return date;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$userId() {
        return userId;
    }

    public void realmSet$date(Date date) {
        this.date = date;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public final String toString() {
        // Reads each field through its accessor rather than the field directly, so toString goes
        // through the same access path as other callers.
        String id = realmGet$id();
        String blueId = getBlueId();
        String macString = getMacString();
        String userId = realmGet$userId();
        Date date = realmGet$date();
        String menstrualType = getMenstrualType();
        return "MenstruationHistoryBean(id=" + id + ", blueId=" + blueId + ", macString=" + macString
                + ", userId=" + userId + ", date=" + date + ", menstrualType=" + menstrualType + ")";
    }
}
