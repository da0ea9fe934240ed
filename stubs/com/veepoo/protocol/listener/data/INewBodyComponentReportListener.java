// Stand-in for the watch SDK's listener of new body composition records on the watch.
package com.veepoo.protocol.listener.data;

public interface INewBodyComponentReportListener {
    void onNewBodyComponentReport();
}
