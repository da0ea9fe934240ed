// Stand-in for the watch SDK's answer to a weather setting.
package com.veepoo.protocol.model.datas;

public class WeatherStatusData {
}
