/*
 * Declares an empty search interface that has no members.
 */
package com.jalterel.half.components.search.manager;

public interface BasicSearchDTO {


}
