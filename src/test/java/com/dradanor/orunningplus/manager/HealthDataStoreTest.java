package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertEquals;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.StepBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Synced records into the store and back out the way the screens read them. */
@RunWith(AppRunner.class)
public class HealthDataStoreTest {
    private static Date today(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 10);
        return c.getTime();
    }

    @Before
    public void bindDevice() {
        DeviceInfo device = new DeviceInfo();
        device.setBleAddress("AA:BB:CC:DD:EE:01");
        AppDataHolder.getInstance().saveDeviceInfo(device);
    }

    @Test
    public void hourlyStepsOfASyncAreReadBackForTheDay() {
        HealthDataStore.saveDailyStep(today(9), 500, 0.4f, 20f);
        HealthDataStore.saveDailyStep(today(10), 700, 0.5f, 30f);
        List<StepBean> hours = HealthDataStore.getStepsByDate(new Date(), true);
        assertEquals(2, hours.size());
    }
}
