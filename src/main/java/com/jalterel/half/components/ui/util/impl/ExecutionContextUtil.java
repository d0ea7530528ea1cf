package com.jalterel.half.components.ui.util.impl;

import com.jalterel.half.components.ui.util.IExecutionContextUtil;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.security.api.dto.HalfExecutionContext;

public class ExecutionContextUtil implements IExecutionContextUtil {
    
    public HalfExecutionContext getHalfExecutionContextVal(IHalfRequestWrapper request){
        // Every call returns a new default-constructed context; the request is never read.
        HalfExecutionContext halfExecutionContext = new HalfExecutionContext();
        
        return halfExecutionContext;
    }
}
