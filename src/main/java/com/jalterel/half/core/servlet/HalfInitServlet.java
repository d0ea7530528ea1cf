/*
 * Runs the application's start-up sequence when the container initialises this servlet. It reuses
 * or creates a GlobalStore bound in JNDI and loads application properties from the
 * "applicationproperties" init parameter. It then builds the Hibernate session factory, Spring
 * context, validation objects, jobs and security parameters in that order. Help desk and sub menu
 * failures are printed and do not stop start-up. Label, menu and Lov maps are built only when not
 * already present.
 */
package com.jalterel.half.core.servlet;

import com.jalterel.global.GlobalStore;
import com.jalterel.half.core.factory.HalfI18nFactory;
import com.jalterel.half.core.factory.HalfJobFactory;
import com.jalterel.half.core.factory.HalosSubMenuConfig;
import com.jalterel.half.core.factory.HelpDeskConfiguration;
import com.jalterel.half.core.factory.LovFactory;
import com.jalterel.half.core.factory.MenuFactory;
import com.jalterel.half.core.factory.SecurityFactory;
import com.jalterel.half.core.spring.HalfApplicationContextHelper;
import com.jalterel.half.core.util.ApplicationProperty;
import com.jalterel.half.core.util.HalfCoreConstants;
import com.jalterel.half.core.util.HalfGlobalData;
import com.jalterel.half.core.util.HibernateUtil;
import com.jalterel.half.core.util.JNDIUtil;
import com.jalterel.half.core.util.ValidationConfiguration;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServlet;

/**
 * This class initialises the application wide data at startup: application
 * properties, Hibernate session factory, Spring context, validation details,
 * jobs, security parameters, help desk and sub menu configuration, i18n
 * labels, context menus and Lov data.
 */
public class HalfInitServlet extends HttpServlet {

	public void init(final ServletConfig config) {

		GlobalStore globalStore = null;
		// Looking up first keeps a store already bound in JNDI instead of replacing it.
		globalStore = (GlobalStore) JNDIUtil.lookup(HalfCoreConstants.HALF_GLOBAL_DATA_JNDI);
		if (globalStore == null) {
			globalStore = new GlobalStore();
			JNDIUtil.bind(HalfCoreConstants.HALF_GLOBAL_DATA_JNDI, globalStore);
		}
		ApplicationProperty.initProperty(config.getInitParameter("applicationproperties"));

		HibernateUtil.createSessionFactory();

		HalfApplicationContextHelper.loadApplicationContext();

		ValidationConfiguration.loadValidationObjects();

		HalfJobFactory.initJobs();

		SecurityFactory.initSecurityParam();

		try {
			HelpDeskConfiguration.generateHelpdeskObjects();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		try {
			HalosSubMenuConfig.loadSubMenuObjects1();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		// Each map is built only when it is null, so a map that is already populated is kept as it
		// is.
		if (HalfGlobalData.getI18nLabelMap() == null) {
			HalfI18nFactory.initLabelMap();
		}

		if (HalfGlobalData.getContextMenuMap() == null) {
			MenuFactory.initMenu();
		}

		globalStore.setGlobalLastModified(null);

		if (HalfGlobalData.getLovMap() == null) {
			LovFactory.initLov();
		}
	}
}
