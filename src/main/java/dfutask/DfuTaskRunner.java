package dfutask;

import com.realsil.sdk.dfu.DfuException;

import java.io.File;

/**
 * Stand-in for the Realsil DFU library's firmware loader. It checks that the firmware file is
 * there; with no device connected nothing is sent.
 */
public final class DfuTaskRunner {

    private DfuTaskRunner() {
    }

    public static void start(DfuTaskParamsBuilder.Params params) {
        if (params.filePath == null || !new File(params.filePath).isFile()) {
            throw new DfuException("firmware file not found: " + params.filePath);
        }
    }
}
