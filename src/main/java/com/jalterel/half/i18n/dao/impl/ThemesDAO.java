/*
 * Reads theme rows through a Hibernate Criteria query on the session supplied by BaseI18nDAO,
 * sorted ascending by theme name and filtered by status when one is given.
 */
package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.i18n.dao.IThemesDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;
import com.jalterel.half.i18n.entities.ThemesEntity;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class ThemesDAO extends BaseI18nDAO implements IThemesDAO {

	public ThemesDAO() {

	}

	public List<ThemesEntity> getThemes(String status) {
		Criteria crt;
		List<ThemesEntity> themes = null;

		try {

			crt = this.getSession().createCriteria(ThemesEntity.class);
			// A blank or all-space status adds no filter, so every theme comes back. A null status
			// throws here and ends in the catch below.
			if (!status.trim().equals("")) {
				crt.add(Restrictions.eq("status", status));
			}

			crt.addOrder(Order.asc("themename"));

			themes = new ArrayList<ThemesEntity>(crt.list());

		} catch (Exception e) {
			// Any failure is only printed, so the method returns null rather than an empty list.
			e.printStackTrace();
		}

		return themes;

	}

}
