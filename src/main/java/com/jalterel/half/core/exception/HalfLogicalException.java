/*
 * Declares a checked exception type that adds no fields, constructors or methods of its own.
 */
package com.jalterel.half.core.exception;

public class HalfLogicalException extends Exception {

}
