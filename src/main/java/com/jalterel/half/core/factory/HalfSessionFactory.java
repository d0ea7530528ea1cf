/*
 * Builds Hibernate SessionFactory objects and hands out their current sessions by database key.
 * initHbm gathers mapping resource names from hbm-list.xml files under the prefixes listed in a
 * global properties file. It builds the default factory from config/db/hibernate.cfg.xml, then
 * calls processExternalDB, which repeats the same steps with file names prefixed by the
 * external_db application property. Factories are kept in a static map keyed by FELIX_DEFAULT_DB
 * or the external name, so initHbm must run before either getCurrentSession overload.
 */
package com.jalterel.half.core.factory;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.core.util.ApplicationProperty;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class HalfSessionFactory {

    private static SessionFactory sessionFactory;
    /**
     * Holds every built SessionFactory keyed by database name; it is a plain HashMap written only
     * from the init methods.
     */
    private static HashMap sessionMap = new HashMap();
    private static final String DEFAULT_DB = "FELIX_DEFAULT_DB";

    /**
     * Returns null for a key that was never registered, which makes both getCurrentSession
     * overloads throw a NullPointerException that their HibernateException catch does not wrap.
     */
    private static SessionFactory getSessionFactory(String key) {
        return (SessionFactory) sessionMap.get(key);
    }

    private static void addSessionFactory(String key, SessionFactory sessionFac) {
        sessionMap.put(key, sessionFac);
    }

    /**
     * Which session counts as current is decided by the current-session setting in the loaded
     * Hibernate configuration.
     */
    public static Session getCurrentSession() {
        try {
            return (Session) getSessionFactory(DEFAULT_DB).getCurrentSession();
        } catch (HibernateException e) {
            throw new HalfSystemException("Hibernate Exception", e);
        }
    }

    /**
     * The key is the external_db value registered by processExternalDB, e.g. "ext" when that
     * property is "ext".
     */
    public static Session getCurrentSession(String externalDB) {
        try {
            return (Session) getSessionFactory(externalDB).getCurrentSession();
        } catch (HibernateException e) {
            throw new HalfSystemException("Hibernate Exception", e);
        }
    }

    /**
     * Reading happens in a first try that turns only IO and XML errors into HalfSystemException.
     * Building happens in a second try that wraps any Throwable, including one from
     * processExternalDB, which so ends up wrapped twice.
     */
    public static void initHbm() {
        Properties properties = new Properties();
        ArrayList<String> hbmFiles = new ArrayList();
        try {
            InputStream is = HalfSessionFactory.class.getResourceAsStream("/global-map/hibernate-mappings.props");
            // For a missing file, getResourceAsStream gives null and load then throws a
            // NullPointerException, which neither catch below handles.
            properties.load(is);
            is.close();
            SAXReader reader = new SAXReader();
            Element root, child;
            Document property;
            Iterator it;
            String propkey, propvalue;

            Enumeration<Object> eprops = properties.keys();

            while (eprops.hasMoreElements()) {
                propkey = (String) eprops.nextElement();
                propvalue = properties.getProperty(propkey);
                is = HalfSessionFactory.class.getResourceAsStream("/" + propvalue + "hbm-list.xml");
                if (is != null) {
                    property = reader.read(is);
                    root = property.getRootElement();
                    it = root.elementIterator("file");
                    child = null;
                    while (it.hasNext()) {
                        child = (Element) it.next();
                        // Each file element's name attribute is a mapping resource path. Because
                        // keys come in no set order, mappings from different prefixes are added in
                        // no set order.
                        hbmFiles.add(child.attributeValue("name"));
                    }
                    is.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new HalfSystemException("IO Exception", e);
        } catch (DocumentException e) {
            e.printStackTrace();
            throw new HalfSystemException("DocumentException", e);
        }
        try {
            Configuration configuration = new Configuration();

            //This step just for internal database
            configuration.configure("config/db/hibernate.cfg.xml");
            Iterator it = hbmFiles.iterator();
            while (it.hasNext()) {
                configuration.addResource((String) it.next());
            }
            // The factory is built only after every mapping resource is added; a missing or
            // invalid resource fails the build, and no default factory is registered.
            addSessionFactory(DEFAULT_DB, configuration.buildSessionFactory());
            hbmFiles.clear();
            // Runs only after the default factory is registered, so a failure here leaves the
            // default database usable but still makes initHbm throw.
            processExternalDB();
        } catch (Throwable e) {
            e.printStackTrace();
            throw new HalfSystemException("Throwable", e);
        }
    }

    /**
     * Returns without effect when external_db is null or empty. With a value such as "ext", it
     * reads /global-map/ext-hibernate-mappings.props, each prefix's ext-hbm-list.xml and
     * config/db/ext-hibernate.cfg.xml, then registers the factory under "ext".
     */
    public static void processExternalDB() {
        Properties properties = new Properties();
        ArrayList<String> hbmFiles = new ArrayList();
        InputStream is;
        String externalDBName = ApplicationProperty.getStringValue("external_db");
        if (externalDBName == null || externalDBName.equals("")) {
            return;
        }
        try {
            is = HalfSessionFactory.class.getResourceAsStream("/global-map/" + externalDBName + "-" + "hibernate-mappings.props");
            // Unlike the per-prefix list files, this props file must exist: a null stream makes
            // load throw a NullPointerException.
            properties.load(is);
            is.close();
            SAXReader reader = new SAXReader();
            String propkey, propvalue;
            Document property;
            Element root, child;
            Iterator it;
            Enumeration<Object> eprops = properties.keys();

            while (eprops.hasMoreElements()) {
                propkey = (String) eprops.nextElement();
                propvalue = properties.getProperty(propkey);
                is = HalfSessionFactory.class.getResourceAsStream("/" + propvalue + externalDBName + "-" + "hbm-list.xml");
                if (is != null) {
                    property = reader.read(is);
                    root = property.getRootElement();
                    it = root.elementIterator("file");
                    child = null;
                    while (it.hasNext()) {
                        child = (Element) it.next();
                        hbmFiles.add(child.attributeValue("name"));
                    }
                    is.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new HalfSystemException("IO Exception", e);
        } catch (DocumentException e) {
            e.printStackTrace();
            throw new HalfSystemException("DocumentException", e);
        }
        try {
            Configuration configuration = new Configuration();
            //This step for configure external database
            configuration.configure("config/db/" + externalDBName + "-" + "hibernate.cfg.xml");
            Iterator it = hbmFiles.iterator();
            while (it.hasNext()) {
                configuration.addResource((String) it.next());
            }
            // Calling this again replaces the map entry for the same name with a new factory.
            addSessionFactory(externalDBName, configuration.buildSessionFactory());
            hbmFiles.clear();

        } catch (Throwable e) {
            e.printStackTrace();
            throw new HalfSystemException("Throwable", e);
        }
    }
}
