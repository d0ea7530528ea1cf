/*
 * Looks up an API bean by prefixing the identifier with "api_", e.g. "core1.i18n" becomes
 * "api_core1.i18n".
 */
package com.jalterel.half.core.factory;

import com.jalterel.half.core.spring.HalfBeanFactory;

public class APIFactory {

   public static Object getAPIImpl(String apiIdentifier) {
       return HalfBeanFactory.getBean("api_" + apiIdentifier);
   } 
}
