// Stand-in for the watch SDK's listener of stored ECG records.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.EcgDetectResult;
import com.veepoo.protocol.model.datas.EcgDiagnosis;
import java.util.List;

public interface IECGReadDataListener {
    void readDataFinish(List<EcgDetectResult> ecgDetectResults);
    void readDiagnosisDataFinish(List<EcgDiagnosis> ecgDiagnoses);
}
