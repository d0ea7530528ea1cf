/*
 * Fetches labels from the i18n API bean "api_core1.i18n" and stores them in HalfGlobalData as a
 * map of string maps.
 */
package com.jalterel.half.core.factory;

import com.jalterel.half.core.api.Ii18nAPI;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.util.HalfGlobalData;

import java.util.HashMap;

public class HalfI18nFactory {

	public static void initLabelMap() {
        
        HashMap<String, HashMap<String, String>> labelMap;
        Ii18nAPI i18nAPI;
        i18nAPI = (Ii18nAPI)HalfBeanFactory.getBean("api_core1.i18n");
        // The raw cast only checks that the result is a HashMap; the inner types are unchecked, so
        // wrong element types fail later, where the labels are read.
        labelMap = (HashMap) i18nAPI.getLabels();
        HalfGlobalData.setI18nLabelMap(labelMap);
    }
}
