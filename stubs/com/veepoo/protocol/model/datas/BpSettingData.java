// Stand-in for the watch SDK's answer to a blood pressure setting.
package com.veepoo.protocol.model.datas;

public class BpSettingData {
}
