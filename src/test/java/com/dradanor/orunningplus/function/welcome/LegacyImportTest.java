/*
 * Inserts rows into the old database's tables, two into the steps table (flag false and true) and
 * one into the sleep table (flag false). It then starts InitUserInfoActivity and waits for the
 * import's end log line. The expected count of one row per table shows a flagged row is not taken,
 * and the end line shows every table was read through.
 */
package com.dradanor.orunningplus.function.welcome;

import static org.junit.Assert.assertTrue;

import com.dradanor.orunningplus.AppRunner;

import java.util.List;
import java.util.stream.Collectors;

import app.database.DaoManager;
import entity.SleepRecord;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The first-start pages hand the old osport.db tables over: rows not yet taken, every table to the end. */
@RunWith(AppRunner.class)
public class LegacyImportTest {
    private static SleepRecord row(boolean flag) {
        SleepRecord record = new SleepRecord();
        // The flag marks a row; only unflagged rows are expected in the counts below.
        record.flag = flag;
        return record;
    }

    @Test
    public void theOldTablesAreReadToTheEnd() throws InterruptedException {
        DaoManager old = DaoManager.getInstance(RuntimeEnvironment.getApplication());
        old.fitCloudStepsDao.insert(row(false));
        old.fitCloudStepsDao.insert(row(true));
        old.sleepDao.insert(row(false));
        Robolectric.buildActivity(InitUserInfoActivity.class).setup();
        List<String> log = null;
        // Polls the Slog tag up to 100 times, 50 ms apart, until the end message appears; the loop
        // only sleeps and never idles the looper, so the import has to finish on its own thread.
        for (int i = 0; i < 100 && (log == null || !log.contains("数据同步完成 end")); i++) {
            Thread.sleep(50);
            log = ShadowLog.getLogsForTag("Slog").stream().map(item -> item.msg).collect(Collectors.toList());
        }
        // The whole log is the failure message.
        assertTrue(log.toString(), log.contains("legacy FitCloud steps: 1 rows"));
        assertTrue(log.contains("legacy 2502 sleep: 1 rows"));
        assertTrue(log.contains("数据同步完成 end"));
    }
}
