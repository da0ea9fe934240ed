// Stand-in for the watch SDK's listener of the watch's classic Bluetooth link; its methods do nothing by default.
package com.veepoo.protocol.listener.data;

public interface IDeviceBTConnectionListener {
    void onDeviceBTConnecting();

    void onDeviceBTConnected();

    void onDeviceBTDisconnected();

    void onDeviceBTConnectTimeout();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onDeviceBTConnecting(IDeviceBTConnectionListener listener) {
        }

        public static void onDeviceBTConnected(IDeviceBTConnectionListener listener) {
        }

        public static void onDeviceBTDisconnected(IDeviceBTConnectionListener listener) {
        }

        public static void onDeviceBTConnectTimeout(IDeviceBTConnectionListener listener) {
        }
    }
}
