/*
 * Contract for building a HalfExecutionContext from a wrapped request; the shown implementation
 * derives it from the current Struts action.
 */
package com.jalterel.half.components.ui.util;

import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.security.api.dto.HalfExecutionContext;

public interface IExecutionContextUtil {
    
    /**
     * @param request
     * @return the execution context
     */
    public HalfExecutionContext getHalfExecutionContextVal(IHalfRequestWrapper request);
}
