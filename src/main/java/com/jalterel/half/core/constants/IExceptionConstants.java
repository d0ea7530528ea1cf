/*
 * Holds the fixed message texts for each kind of exception. Fields in an interface are implicitly
 * public, static and final, so the repeated modifiers change nothing.
 */
package com.jalterel.half.core.constants;

public interface IExceptionConstants {
	static final String MESSAGE_RUNTIMEEXCEPTION 		= 	"Runtime Exception";
	static final String MESSAGE_HIBERNATEEXCEPTION 		= 	"Hibernate Exception";
	static final String MESSAGE_SECURITYEXCEPTION 		= 	"Security Exception";
	static final String MESSAGE_IOEXCEPTION 		= 	"IO Exception";
	static final String MESSAGE_EXCEPTION 		= 	"Exception";
	static final String MESSAGE_DOCUMENTEXCEPTION 		= 	"DocumentException";
	static final String MESSAGE_THROWABLE 		= 	"Throwable";
	static final String MESSAGE_UIEXCEPTION 		= 	"UI Exception";

}
