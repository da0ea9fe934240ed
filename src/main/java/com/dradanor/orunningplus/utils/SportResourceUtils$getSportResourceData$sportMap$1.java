package com.dradanor.orunningplus.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** The type of the stored sport name table (sport type code to name) for Gson. */
public class SportResourceUtils$getSportResourceData$sportMap$1 extends TypeToken<HashMap<String, String>> {
}
