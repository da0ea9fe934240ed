/*
 * Stores one watch reminder as a Realm object and also passes it between screens as a Parcelable.
 * Most numbers are nullable Ints, so an unset time or interval stays null instead of becoming 0,
 * and the parcel code preserves that null.
 */
package com.dradanor.orunningplus.bean

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

/**
 * One reminder of the watch (sedentary, drink, ...): its time window, repeat days as seven "0"/"1" characters from Sunday, interval in minutes and threshold.
 */
open class RemindBean(
    var bleMac: String? = null,
    var remind: Boolean = false,
    var type: Int? = null,
    var open: Boolean = false,
    var startHour: Int? = null,
    var startMinute: Int? = null,
    var endHour: Int? = null,
    var endMinute: Int? = null,
    var repeat: String? = null,
    var interval: Int? = null,
    var threshold: Int? = null
) : RealmObject(), Parcelable {

    /**
     * Declared outside the constructor, so createFromParcel has to set it separately after
     * building the object.
     */
    var id: Int? = null

    // Passed to the edit screen as the "remind" extra.
    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order with id last; createFromParcel reads them back in
     * exactly this order, so adding or moving a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bleMac)
        dest.writeInt(if (remind) 1 else 0)
        // writeValue tags each value with its type, so a null Int is written as null and read back
        // as null.
        dest.writeValue(type)
        dest.writeInt(if (open) 1 else 0)
        dest.writeValue(startHour)
        dest.writeValue(startMinute)
        dest.writeValue(endHour)
        dest.writeValue(endMinute)
        dest.writeString(repeat)
        dest.writeValue(interval)
        dest.writeValue(threshold)
        dest.writeValue(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemindBean> = object : Parcelable.Creator<RemindBean> {
            override fun createFromParcel(source: Parcel): RemindBean {
                val loader = Int::class.javaObjectType.classLoader
                val bean = RemindBean(
                    source.readString(), source.readInt() == 1, source.readValue(loader) as Int?,
                    source.readInt() == 1, source.readValue(loader) as Int?, source.readValue(loader) as Int?,
                    source.readValue(loader) as Int?, source.readValue(loader) as Int?, source.readString(),
                    source.readValue(loader) as Int?, source.readValue(loader) as Int?
                )
                bean.id = source.readValue(loader) as Int?
                return bean
            }

            override fun newArray(size: Int): Array<RemindBean?> = arrayOfNulls(size)
        }
    }

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("writeOpen")
    fun setOpen(value: Boolean) {
        open = value
    }
    /**
     * These JVM names keep writeOpen and writeInterval from clashing with the setOpen and
     * setInterval setters the properties already generate.
     */
    @JvmName("writeInterval")
    fun setInterval(value: Int?) {
        interval = value
    }
    @JvmName("readType")
    fun getType(): Int? = type

    /**
     * Prints the eleven constructor fields; id is not included.
     */
    override fun toString(): String {
        return "RemindBean(bleMac=$bleMac, remind=$remind, type=$type, open=$open, startHour=$startHour, startMinute=$startMinute, endHour=$endHour, endMinute=$endMinute, repeat=$repeat, interval=$interval, threshold=$threshold)"
    }
}
