// Stand-in for the Realsil DFU library's transfer speed report.
package com.realsil.sdk.dfu.model;

public class Throughput {
}
