// Stand-in for the watch SDK's custom settings read back from a watch.
package com.veepoo.protocol.model.settings;

public class CustomSettingData {
}
