/*
 * Shared base for the i18n DAOs; it adds nothing to HalfBaseDAO.
 */
package com.jalterel.half.i18n.dao.base;

import com.jalterel.half.core.dao.HalfBaseDAO;

public class BaseI18nDAO extends HalfBaseDAO {

}
