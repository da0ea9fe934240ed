/*
 * Supplies one Comparator whose sort rule is fixed by kind at construction, so each instance
 * orders a single element type: Play services scopes and activity transitions, handler messages,
 * camera sizes, pairs, app beans, hash maps of date parts, ranked and indexed records, watch face
 * files, template macros, charsets or header values. Every branch casts both arguments to its
 * expected type, so callers must pass only elements matching the chosen kind, and a mismatch
 * throws. Many branches delegate to m0_2.i, and some pass b before a. Any kind without its own
 * branch, 2 included, falls to the last branch, which reads HeaderValue quality with b passed
 * first.
 */
package app.sorting

import android.hardware.Camera
import android.os.Message
import com.google.android.gms.common.api.Scope
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.location.ActivityTransition
import com.dradanor.orunningplus.bean.ContactBean
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.dradanor.orunningplus.bean.SportSeatBean
import com.sifli.watchfacelibraryzh.WatchfaceFile
import freemarker.core.Macro
import freemarker.core.TemplateObject
import indexing.IndexedEntry
import io.ktor.http.HeaderValue
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import ranking.RankedRecord
import app.reflect.ReflectionUtils

class RankingComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        when (kind) {
            // Orders scopes by their URI string in natural String order.
            0 -> return ((a as Scope).scopeUri).compareTo((b as Scope).scopeUri)
            1 -> {
                val ta = a as ActivityTransition
                val tb = b as ActivityTransition
                ReflectionUtils.checkNotNull(ta)
                ReflectionUtils.checkNotNull(tb)
                // Orders by activity type, then by transition type, both ascending. Only equal types
                // give 0.
                if (ta.activityType != tb.activityType) {
                    return if (ta.activityType < tb.activityType) -1 else 1
                }
                if (ta.transitionType != tb.transitionType) {
                    return if (ta.transitionType < tb.transitionType) -1 else 1
                }
                return 0
            }
            // Compares the messages' scheduled times from getWhen, passed a first.
            3 -> return m0_2.i((a as Message).getWhen(), (b as Message).getWhen())
            // Uses the element's own natural ordering, so a must implement Comparable; the cast is
            // unchecked, so b's type is not verified here.
            4 -> return (a as Comparable<Any>).compareTo(b as Comparable<*>)
            // Only each pair's first component is compared; the nullable Int cast lets a null
            // first value reach m0_2.i instead of throwing.
            5 -> return m0_2.i((a as Pair<*, *>).first as Int?, (b as Pair<*, *>).first as Int?)
            6 -> {
                val s1 = a as Camera.Size
                val s2 = b as Camera.Size
                val lhsArea = s1.height * s1.width
                val rhsArea = s2.height * s2.width
                // Larger area sorts first: 1280x720 (921600) against 640x480 (307200) gives -1,
                // placing the 1280x720 size ahead.
                return if (rhsArea < lhsArea) -1 else if (rhsArea > lhsArea) 1 else 0
            }
            // Kinds 7 to 10 share one rule, comparing the Date in each pair's first slot.
            7 -> return m0_2.i((a as Pair<*, *>).first as Date?, (b as Pair<*, *>).first as Date?)
            8 -> return m0_2.i((a as Pair<*, *>).first as Date?, (b as Pair<*, *>).first as Date?)
            9 -> return m0_2.i((a as Pair<*, *>).first as Date?, (b as Pair<*, *>).first as Date?)
            10 -> return m0_2.i((a as Pair<*, *>).first as Date?, (b as Pair<*, *>).first as Date?)
            // Kinds 11 and 12 compare the beans' getId values, a before b.
            11 -> return m0_2.i((a as SportSeatBean).getId(), (b as SportSeatBean).getId())
            12 -> return m0_2.i((a as SportSeatBean).getId(), (b as SportSeatBean).getId())
            // Arguments go in as b then a, the reverse of kind 11, so this kind inverts whatever
            // order m0_2.i gives by date.
            13 -> return m0_2.i((b as NewWeatherDataBean).getDate(), (a as NewWeatherDataBean).getDate())
            14 -> {
                val aMap = a as HashMap<*, *>
                val aTime = Calendar.getInstance()
                // The map's month is treated as 1-based and shifted to Calendar's 0-based month,
                // so 3 becomes Calendar.MARCH; every key must hold an Int or the cast throws.
                aTime.set(
                    aMap["year"] as Int,
                    (aMap["month"] as Int) - 1,
                    aMap["day"] as Int,
                    aMap["hour"] as Int,
                    aMap["minute"] as Int,
                    aMap["second"] as Int
                )
                val aDate = aTime.getTime()
                val bMap = b as HashMap<*, *>
                val bTime = Calendar.getInstance()
                bTime.set(
                    bMap["year"] as Int,
                    (bMap["month"] as Int) - 1,
                    bMap["day"] as Int,
                    bMap["hour"] as Int,
                    bMap["minute"] as Int,
                    bMap["second"] as Int
                )
                val bDate = bTime.getTime()
                return m0_2.i(aDate, bDate)
            }
            15 -> {
                // A missing date key yields null, which the non-null Date cast rejects by
                // throwing.
                val aDate = (a as HashMap<*, *>).get("date") as Date
                val bDate = (b as HashMap<*, *>).get("date") as Date
                return m0_2.i(aDate, bDate)
            }
            // Kinds 16 and 17 compare contacts by contactName.
            16 -> return m0_2.i((a as ContactBean).contactName, (b as ContactBean).contactName)
            17 -> return m0_2.i((a as ContactBean).contactName, (b as ContactBean).contactName)
            18 -> {
                val r1 = a as RankedRecord
                val r2 = b as RankedRecord
                // Descending by B: with r1.B 5 and r2.B 9 the result is 4, so the record with 9
                // comes first. Kind 19 repeats this rule.
                return r2.B - r1.B
            }
            19 -> {
                val r1 = a as RankedRecord
                val r2 = b as RankedRecord
                return r2.B - r1.B
            }
            20 -> {
                val r1 = a as RankedRecord
                val r2 = b as RankedRecord
                // Ascending by A; kind 21 repeats this rule.
                return r1.A - r2.A
            }
            21 -> {
                val r1 = a as RankedRecord
                val r2 = b as RankedRecord
                return r1.A - r2.A
            }
            22 -> {
                val e1 = a as IndexedEntry
                val e2 = b as IndexedEntry
                // Kinds 22 and 23 rely on the compareTo of fields c and e respectively.
                return e1.c.compareTo(e2.c)
            }
            23 -> {
                val e1 = a as IndexedEntry
                val e2 = b as IndexedEntry
                return e1.e.compareTo(e2.e)
            }
            24 -> {
                val f1 = a as WatchfaceFile
                val f2 = b as WatchfaceFile
                val diff: Int
                // Non-GIF files come first; within a group, larger data comes first
                if (f1.c_3 == "gif" && f2.c_3 == "gif") {
                    diff = f1.d.size.compareTo(f2.d.size)
                } else if (f1.c_3 == "gif") {
                    return 1
                } else if (f2.c_3 == "gif") {
                    return -1
                } else {
                    diff = f1.d.size.compareTo(f2.d.size)
                }
                // Negation flips the size comparison: sizes 10 and 20 give -1, turned into 1, so
                // the size-20 file sorts first.
                return diff * -1
            }
            25 -> {
                val e1 = a as Map.Entry<String, Macro>
                val e2 = b as Map.Entry<String, Macro>
                // Macro values are read as TemplateObject to reach their begin line and column.
                val d1: TemplateObject = e1.value
                val d2: TemplateObject = e2.value
                // Orders by begin line, then by begin column, both ascending.
                var cmp = d1.beginLine - d2.beginLine
                if (cmp != 0) return cmp
                cmp = d1.beginColumn - d2.beginColumn
                if (cmp != 0) return cmp
                if (e1 !== e2) {
                    return e1.key.compareTo(e1.key)
                }
                return 0
            }
            26 -> {
                // Compares the charsets' canonical names from name().
                return m0_2.i((a as Charset).name(), (b as Charset).name())
            }
            27 -> {
                // The Float in each pair's second slot is passed b first, reversing the argument
                // order used for first-slot comparisons above.
                return m0_2.i(
                    (b as Pair<*, *>).second as Float?,
                    (a as Pair<*, *>).second as Float?,
                )
            }
            28 -> {
                // Compares entries by key; the nullable String cast lets a null key through.
                return m0_2.i(
                    (a as Map.Entry<*, *>).key as String?,
                    (b as Map.Entry<*, *>).key as String?,
                )
            }
            else -> return m0_2.i(
                (b as HeaderValue).quality,
                (a as HeaderValue).quality,
            )
        }
    }
}
