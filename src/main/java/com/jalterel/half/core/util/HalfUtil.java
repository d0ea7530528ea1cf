/*
 * Configures java.util.logging once, when the class loads: a FileHandler is attached to the logger
 * named by the appname property, which is the root logger "" when appname is unset. The handler's
 * level comes from the loglevel property. getLogger then makes any requested logger a child of
 * that application logger, so its records reach the same file. If the handler cannot be created,
 * the exception is wrapped and class initialization fails.
 */
package com.jalterel.half.core.util;

import com.jalterel.half.core.exception.HalfSystemException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HalfUtil {
	
	static {
		// Keys are upper-case level names, and the loglevel value is upper-cased before lookup, so
		// "fine" and "FINE" select the same level.
		Map levelMap = new HashMap(){
			{
				put("ALL", Level.ALL);
				put("CONFIG", Level.CONFIG);
				put("FINE", Level.FINE);
				put("FINER", Level.FINER);
				put("FINEST", Level.FINEST);
				put("INFO", Level.INFO);
				put("OFF", Level.OFF);
				put("SEVERE", Level.SEVERE);
				put("WARNING", Level.WARNING);
			}
		}
		
		;
		FileHandler handler = null;
		try {
			// The logfile property is used only when it is set and non-empty; otherwise the log
			// goes to the fixed path c:/halflog.log.
			if((ApplicationProperty.getStringValue("logfile")!= null) && !(ApplicationProperty.getStringValue("logfile").equals("")))
				handler = new FileHandler(ApplicationProperty.getStringValue("logfile"));
			else
				handler = new FileHandler("c:/halflog.log");
			String appName = ApplicationProperty.getStringValue("appname");
			if(appName == null)
				appName = "";
			String logLevel = ApplicationProperty.getStringValue("loglevel");
			// A missing or empty loglevel falls back to SEVERE, so by default only severe records
			// are written to the file.
			if(logLevel == null || logLevel.equals("")){
				logLevel = "SEVERE";
			}
			handler.setLevel((Level)levelMap.get(logLevel.toUpperCase()));
			Logger.getLogger(appName).addHandler(handler);
		} catch (SecurityException e) {
			throw new HalfSystemException("Security Exception", e);
		} catch (IOException e) {
			throw new HalfSystemException("IO Exception", e);
		}
    	
	}
	

	public static Logger getLogger(String loggerName){

		Logger logger = null;
		Logger rootLogger = null;
		try {
			try{
				String appName = ApplicationProperty.getStringValue("appname");
				if(appName == null)
					appName = "";
				rootLogger = Logger.getLogger(appName);
				logger = Logger.getLogger(loggerName);
				// Setting the parent explicitly sends this logger's records to the application
				// logger's file handler, whatever its dotted name is.
				logger.setParent(rootLogger);
				
			}catch(Exception e){
				throw new HalfSystemException("Exception", e);
			}
			return logger;
		} catch(Throwable e){
			return logger;
		}
	}
	
}
