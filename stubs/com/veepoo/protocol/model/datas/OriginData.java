// Stand-in for the watch SDK's five-minute health record.
package com.veepoo.protocol.model.datas;

public class OriginData {
}
