// Stand-in for the watch SDK's sleep record.
package com.veepoo.protocol.model.datas;

public class SleepData {
}
