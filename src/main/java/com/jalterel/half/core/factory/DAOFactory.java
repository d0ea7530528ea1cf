/*
 * Looks up a DAO bean by prefixing the identifier with "dao_", e.g. "x" becomes "dao_x".
 */
package com.jalterel.half.core.factory;

import com.jalterel.half.core.spring.HalfBeanFactory;

public class DAOFactory {

 public static Object getDAOImpl(String daoIdentifier) {
     return HalfBeanFactory.getBean("dao_" + daoIdentifier);
    }  
}
