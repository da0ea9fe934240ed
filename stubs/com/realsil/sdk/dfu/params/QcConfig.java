// Stand-in for the Realsil DFU library's quality check settings (its shrunk field name kept).
package com.realsil.sdk.dfu.params;

public class QcConfig {
    public int a;
}
