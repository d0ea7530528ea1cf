/*
 * Looks up a business bean by prefixing the identifier with "bo_", e.g. "x" becomes "bo_x".
 */
package com.jalterel.half.core.factory;

import com.jalterel.half.core.spring.HalfBeanFactory;

public class BusinessFactory {

    public static Object getBusinessImpl(String businessIdentifier) {
        return HalfBeanFactory.getBean("bo_" + businessIdentifier);
    }
    
}
