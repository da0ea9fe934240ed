// Stand-in for the CRP watch SDK's steps category listener (no app class implements methods of it yet).
package com.crrepa.ble.conn.listener;

public interface CRPStepsCategoryListener {
}
