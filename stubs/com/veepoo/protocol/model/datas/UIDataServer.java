// Stand-in for the watch SDK's server watch-face slot info of a watch.
package com.veepoo.protocol.model.datas;

public class UIDataServer {
}
