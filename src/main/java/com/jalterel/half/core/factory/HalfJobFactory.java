/*
 * Reads job definitions from the classpath and schedules them with Quartz. A global properties
 * file lists path prefixes, and each prefix's job-mapping.xml lists jobs with a class name, a job
 * name, an optional HH:MM start time and a repeat interval. Each job gets a SimpleTrigger named
 * after the job plus ".trigger", which fires once or repeats without end. Any failure ends the run
 * as a HalfSystemException.
 */
package com.jalterel.half.core.factory;

import com.jalterel.half.core.exception.HalfSystemException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Properties;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerFactory;
import org.quartz.SimpleTrigger;
import org.quartz.impl.StdSchedulerFactory;

public class HalfJobFactory {

    /**
     * A missing props file schedules nothing. Any parse, class-loading or scheduling error ends
     * the method with a HalfSystemException, and jobs scheduled before the error stay scheduled.
     */
    public static void initJobs()  {

        InputStream ips = null, ips1 = null;

        try {
            SAXReader reader = new SAXReader();
            Document doc;
            Element rootel, childel;

            ips = HalfJobFactory.class.getResourceAsStream("/global-map/job-mappings.props");

	        if (ips != null) {
	            Properties props = new Properties();
	            props.load(ips);
	
	            // Properties keys come in no set order, so mapping files are processed in no
	            // particular order.
	            Enumeration<Object> enumprops = props.keys();
	            String propskey, propsvalue;
	            Class jobClass;
	            String jobName, triggerName, startTime, timeParts[];
	            SimpleTrigger st = null;
	            
	            while (enumprops.hasMoreElements()) {
	                propskey = (String) enumprops.nextElement();
	                propsvalue = props.getProperty(propskey);
	                // The property value is used as a raw path prefix: the value "jobs/" resolves
	                // to "/jobs/job-mapping.xml". A prefix with no mapping file is skipped.
	                ips1 = HalfJobFactory.class.getResourceAsStream("/" + propsvalue + "job-mapping.xml");
	
		            if (ips1 != null) {
		                doc = reader.read(ips1);
		                rootel = doc.getRootElement();
		
		                // Each child of the root element is one job. Class.forName and
		                // Long.parseLong run outside the inner try, so an unknown class, or a
		                // missing or non-numeric repeatinterval (elementTextTrim gives null for a
		                // missing element), goes straight to the outer catch.
		                for (Iterator it = rootel.elementIterator(); it.hasNext(); ) {
		                    childel = (Element) it.next();
		                    jobClass = Class.forName(childel.elementTextTrim("classname"));
		
		                    long repeatinterval = Long.parseLong(childel.elementTextTrim("repeatinterval"));
		                    jobName = childel.elementTextTrim("jobname");
		                    startTime = childel.elementTextTrim("time");
		                    triggerName = jobName + ".trigger";
		
		                    try {
		                    	// With no time given, the trigger starts now.
		                    	Date dt = new Date();	//default
		                    	if (startTime != null && !startTime.equals("")) {
			                    	// The time needs at least two colon-separated parts, or the
			                    	// ArrayIndexOutOfBoundsException is wrapped below.
			                    	timeParts = startTime.split(":");
			                    	Calendar cal = new GregorianCalendar();
			                    	// HOUR with AM_PM set to AM resolves leniently, so "14:30" gives
			                    	// 14:30. Seconds and milliseconds keep their current values.
			                    	cal.set(Calendar.HOUR, Integer.parseInt(timeParts[0]));
			                    	cal.set(Calendar.MINUTE, Integer.parseInt(timeParts[1]));
			                    	cal.set(Calendar.AM_PM, Calendar.AM);
			                    	
			                    	// time already passed today: start tomorrow
			                    	if(cal.compareTo(new GregorianCalendar()) < 1) {
			                    		// compareTo < 1 also treats an exactly equal time as
			                    		// passed. The calendar is lenient, so adding a day on the
			                    		// last day of a month rolls over, e.g. 31 January becomes
			                    		// 1 February.
			                    		cal.set(Calendar.DATE, cal.get(Calendar.DATE)+1);
			                    	}
			                    	
			                    	dt = cal.getTime();
		                    	}
		                        SchedulerFactory sf = new org.quartz.impl.StdSchedulerFactory();
		                        Scheduler sched = sf.getScheduler();
		                        // The scheduler is started before the job is added, so a trigger
		                        // whose start time is now can fire as soon as it is scheduled.
		                        sched.start();
		
		                        JobDetail jd = new JobDetail(jobName, "DEFAULT", jobClass);
		
		                        // A repeatinterval of 0 fires once at dt. Any other value repeats
		                        // every repeatinterval milliseconds with no end time, e.g. 60000
		                        // runs every minute from dt.
		                        if(repeatinterval == 0) {
		 		                    st = new SimpleTrigger(triggerName, "DEFAULT", dt);
		                        } else {
		                            st = new SimpleTrigger(triggerName, "DEFAULT", dt, null, SimpleTrigger.REPEAT_INDEFINITELY, repeatinterval);
		                        }
		
		                        // Jobs and triggers share the DEFAULT group, so two entries with
		                        // the same jobname collide and the second scheduleJob fails.
		                        sched.scheduleJob(jd, st);
		                    } catch (Exception e) {
		                        // This exception is caught again by the outer catch and wrapped a
		                        // second time.
		                        throw new HalfSystemException("Exception", e);
		                    }	                
		                }
		                // Closes each mapping file after all its jobs are scheduled; on an error,
		                // the finally block closes the stream that was open at that point.
		                ips1.close();
		            } // if(ips1 != null) ---
	            } // while loop ---
	        }
        } catch (Exception e) {
            e.printStackTrace();
            throw new HalfSystemException("Exception", e);
        } finally {
            try {
                if(ips!=null)
                    ips.close();

                if(ips1!=null)
                    ips1.close();
            } catch (IOException e) {
                throw new HalfSystemException("IO Exception", e);
            }
        }

    } // initJobs() ---  
}
