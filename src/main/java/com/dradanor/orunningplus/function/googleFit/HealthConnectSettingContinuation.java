/*
 * Holds the suspended state of HealthConnectSettingActivity.checkAllPermissionsGranted. Resuming
 * stores the incoming result, flags the label and calls that function again with this object, so
 * it can continue from the step saved in label and the L$ fields.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class HealthConnectSettingContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    /**
     * The suspension step to resume from; the L$ fields keep the locals that must survive across
     * it.
     */
    int label;
    Object result;
    final HealthConnectSettingActivity this$0;

    public HealthConnectSettingContinuation(HealthConnectSettingActivity healthConnectSettingActivity, Continuation continuation) {
        super(continuation);
        this.this$0 = healthConnectSettingActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume with this continuation rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return HealthConnectSettingActivity.checkAllPermissionsGranted(this.this$0, this);
    }
}
