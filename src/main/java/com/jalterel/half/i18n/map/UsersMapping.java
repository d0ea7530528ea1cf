/*
 * Declares a class with no members, so it offers no mapping methods.
 */
package com.jalterel.half.i18n.map;

public class UsersMapping {
        
}
