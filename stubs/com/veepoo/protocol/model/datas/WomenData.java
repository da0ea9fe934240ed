// Stand-in for the watch SDK's answer to a women's health setting.
package com.veepoo.protocol.model.datas;

public class WomenData {
}
