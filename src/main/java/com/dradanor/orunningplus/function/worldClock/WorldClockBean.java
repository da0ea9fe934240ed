/*
 * Realm model of one world clock with an id, isOpen, pitchOn and compile flags, a name, a gmt
 * string, a localized name and an abbreviation. The constructors chain from no-argument to the int
 * form to the full form, and a default instance has id -1, false flags and null strings.
 * IncrementaID derives the next id from the stored rows. The *Value getters and toString read
 * through the plain accessors.
 */
package com.dradanor.orunningplus.function.worldClock;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmObject;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class WorldClockBean extends RealmObject {
    public int id;
    public boolean isOpen;
    public boolean pitchOn;
    public String name;
    public String gmt;
    public String localizedName;
    public String abbreviation;
    public boolean compile;

    public WorldClockBean() {
        // Realm needs a public no-argument constructor to build instances, and this one delegates
        // to the int form.
        this(0);
    }

    public WorldClockBean(int flags) {
        // The flags value is ignored, and every default bean gets id -1.
        this(-1, false, false, null, null, null, null, false);
    }

    public WorldClockBean(int id, boolean isOpen, boolean pitchOn, String name, String gmt, String localizedName, String abbreviation, boolean compile) {
        realmSet$id(id);
        realmSet$isOpen(isOpen);
        setPitchOn(pitchOn);
        realmSet$name(name);
        setGmt(gmt);
        setLocalizedName(localizedName);
        setAbbreviation(abbreviation);
        setCompile(compile);
    }

    /**
     * Returns 1 when the list from o for field "id" is empty, and otherwise the id of its last
     * element plus 1, so a last id of 4 gives 5. This is one past the highest id only when that
     * list ends with the largest id.
     */
    public final int IncrementaID() {
        List realmResults = RealmExtensionsKt.o(new WorldClockBean(0), "id");
        if (realmResults.isEmpty()) {
            return 1;
        } else {
            return ((WorldClockBean) CollectionsKt.last(realmResults)).realmGet$id() + 1;
        }
    }

    /**
     * These Value getters only delegate to the plain getters, so they return the same values.
     */
    public final String getAbbreviationValue() {
        return this.getAbbreviation();
    }

    public final String getGmtValue() {
        return this.getGmt();
    }

    public final String getLocalizedNameValue() {
        return getLocalizedName();
    }

    public final int getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    public String getAbbreviation() {
        return this.abbreviation;
    }

    public String getGmt() {
        return this.gmt;
    }

    public boolean isCompile() {
        return compile;
    }

    public boolean isPitchOn() {
        return pitchOn;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setGmt(String gmt) {
        this.gmt = gmt;
    }

    public void setCompile(boolean compile) {
        this.compile = compile;
    }

    public void setPitchOn(boolean pitchOn) {
        this.pitchOn = pitchOn;
    }

    // pitchOn marks the row selected in the add list
    public void setSelected(boolean selected) {
        setPitchOn(selected);
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public int realmGet$id() {
        return this.id;
    }

    public boolean realmGet$isOpen() {
        return this.isOpen;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$isOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        // Reads every field through its accessor so the output matches what other callers see, in
        // the form "WorldClockBean(id=..., ...)".
        int id = realmGet$id();
        boolean isOpen = realmGet$isOpen();
        boolean pitchOn = isPitchOn();
        String name = realmGet$name();
        String gmt = getGmt();
        String localizedName = getLocalizedName();
        String abbreviation = getAbbreviation();
        boolean compile = isCompile();
        return "WorldClockBean(id=" + id + ", isOpen=" + isOpen + ", isPitchOn=" + pitchOn + ", name=" + name
                + ", gmt=" + gmt + ", localizedName=" + localizedName + ", abbreviation=" + abbreviation
                + ", isCompile=" + compile + ")";
    }
}
