// Stand-in for the watch SDK's answer to a language setting.
package com.veepoo.protocol.model.datas;

public class LanguageData {
}
