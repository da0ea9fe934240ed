/*
 * Stores one reminder with custom text as a Realm object and passes it to the edit screen as a
 * Parcelable. Every number is a non-null Int defaulting to 0, so the parcel code uses plain
 * writeInt and readInt. Each flag is written as 1 or 0 and read back as true only when it equals
 * 1.
 */
package com.dradanor.orunningplus.bean

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

/**
 * A reminder with its own text, shown on the watch at its time on the repeat days.
 */
open class RemindTextBean(
    var bleMac: String? = null,
    var remind: Boolean = false,
    var type: Int = 0,
    var open: Boolean = false,
    var startHour: Int = 0,
    var startMinute: Int = 0,
    var endHour: Int = 0,
    var endMinute: Int = 0,
    var repeat: String? = null,
    var Interval: Int = 0,
    var threshold: Int = 0,
    var customText: String? = null
) : RealmObject(), Parcelable {

    // Passed to the edit screen as the "remind" extra.
    override fun describeContents(): Int = 0

    /**
     * Writes the twelve fields in constructor order; createFromParcel reads them back in exactly
     * this order, so any added or moved field must change both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bleMac)
        dest.writeInt(if (remind) 1 else 0)
        dest.writeInt(type)
        dest.writeInt(if (open) 1 else 0)
        dest.writeInt(startHour)
        dest.writeInt(startMinute)
        dest.writeInt(endHour)
        dest.writeInt(endMinute)
        // writeString keeps a null repeat or customText as null through the parcel.
        dest.writeString(repeat)
        dest.writeInt(Interval)
        dest.writeInt(threshold)
        dest.writeString(customText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemindTextBean> = object : Parcelable.Creator<RemindTextBean> {
            // Rebuilds the object by passing each value straight to the constructor as it is read,
            // so the read order must match the write order above.
            override fun createFromParcel(source: Parcel): RemindTextBean = RemindTextBean(
                source.readString(), source.readInt() == 1, source.readInt(), source.readInt() == 1,
                source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readString(),
                source.readInt(), source.readInt(), source.readString()
            )

            // Returns an array of nulls for the platform to fill.
            override fun newArray(size: Int): Array<RemindTextBean?> = arrayOfNulls(size)
        }
    }

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("writeOpen")
    fun setOpen(value: Boolean) {
        open = value
    }
    /**
     * These JVM names keep writeOpen and writeInterval from clashing with the setOpen and
     * setInterval setters the open and Interval properties already generate.
     */
    @JvmName("writeInterval")
    fun setInterval(value: Int) {
        Interval = value
    }

    /**
     * Prints all twelve fields in constructor order.
     */
    override fun toString(): String {
        return "RemindTextBean(bleMac=$bleMac, remind=$remind, type=$type, open=$open, startHour=$startHour, startMinute=$startMinute, endHour=$endHour, endMinute=$endMinute, repeat=$repeat, Interval=$Interval, threshold=$threshold, customText=$customText)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$Interval`(): Int = Interval
    fun `realmGet$bleMac`(): String? = bleMac
    fun `realmGet$customText`(): String? = customText
    fun `realmGet$endHour`(): Int = endHour
    fun `realmGet$endMinute`(): Int = endMinute
    fun `realmGet$open`(): Boolean = open
    fun `realmGet$remind`(): Boolean = remind
    fun `realmGet$repeat`(): String? = repeat
    fun `realmGet$startHour`(): Int = startHour
    fun `realmGet$startMinute`(): Int = startMinute
    fun `realmGet$threshold`(): Int = threshold
    fun `realmGet$type`(): Int = type
    /**
     * Each realmSet$ below writes the same property as the matching Kotlin setter, so a value set
     * either way is read back by both realmGet$ and the property getter.
     */
    fun `realmSet$Interval`(newValue: Int) {
        this.Interval = newValue
    }
    fun `realmSet$bleMac`(newValue: String?) {
        this.bleMac = newValue
    }
    fun `realmSet$customText`(newValue: String?) {
        this.customText = newValue
    }
    fun `realmSet$endHour`(newValue: Int) {
        this.endHour = newValue
    }
    fun `realmSet$endMinute`(newValue: Int) {
        this.endMinute = newValue
    }
    fun `realmSet$open`(newValue: Boolean) {
        this.open = newValue
    }
    fun `realmSet$remind`(newValue: Boolean) {
        this.remind = newValue
    }
    fun `realmSet$repeat`(newValue: String?) {
        this.repeat = newValue
    }
    fun `realmSet$startHour`(newValue: Int) {
        this.startHour = newValue
    }
    fun `realmSet$startMinute`(newValue: Int) {
        this.startMinute = newValue
    }
    fun `realmSet$threshold`(newValue: Int) {
        this.threshold = newValue
    }
    fun `realmSet$type`(newValue: Int) {
        this.type = newValue
    }
}
