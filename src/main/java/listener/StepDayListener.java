package listener;

import com.crrepa.ble.conn.listener.CRPStepsCategoryListener;

/** The CRP watch manager's listener for a day's step categories; the manager registers none yet. */
public final class StepDayListener implements CRPStepsCategoryListener {
}
