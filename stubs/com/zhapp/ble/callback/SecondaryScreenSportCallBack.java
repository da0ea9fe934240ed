// Stand-in for the ZH watch SDK's phone-led sport callback; only its stop error codes are used.
package com.zhapp.ble.callback;

public interface SecondaryScreenSportCallBack {
    enum StopErrorCode {
        SPORT_DURATION_NO_METTING;

        public int getCode() {
            return ordinal();
        }
    }
}
