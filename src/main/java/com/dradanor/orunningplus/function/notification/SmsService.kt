/*
 * Handles the SMS-received broadcast. Each PDU in the intent is parsed and its body appended to
 * one buffer, and its sender is resolved to a contact name and saved in preferences. After every
 * part is read, a background thread runs UiUpdateTask with code 7, the shared sender ref and the
 * joined text.
 */
package com.dradanor.orunningplus.function.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.function.main.startSport.UiUpdateTask
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import kotlin.jvm.internal.Ref

class SmsService : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && intent.action == "android.provider.Telephony.SMS_RECEIVED") {

            val messges = StringBuilder()
            val sender = Ref.ObjectRef<String?>()

            // A missing pdus extra leaves smsList null, so nothing is parsed and no thread starts.
            val smsList = intent.extras?.get("pdus") as Array<Any>?
            smsList?.let {

                smsList.forEach {//一个短信在接收中可能被拆成多个部分发送，一个部分就是一个pdu
                    val sms = SmsMessage.createFromPdu(it as ByteArray)

                    /* 获取短信内容 */
                    val content = sms.messageBody
                    messges.append(content)
                    v0_2.g("短信接受：$content")
                    /* 获取短信发送者的号码 */
                    sender.element = sms.originatingAddress

                    // The raw address is replaced by the contact lookup result; with several
                    // parts, the sender ends as the last part's value.
                    sender.element = SportUtils.getContactName(context, sms.originatingAddress)
                    SpUtils.putString("${sender.element}", "first_sender")
                    if (SpUtils.getBoolean("SMS_REPLY", false)) {
                        if (SportUtils.getContactName(context, sender.element) == null) {
                            // 发送者不在联系人中
                        }
                    }
                    v0_2.g("SmsService  sender" + SpUtils.getBoolean("SMS_REPLY", false) + "  " + sender.element + "++" + sms.originatingAddress + "++" + SportUtils.getContactName(context, sender.element))
                    v0_2.g("SmsService  content  $messges")
                }
                // Runs once per broadcast after the loop, so the task gets the full joined text
                // rather than a single part.
                Thread(UiUpdateTask(7, sender, messges)).start()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
