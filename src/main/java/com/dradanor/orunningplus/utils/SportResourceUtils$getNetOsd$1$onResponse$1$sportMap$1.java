package com.dradanor.orunningplus.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** The type of the downloaded sport name table (sport type code to name) for Gson. */
public class SportResourceUtils$getNetOsd$1$onResponse$1$sportMap$1 extends TypeToken<HashMap<String, String>> {
}
