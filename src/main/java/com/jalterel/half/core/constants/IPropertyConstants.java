/*
 * Names the configuration files, directories and XML tag or attribute keys that the framework
 * reads at startup. These cover property files, mapping XMLs, Hibernate, Spring and validation
 * context lists, job schedules, security and helpdesk settings. All the fields are implicitly
 * public static final.
 */
package com.jalterel.half.core.constants;

public interface IPropertyConstants {
	static final String LABEL_APPLICATIONPROPERTY	= "applicationproperties";
	static final String LABEL_LOGGING 	= "logfile";
	/**
	 * PATH_PROPERTY has both a leading and a trailing slash, while PATH_HIBERNATE_CONFIG has only
	 * a trailing one. A file name is appended to each directly.
	 */
	static final String PATH_PROPERTY 	=	"/global-map/"; 
	static final String PATH_HIBERNATE_CONFIG 	=	"config/db/"; 
	
	
	/**
	 * FILE_DEFAULT_LOG is an absolute path.
	 */
	static final String FILE_DEFAULT_LOG 	= "c:/halflog.log"; 
	
	/**
	 * These four .props files list the API, business, DAO and Hibernate mappings respectively.
	 */
	static final String FILE_API_PROPERTY 	=	"api-mappings.props";
	static final String FILE_BUSINESS_PROPERTY 	=	"business-mappings.props";
	static final String FILE_DAO_PROPERTY 	=	"dao-mappings.props";
	static final String FILE_HIBERNATE_PROPERTY 	=	"hibernate-mappings.props";
	
	/**
	 * Each mapping XML uses the attribute "id" as the key of its entries.
	 */
	static final String FILE_APIMAPPINGS 	=	"api-mapping.xml";
	static final String FILE_APIMAPPINGS_KEY 	=	"id";
	
	static final String FILE_BUSINESSMAPPINGS 	=	"business-mapping.xml";
	static final String FILE_BUSINESSMAPPINGS_KEY 	=	"id";
	
	static final String FILE_DAOMAPPINGS 	=	"dao-mapping.xml";
	static final String FILE_DAOMAPPINGS_KEY 	=	"id";	

	
	/**
	 * The list files name each entry with a "file" tag and a "name" key. The Spring context list
	 * below uses the same pair.
	 */
	static final String FILE_HBMLIST 	=	"hbm-list.xml";
	static final String FILE_HBMLIST_FILETAG 	=	"file";
	static final String PATH_HBMLIST_FILENAMETAG 	=	"name";
	
	static final String FILE_HIBERNATE_CONFIG	=	"hibernate.cfg.xml";
	
	static final String FILE_SPRING_CONTEXT   = "spring-contexts.props";
	static final String FILE_SPRINGCONTEXTLIST 	=	"springcontext-list.xml";
	static final String FILE_SPRINGCONTEXTLIST_FILETAG 	=	"file";
	static final String PATH_SPRINGCONTEXTLIST_FILENAMETAG 	=	"name";
	static final String FILE_JOB_PROPERTY 	= "job-mappings.props";

	static final String FILE_JOBMAPPINGS 	=	"job-mapping.xml";
	/**
	 * These keys read a job's class, repeat interval, name and start time from job-mapping.xml.
	 */
	static final String FILE_JOBMAPPINGS_CLASSKEY	= "classname";
	static final String FILE_JOBMAPPINGS_INTERVALKEY	= "repeatinterval";
	static final String FILE_JOBMAPPINGS_JOBNAMEKEY	= "jobname";
	static final String FILE_JOBM_START_TIME	= "time"; 
	
	static final String LOG_LEVEL	= "loglevel";
	static final String APPLICATION_NAME	= "appname";
	static final String FILE_ACTIVITYACTIONMAPPINGS	= "activity-action-mapping.xml";
	public static final String FILE_CONTEXTMENUS = "contextmenu.xml";
	
	static final String DEFAULT_DB 	= "FELIX_DEFAULT_DB"; 
	static final String FILE_VALIDATION_CONTEXT 	= "validation-contexts.props";
	static final String FILE_VALIDATIONCONTEXTLIST 	= "validationcontext-list.xml";
	static final String FILE_SECIRUTY_CONFIGURE = "security-configuration.props";
	static final String FILE_SECURITY_LIST = "sec-list.xml";
	static final  String FILE_HELPDESK_CONFIGURE  =  "helpdesk-configuration.props";
	static final String FILE_HELPDESK_LIST = "help-list.xml";

}
