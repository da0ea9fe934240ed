// Stand-in for the watch SDK's ECG diagnosis.
package com.veepoo.protocol.model.datas;

public class EcgDiagnosis {
}
