// Stand-in for the watch SDK's ECG measurement result.
package com.veepoo.protocol.model.datas;

public class EcgDetectResult {
}
