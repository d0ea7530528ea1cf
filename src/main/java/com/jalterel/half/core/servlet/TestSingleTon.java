/*
 * Holds one eagerly created instance, reachable only through getInstance.
 */
package com.jalterel.half.core.servlet;

public class TestSingleTon 
{
	private static TestSingleTon instance = new TestSingleTon();
	private TestSingleTon(){}
	public static TestSingleTon getInstance()
	{
		return instance;
	}
	
}
