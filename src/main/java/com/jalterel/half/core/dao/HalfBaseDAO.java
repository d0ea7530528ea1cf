package com.jalterel.half.core.dao;

import com.jalterel.half.core.util.HalfCoreConstants;
import com.jalterel.half.core.util.HalfUtil;
import com.jalterel.half.core.util.JNDIUtil;

import java.math.BigInteger;
import java.util.List;
import java.util.logging.Logger;

import org.hibernate.LockMode;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Base for the DAOs in this package. It extends HibernateTemplate so subclasses reach the current
 * Hibernate session through getSession().
 */
public class HalfBaseDAO extends HibernateTemplate implements IHalfCommonDAO{
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		super.setSessionFactory(sessionFactory);
	}
	/**
	 * The factory is looked up through JNDI on every call, not taken from the one passed to
	 * setSessionFactory.
	 */
	public SessionFactory getSessionFactory() {
		SessionFactory sf = (SessionFactory)JNDIUtil.lookup(HalfCoreConstants.SESSION_FACTORY);
        return sf;
    }
	 
	//Generic methods

	public long getSequenceNextVal(String sequenceName) {
		// Reads the next value of the named database sequence from dual. The cast requires the
		// driver to return the value as a BigInteger.
		BigInteger value = (BigInteger) this.getSession().createSQLQuery(
				"select " + sequenceName + ".nextval from dual").uniqueResult();
		return value.longValue();
	}
	
	public static Logger getLogger(String strClassName) {
		return HalfUtil.getLogger(strClassName);
	}

	/**
	 * Attach a given transient instance to the session
	 * @param object - the idle transient instance
	 */
	    public void attachDirty(Object object) {

	        saveOrUpdate(object);
	    }

	/**
	 * Attach an idle instance to the session without checking for changes.
	 * @param object - the idle instance
	 */
	    public void attachClean(Object object) {

	        // LockMode.NONE reattaches the instance without a version check and without taking a
	        // database lock.
	        lock(object, LockMode.NONE);
	    }

	/**
	 * Retrieve an instance from the session. 
	 *    This method will automatically select the correct persistent object.
	 * @param entityName - the entity name of the object to retrieve
	 * @param id - the id of the object to retrieve
	 */

	  public Object findById(String entityName, long id) {

	        // Returns null when no row has this id. The boxed id type must match the mapped
	        // identifier type, which is why there are long, String and int overloads.
	        Object value = getSession().get(entityName, id);
	        return value;
	    }


	/**
	 * Retrieve an instance from the session. 
	 *    This method will automatically select the correct persistent object.
	 * @param entityName - the entity name of the object to retrieve
	 * @param id - the id of the object to retrieve
	 */

	  public Object findById(String entityName, String id) {

	        Object value = getSession().get(entityName, id);
	        return value;
	    }

	/**
	 * Retrieve an instance from the session. 
	 *    This method will automatically select the correct persistent object.
	 * @param entityName - the entity name of the object to retrieve
	 * @param id - the id of the object to retrieve
	 */

	  public Object findById(String entityName, int id) {

	        Object value = getSession().get(entityName, id);
	        return value;
	    }

	/**<p>
	 * This method will query a list of similar object with the same properties.
	 * Query a list of similar object with the same properties present at example.<br>
	 * </p><p>
	 * It must be noted that 'id' field is ignored for query.
	 * </p><p>
	 * For e.g., pass an example User Object with username as 'john.doe" -> 
	 * then this method will return a list of User Object "that has 'john.doe'" as username
	 * </p>
	 * @param className : the full path and name of the class name for the 
	 * 	hibernate object you are querying
	 * @param example : the example object that contains all the attributes  
	 * @return findByExample: an object list of that type
	 */

	public List findByExample(String className, Object example) {
	        // Example.create leaves out null-valued properties, so fields left null in the example
	        // do not narrow the result.
	        List findByExample = getSession().createCriteria(className).add(
	                Example.create(example)).list();
	        
	        return findByExample;
	    }
	
	
}
