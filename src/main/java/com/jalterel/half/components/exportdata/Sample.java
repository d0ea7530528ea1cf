/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalterel.half.components.exportdata;

public class Sample {
}
