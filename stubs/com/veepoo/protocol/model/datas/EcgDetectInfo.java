// Stand-in for the watch SDK's ECG measurement info.
package com.veepoo.protocol.model.datas;

public class EcgDetectInfo {
}
