// Stand-in for the JieLi bitmap converter's listener.
package com.jieli.bmp_convert;

public interface OnConvertListener {
}
