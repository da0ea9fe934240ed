// Stand-in for the JieLi RCSP data handler of older firmware: no data arrives.
package com.jieli.jl_rcsp.tool.datahandles;

import com.jieli.jl_rcsp.model.DataInfo;
import com.jieli.jl_rcsp.model.base.BaseError;

public class DataHandlerOld {
    public static void b(DataHandlerOld handler, DataInfo data, BaseError error) {
    }
}
