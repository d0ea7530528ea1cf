package com.jalterel.half.core.util.json;

/**
 * The JSONString interface allows a toJSONString() method so that a class can change the behavior
 * 
 */
public interface JSONString {
    /**
     * The toJSONString method allows a class to produce its own JSON serialization.
     * 
     * @return A strictly syntactically correct JSON text.
     */
    String toJSONString();
}
