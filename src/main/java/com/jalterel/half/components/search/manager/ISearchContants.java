package com.jalterel.half.components.search.manager;

/**
 * Search engine constants interface
 */
public interface ISearchContants {

    /**
     * Used by ruleMap <code>map</code> as key for equal
     */
    String EQUAL_KEY = "EQUALS";

    /**
     * Used by ruleMap <code>map</code> as key for like
     */
    String LIKE_KEY = "LIKE";
    /**
     * Used by ruleMap <code>map</code> as key for greater
     */
     String GREATER_KEY = "GREATER";
    /**
     * Used by ruleMap <code>map</code> as key for less
     */
     String LESS_KEY = "LESS";

    /**
     * Used by ruleMap <code>map</code> as value for equal
     */
    String EQUAL_VALUE = "=";
    /**
     * Used by ruleMap <code>map</code> as value for like
     */
     String LIKE_VALUE = "LIKE";

    /**
     * Used by ruleMap <code>map</code> as value for greater
     */
     String GREATER_VALUE = ">=";

    /**
     * Used by ruleMap <code>map</code> as value for less
     */
     String LESS_VALUE = "<=";

}
