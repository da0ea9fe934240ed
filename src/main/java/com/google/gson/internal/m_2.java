package com.google.gson.internal;

import java.io.Serializable;

/**
 * The app helper y0_2 under its shrunk type: m() builds a fresh collection for the JSON reader,
 * b(...) turns a value into bytes.
 */
public interface m_2 {
    Object m();

    byte[] b(Serializable encodedData);
}
