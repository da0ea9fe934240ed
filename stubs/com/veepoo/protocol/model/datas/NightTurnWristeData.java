// Stand-in for the watch SDK's answer to a wrist-raise setting.
package com.veepoo.protocol.model.datas;

public class NightTurnWristeData {
}
