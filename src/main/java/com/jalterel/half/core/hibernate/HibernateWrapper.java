package com.jalterel.half.core.hibernate;

import org.hibernate.Session;

/**
 * Holds the current Hibernate session in a static field.
 */
public class HibernateWrapper {
	 /**
	  * Static, so one session is shared by all threads; the last setter wins.
	  */
	 public static Session session12 = null;
	 public static void setCurrentSession(Session sessionf) {
	        session12 = sessionf;
	    }
}
