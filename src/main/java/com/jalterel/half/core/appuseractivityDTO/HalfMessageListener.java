/*
 * Declares an empty class with no fields or methods.
 */
package com.jalterel.half.core.appuseractivityDTO;

public class HalfMessageListener {

}
