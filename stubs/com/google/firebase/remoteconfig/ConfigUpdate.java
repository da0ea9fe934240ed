// Stand-in for Firebase Remote Config's update notice; the stand-in config never sends one.
package com.google.firebase.remoteconfig;

public final class ConfigUpdate {
    private ConfigUpdate() {
    }
}
