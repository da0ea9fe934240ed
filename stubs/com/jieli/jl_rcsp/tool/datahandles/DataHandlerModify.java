// Stand-in for the JieLi RCSP data handler: no data arrives.
package com.jieli.jl_rcsp.tool.datahandles;

import com.jieli.jl_rcsp.model.DataInfo;
import com.jieli.jl_rcsp.model.base.BaseError;

public class DataHandlerModify {
    public static void e(DataHandlerModify handler, DataInfo data, BaseError error) {
    }
}
