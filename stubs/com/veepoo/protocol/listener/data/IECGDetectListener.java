// Stand-in for the watch SDK's listener of an ECG measurement.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.EcgDetectInfo;
import com.veepoo.protocol.model.datas.EcgDetectResult;
import com.veepoo.protocol.model.datas.EcgDetectState;
import com.veepoo.protocol.model.datas.EcgDiagnosis;

public interface IECGDetectListener {
    void onEcgDetectInfoChange(EcgDetectInfo ecgDetectInfo);
    void onEcgDetectStateChange(EcgDetectState ecgDetectState);
    void onEcgDetectResultChange(EcgDetectResult ecgDetectResult);
    void onEcgDetectDiagnosisChange(EcgDiagnosis ecgDiagnosis);
    void onEcgADCChange(int[] ecgData);
}
