package com.bumptech.glide;

import android.Manifest;

import java.util.ArrayList;

public final class c {
    private c() {
    }

    // The permissions asked for while a watch is connected: the same four that are asked one at
    // a time while disconnected, all at once.
    public static ArrayList<String> Q() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.BLUETOOTH);
        permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
        return permissions;
    }
}
