/*
 * Handles taps on the contact screen's buttons, and the integer action fixed at construction
 * decides what each tap does: close the activity, open the system phone-number picker, or save.
 * Saving checks the activity's contact list against its limit and writes it to Realm. It then
 * looks up the current device manager, converts the list into that manager's own contact type and
 * pushes it through the SDK the manager uses. For one manager type it groups and orders contacts
 * by initial and packs them into queued command packets before starting the send. Afterwards, if
 * the "sos_contact" preference is on, it sends or clears an emergency contact and closes the
 * activity.
 */
package com.dradanor.orunningplus.function.contact

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import bletools.AppLog
import bytes.ByteUtils
import callbacks.CompletionAction
import com.crrepa.ble.conn.bean.CRPContactInfo
import com.google.firebase.sessions.v0_2
import com.htsmart.wristband2.bean.WristbandContacts
import com.kct.bluetooth.KCTBluetoothManager
import com.kct.bluetooth.bean.FavoriteContact
import com.dradanor.orunningplus.bean.ContactBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.ActionDispatcher
import com.dradanor.orunningplus.manager.ConnectDfuManager
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager
import com.dradanor.orunningplus.manager.CrpBleWatchManager
import com.dradanor.orunningplus.manager.FitCloudWatchManager
import com.dradanor.orunningplus.manager.IndexedConsumer
import com.dradanor.orunningplus.manager.WatchDialManager
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.r
import com.zhapp.ble.ControlBleTools
import device.model.DeviceContacts
import ota.BleCommandBuilder
import io.realm.Realm
import pinyin.PinyinUtils
import res.StringRes
import app.sorting.RankingComparator
import java.util.Arrays

/**
 * One listener is created per button. The action value decides what onClick does, and the activity
 * supplies the contact list, the contact limit and the request code that the picker result comes
 * back under.
 */
class ContactClickListener(
    private val activity: ContactActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Action 0 closes the screen. Actions 1 and 2 both open the picker and differ only in the
        // request code. Any other value saves.
        when (action) {

            0 -> { // Cancel
                activity.finish()
            }

            1 -> { // pick a contact
                // The PICK action with the phone_v2 directory type asks the system contacts app
                // for a single phone-number entry. The chosen entry comes back through the
                // activity's onActivityResult under request code 0.
                val intent = Intent("android.intent.action.PICK")
                intent.type = "vnd.android.cursor.dir/phone_v2"
                activity.startActivityForResult(intent, 0)
            }

            2 -> { //add new
                val intent = Intent("android.intent.action.PICK")
                intent.type = "vnd.android.cursor.dir/phone_v2"
                // This opens the same picker, but the result returns under
                // activity.pickRequestCode, so the activity can tell adding a contact apart from
                // action 1.
                activity.startActivityForResult(intent, activity.pickRequestCode)
            }

            else -> { //save
                // The list is read from the activity as it stands when the button is tapped,
                // including entries the picker added earlier.
                val contacts = activity.contacts
                // A list exactly at maxContacts is still accepted. One more contact skips all
                // saving and syncing, shows the limit toast from the else branch and leaves the
                // activity open.
                if (contacts.size <= activity.maxContacts) {
                    val bean = ContactBean()
                    bean.c()
                    // An empty list writes nothing to Realm but still goes on to the device sync
                    // below.
                    if (contacts.isNotEmpty()) {
                        val config = RealmConfigStore.a(ContactBean::class.java)
                        // Uses the configuration registered for ContactBean when there is one,
                        // otherwise the default Realm. insertOrUpdate replaces rows whose primary
                        // key already exists instead of adding duplicates.
                        val realm = if (config != null) Realm.getInstance(config) else Realm.getDefaultInstance()
                        realm.r {
                            it.insertOrUpdate(contacts)
                        }
                    }
                    // The branches below test the manager's concrete type in order, and only the
                    // first match runs. A manager of none of these types syncs nothing but still
                    // reaches the emergency-contact step and finish.
                    val manager = com.google.firebase.sessions.settings.b.j().currentManager
                    if (manager is ConnectDfuManager) {
                        // The push happens only when the KCT manager reports connect state 3 and
                        // device type 1. Any other state or type only logs the same not-connected
                        // message.
                        if (KCTBluetoothManager.getInstance().connectState == 3) {
                            if (KCTBluetoothManager.getInstance().deviceType == 1) {
                                val favoriteContacts = ArrayList<FavoriteContact>()
                                contacts.forEach {
                                    favoriteContacts.add(
                                        FavoriteContact(
                                            it.contactName,
                                            it.contactPhone
                                        )
                                    )
                                }
                                // All contacts go out in one call as a vararg array, with no size
                                // cap here. Any exception from the SDK is caught and logged, so
                                // the save still reaches finish.
                                favoriteContacts.toTypedArray().let {
                                    try {
                                        KCTBluetoothManager.getInstance().favoriteContactsPush(
                                            androidx.core.content.a_2(2),
                                            androidx.core.content.a_2(3), *it
                                        )
                                    } catch (e: Throwable) {
                                        e.printStackTrace()
                                        v0_2.g("error 同步联系人")
                                    }
                                }
                            } else {
                                v0_2.g("device is not connect!")
                            }
                        } else {
                            v0_2.g("device is not connect!")
                        }

                    } else if (manager is CrpBleWatchManager) {
                        val config = manager.contactConfig
                        // A null contactConfig counts as unsupported, so this manager sends
                        // nothing in that case.
                        if (config?.isSupported == true) {
                            // The device's contact list is cleared first, so the ids sent below
                            // replace the old entries instead of adding to them.
                            manager.bleConnection?.clearContact()
                            val height = config.height.toInt()
                            val width = config.width.toInt()
                            // The enclosing check already requires isSupported, so count here is
                            // always config.count.
                            val count = if (config.isSupported) config.count else 0
                            // Sends at most config.count contacts, each with its list position as
                            // id and the configured width and height. For example, count 8 with 12
                            // contacts sends ids 0 to 7 and drops the rest.
                            for (index in 0 until Math.min(count, contacts.size)) {
                                val contactBean = contacts.get(index)
                                val contactInfo = CRPContactInfo()
                                contactInfo.address = 0
                                contactInfo.height = height
                                contactInfo.width =
                                    width
                                contactInfo.id = index
                                contactInfo.number = contactBean.contactPhone
                                contactInfo.name = contactBean.contactName
                                manager.bleConnection?.sendContact(contactInfo)
                                BitmapFactory.Options().run {
                                    inScaled = false
                                }
                            }
                            // After the per-contact sends, the full list is also handed to the
                            // manager, starting at position 0.
                            manager.sendContacts(0, contacts)
                        }

                    } else if (manager is BluetoothDataSyncManager) {
                        val commandQueue = manager.commandQueue
                        // Clearing the queue drops commands left over from an earlier sync, so
                        // sendNextContact only drains what this save queues.
                        commandQueue.clear()
                        val deviceSupport =
                            SpUtils.getInt("device_support_contact_number", 0)

                        // The total announced to the device is the smaller of the stored supported
                        // count and the list size. If the preference was never stored it defaults
                        // to 0, and only the single empty contact command at the end is queued.
                        val contactSize = Math.min(deviceSupport, contacts.size)
                        if (contactSize != 0) {
                            // Maps a group key to the contacts in that group. A key is an
                            // uppercased initial, a first digit, or "#".
                            val contactMap = HashMap<String, ArrayList<ContactBean>>()
                            for (contact in contacts) {
                                var sortKey = "#"
                                val displayName = contact.contactName
                                // Contacts without a name are left out of every group, so none of
                                // the passes below sends them.
                                if (displayName == null) {
                                    continue
                                }
                                // The group initial is PinyinUtils.getFirstLetter applied to the
                                // whole name, then uppercased.
                                val pinyinKey = PinyinUtils.getFirstLetter(displayName).uppercase()
                                var namePinyin = ""
                                // The per-character initials built here feed only the log line
                                // below and do not affect grouping.
                                if (displayName.trim().isNotEmpty()) {
                                    for (i in displayName.indices) {
                                        namePinyin += PinyinUtils.getFirstLetter(displayName.substring(i, i + 1))
                                    }
                                }
                                v0_2.g("联系人拼音：" + namePinyin.uppercase())

                                // A contact whose name equals its phone number stays under "#".
                                // Otherwise an all-digit name is grouped by its first digit, so
                                // "110" goes to key "1", and any other name uses the uppercased
                                // initial.
                                if (contact.contactName != contact.contactPhone) {
                                    val name = contact.contactName ?: ""
                                    var isNumeric = true
                                    for (ch in name) {
                                        println(ch)
                                        if (!Character.isDigit(ch)) {
                                            isNumeric = false
                                            break
                                        }
                                    }
                                    // 纯数字名字按首位数字分组
                                    sortKey = if (isNumeric && name.isNotEmpty()) name[0].toString() else pinyinKey
                                }

                                // A new key starts a one-element list. For an existing key the
                                // list is copied, extended and stored back, so order within a
                                // group follows the contact list.
                                if (!contactMap.containsKey(sortKey)) {
                                    val contactList = ArrayList<ContactBean>()
                                    contactList.add(contact)
                                    contactMap[sortKey] = contactList
                                } else {
                                    val contactList = ArrayList(contactMap[sortKey]!!)
                                    contactList.add(contact)
                                    contactMap[sortKey] = contactList
                                }
                            }
                            v0_2.g("联系人分组：$contactMap")

                            // contactsPerPacket decides the packing. A value of 0 queues one
                            // command per contact; any other value concatenates encoded contacts
                            // into byteArray and queues a packet every packageSize contacts.
                            val packageSize = BleCommandBuilder.getInstance().contactsPerPacket
                            var byteArray: ByteArray? = ByteArray(0)
                            // count is the 1-based slot of the contact just appended to the
                            // current packet. contactIndex is the running 1-based position across
                            // all groups and is written into each DeviceContacts.index.
                            var count = 1
                            var contactIndex = 0
                            // 先按A-Z分组排序发送
                            var letter = 'A'
                            // Groups A to Z go first, in alphabetical order. Each processed key is
                            // removed from the map, so the later passes see only what is left.
                            while (letter <= 'Z') {
                                val contactChar = letter.toString()
                                if (contactMap.containsKey(contactChar)) {
                                    var contactList = contactMap.get(contactChar)

                                    v0_2.g("遍历联系人：" + contactMap.get(contactChar))

                                    // The group is copied before sorting so the swaps below do not
                                    // reorder the list stored in the map.
                                    contactList = if (contactList != null) ArrayList(contactList) else null
                                    if (contactList != null && contactList.isNotEmpty()) {
                                        val size1 = contactList.size
                                        var k = 0
                                        // Exchange sort by uppercased name: for each k, every
                                        // later entry that compares smaller is swapped into slot
                                        // k. Example: carl, Bob, amy becomes Bob, carl, amy and
                                        // then amy, carl, Bob during k=0, and amy, Bob, carl at
                                        // k=1. A pair where either name is null or empty is never
                                        // swapped. A one-element group skips the loop because 0 <=
                                        // -1 is false.
                                        while (k <= size1 - 2) {
                                            val size2 = contactList.size
                                            for (l in k + 1..<size2) {
                                                val name1 = contactList.get(l).contactName
                                                val name2 = contactList.get(k).contactName
                                                if (!name1.isNullOrEmpty() && !name2.isNullOrEmpty()) {
                                                    val name2Upper =
                                                        name2.uppercase()
                                                    val name1Upper =
                                                        name1.uppercase()
                                                    if (name2Upper.compareTo(name1Upper) > 0) {
                                                        val temp = contactList.get(k)
                                                        contactList[k] = contactList.get(l)
                                                        contactList[l] = temp
                                                    }
                                                }
                                            }
                                            // Stops once the second-to-last slot has been compared
                                            // with the last slot, the same point where the while
                                            // condition would end the loop.
                                            if (k == size1 - 2) break
                                            else k++
                                        }
                                    }
                                    if (contactList != null) {
                                        var j = 0
                                        // groupId restarts at 0 for each group and counts up
                                        // within it, while index keeps counting across all groups.
                                        for (contact in contactList) {
                                            val deviceContact = DeviceContacts()
                                            deviceContact.total = contactSize
                                            contactIndex++
                                            deviceContact.index = contactIndex
                                            deviceContact.name = contact.contactName
                                            deviceContact.phoneNum = contact.contactPhone
                                            deviceContact.groupName = contactChar
                                            deviceContact.groupId = j
                                            // Batching example with packageSize 3 and contactSize
                                            // 5. Contacts 1 and 2 only append, raising count to 2
                                            // and 3. Contact 3 flushes a three-contact packet and
                                            // contact 4 appends. Contact 5 flushes because its
                                            // index equals contactSize, so a short final packet is
                                            // still queued.
                                            if (packageSize != 0) {
                                                v0_2.o()
                                                val contactData =
                                                    BleCommandBuilder.encodeContact(deviceContact)
                                                byteArray =
                                                    Arrays.copyOf(byteArray, byteArray!!.size + contactData.size)
                                                System.arraycopy(contactData, 0, byteArray, byteArray!!.size - contactData.size, contactData.size)
                                                if (count < packageSize && contactIndex != contactSize) {
                                                    count++
                                                } else {
                                                    commandQueue.offer(v0_2.o().buildContactsPacket(byteArray!!))
                                                    // After a packet is queued, the buffer and slot
                                                    // counter restart for the next packet.
                                                    byteArray = ByteArray(0)
                                                    count = 1
                                                }
                                            } else {
                                                // With no per-packet size, every contact becomes its
                                                // own queued command.
                                                commandQueue.offer(v0_2.o().buildContactCommand(deviceContact))
                                            }
                                            j++
                                        }
                                    }
                                    // Removing the finished letter keeps its contacts out of the
                                    // later passes over the leftover keys.
                                    contactMap.remove(contactChar)
                                }
                                letter++
                            }
                            v0_2.g("联系人剩余：$contactMap")
                            // 此处查找的是A-Z循环结束后留下的键
                            for (remainingKey in contactMap.keys) {
                                for (digit in '0'..'9') {
                                    if (contactMap.containsKey(letter.toString())) {
                                        var remainingGroup: List<ContactBean>? = contactMap.get(letter.toString())
                                        remainingGroup = if (remainingGroup != null) ArrayList(remainingGroup) else null

                                        if (remainingGroup != null && remainingGroup.isNotEmpty()) {
                                            var l = 0
                                            for (contact in remainingGroup.sortedWith(RankingComparator(16))) {
                                                val deviceContact = DeviceContacts()
                                                deviceContact.total = contactSize
                                                contactIndex++
                                                deviceContact.index = contactIndex
                                                deviceContact.name = contact.contactName
                                                deviceContact.phoneNum = contact.contactPhone
                                                deviceContact.groupName = letter.toString()

                                                deviceContact.groupId = l
                                                if (packageSize != 0) {
                                                    v0_2.o()
                                                    val contactData =
                                                        BleCommandBuilder.encodeContact(deviceContact)
                                                    byteArray = Arrays.copyOf(byteArray, byteArray!!.size + contactData.size)
                                                    System.arraycopy(contactData, 0, byteArray, byteArray!!.size - contactData.size, contactData.size)
                                                    if (count < packageSize && contactIndex != contactSize) {
                                                        count++
                                                    } else {
                                                        commandQueue.offer(v0_2.o().buildContactsPacket(byteArray!!))
                                                        byteArray = ByteArray(0)
                                                        count = 1
                                                    }
                                                } else {
                                                    commandQueue.offer(v0_2.o().buildContactCommand(deviceContact))
                                                }
                                                l++
                                            }
                                        }
                                        contactMap.remove(letter.toString())
                                    }
                                }
                            }

                            // 其余非#开头的分组
                            for (remainingKey in contactMap.keys) {
                                if (remainingKey.startsWith("#", ignoreCase = false)) {
                                    continue
                                }
                                val namePinyinGroup = contactMap.get(remainingKey)
                                    ?.sortedWith(RankingComparator(17))

                                if (namePinyinGroup != null) {
                                    var l = 0
                                    for (contact in namePinyinGroup) {
                                        val deviceContact = DeviceContacts()
                                        deviceContact.total = contactSize
                                        contactIndex++
                                        deviceContact.index = contactIndex
                                        deviceContact.name = contact.contactName
                                        deviceContact.phoneNum = contact.contactPhone
                                        // The group name comes from the first character of the
                                        // contact's own name rather than from the map key. An
                                        // empty name gives an empty group name.
                                        deviceContact.groupName =
                                            if (!contact.contactName.isNullOrEmpty()) contact.contactName!![0].toString() else ""
                                        deviceContact.groupId = l
                                        if (packageSize != 0) {
                                            v0_2.o()
                                            val contactData = BleCommandBuilder.encodeContact(deviceContact)
                                            byteArray = Arrays.copyOf(
                                                byteArray,
                                                byteArray!!.size + contactData.size
                                            )
                                            System.arraycopy(contactData, 0, byteArray, byteArray!!.size - contactData.size, contactData.size)
                                            if (count < packageSize && contactIndex != contactSize) {
                                                count++
                                            } else {
                                                commandQueue.offer(v0_2.o().buildContactsPacket(byteArray!!))
                                                byteArray = ByteArray(0)
                                                count = 1
                                            }
                                        } else {
                                            commandQueue.offer(v0_2.o().buildContactCommand(deviceContact))
                                        }
                                        l++
                                    }
                                }
                            }
                            // The "#" group is sent last, in the order its contacts were added,
                            // with groupName "#".
                            if (contactMap.containsKey("#")) {
                                val hashContacts = contactMap["#"]
                                if (hashContacts != null) {
                                    var l = 0
                                    for (contact in hashContacts) {
                                        val deviceContact = DeviceContacts()
                                        deviceContact.total = contactSize
                                        contactIndex++
                                        deviceContact.index = contactIndex
                                        deviceContact.name = contact.contactName
                                        deviceContact.phoneNum = contact.contactPhone
                                        deviceContact.groupName = "#"
                                        deviceContact.groupId = l
                                        if (packageSize != 0) {
                                            v0_2.o()
                                            val contactData = BleCommandBuilder.encodeContact(deviceContact)
                                            byteArray = Arrays.copyOf(byteArray, byteArray!!.size + contactData.size)
                                            System.arraycopy(contactData, 0, byteArray, byteArray!!.size - contactData.size, contactData.size)
                                            if (count < packageSize && contactIndex != contactSize) {
                                                count++
                                            } else {
                                                commandQueue.offer(v0_2.o().buildContactsPacket(byteArray!!))
                                                byteArray = ByteArray(0)
                                                count = 1
                                            }
                                        } else {
                                            commandQueue.offer(v0_2.o().buildContactCommand(deviceContact))
                                        }
                                        l++
                                    }
                                }
                            }
                        } else {
                            // When the total is 0, a single command built from null is queued
                            // instead of any contacts.
                            commandQueue.offer(v0_2.o().buildContactCommand(null))
                        }
                        // Starts draining the queue built above, in both the filled and the empty
                        // case.
                        manager.sendNextContact()

                    } else if (manager is FitCloudWatchManager) {
                        // At most the first 10 contacts are converted and sent.
                        val size = Math.min(10, contacts.size)
                        val wristbandContacts = ArrayList<WristbandContacts>()
                        for (index in 0 until size) {
                            val contactBean = contacts.get(index)
                            wristbandContacts.add(
                                WristbandContacts.create(contactBean.contactName, contactBean.contactPhone)
                            )
                        }
                        for (wristbandContact in wristbandContacts) {
                            v0_2.g(
                                "联系人信息 ：" + wristbandContact?.name + ", " + wristbandContact?.number
                            )
                        }
                        // The converted list goes out in one call. Completion and failure are
                        // handled by the subscribe callbacks, and failures are routed with
                        // ActionDispatcher.contactSendFailure.
                        manager.wristbandManager.setContactsList(wristbandContacts)
                            .subscribe(CompletionAction(27), IndexedConsumer(11, ActionDispatcher.contactSendFailure))

                    } else if (manager is WatchDialManager) {
                        val deviceContacts = ArrayList<com.zhapp.ble.bean.ContactBean>()
                        // subList caps the list at 10 entries, so 14 contacts send only the first
                        // 10.
                        for (contact in contacts.subList(0, Math.min(contacts.size, 10))) {
                            val deviceBean = com.zhapp.ble.bean.ContactBean()
                            deviceBean.contacts_name = contact.contactName
                            deviceBean.contacts_number = contact.contactPhone
                            deviceContacts.add(deviceBean)
                        }
                        ControlBleTools.getInstance().setContactList(deviceContacts, null)
                    }
                    // The emergency-contact step runs after whichever device branch matched, and
                    // only when the "sos_contact" preference is true.
                    if (SpUtils.getBoolean(
                            "sos_contact",
                            false
                        )
                    ) {
                        if (contacts.size > 0) {
                            // Only contacts with a non-null firstName qualify, and only the first
                            // of them is sent.
                            val sosContactList = ArrayList<ContactBean>()
                            for (contactInfo in contacts) {
                                if (contactInfo.firstName != null) {
                                    sosContactList.add(contactInfo)
                                }
                            }
                            if (sosContactList.isNotEmpty()) {
                                val info = sosContactList.first()
                                val syncManager = v0_2.q()
                                val contactName = info.contactName
                                val contactPhone = info.contactPhone
                                v0_2.g("发本地紧急联系人号码：" + contactName + "  " + contactPhone)
                                val builder = v0_2.o()
                                // A null name sends the command with no payload. Otherwise the
                                // payload carries the number followed by the name.
                                val command = if (contactName != null) {
                                    AppLog.debug("contactsName = " + contactName)
                                    AppLog.debug("contactsNumber = " + contactPhone)
                                    val nameBytes = ByteUtils.stringToBytes(contactName)
                                    val numberBytes = ByteUtils.stringToBytes(contactPhone)
                                    AppLog.debug("name = " + contactName.length)
                                    AppLog.debug("number = " + contactPhone!!.length)
                                    AppLog.debug("name = " + ByteUtils.toHexString(nameBytes))
                                    AppLog.debug("number = " + ByteUtils.toHexString(numberBytes))
                                    // 号码长度 + 号码 + 名字长度 + 名字
                                    val data = ByteArray(nameBytes.size + 2 + numberBytes.size)
                                    // Each length is masked to its low byte, so a part of 300
                                    // bytes gets a length byte of 44.
                                    data[0] = (numberBytes.size and 0xff).toByte()
                                    System.arraycopy(numberBytes, 0, data, 1, numberBytes.size)
                                    // The name's length byte goes right after the number bytes. A
                                    // 3-byte number and a 2-byte name give 7 bytes: 3 at index 0,
                                    // the number at 1 to 3, 2 at index 4 and the name at 5 and 6.
                                    val nameLengthIndex = numberBytes.size + 1
                                    data[nameLengthIndex] = (nameBytes.size and 0xff).toByte()
                                    System.arraycopy(nameBytes, 0, data, nameLengthIndex + 1, nameBytes.size)
                                    builder.buildCommand((-93).toByte(), 5.toByte(), data)
                                } else {
                                    builder.buildCommand((-93).toByte(), 5.toByte())
                                }
                                syncManager.sendCommand(command)
                            } else {
                                // When no contact has a firstName, a delete command is sent
                                // instead of a contact.
                                val syncManager = v0_2.q()
                                v0_2.g("删除本地紧急联系人")
                                syncManager.sendCommand(v0_2.o().buildCommand((-93).toByte(), 3.toByte()))
                            }
                            // Logs the selected emergency contacts, which may be an empty list.
                            FitCloudHelper.logArrayList("isSOSContactNumber￥", sosContactList)
                        } else {
                            // An empty contact list also sends the delete command, so saving with
                            // no contacts while the preference is on clears the device's emergency
                            // contact.
                            val syncManager = v0_2.q()
                            v0_2.g("删除本地紧急联系人")
                            syncManager.sendCommand(v0_2.o().buildCommand((-93).toByte(), 3.toByte()))
                        }
                    }

                    // The activity closes after every accepted save, including when a device push
                    // failed and was only logged.
                    activity.finish()
                } else {
                    // Shows the limit message with "%s" replaced by maxContacts, so a limit of 20
                    // puts 20 in the text.
                    activity.showToast(
                        activity.getString(StringRes.cantact_max_tip)
                            .replace("%s", activity.maxContacts.toString())
                    )
                }
            }
        }
    }
}
