package com.jalterel.half.i18n.constants;

/**
 * This interface is to group all the constants involved in i18n bundle. 
 *
 */
public interface IHalfI18nConstants {

	/* 
	 * BundleName : Spring Bean configuration File Name.
	 */
	public final static String LIST_OF_VALUES		=	"halfi18n.lov";
	/**
	 * Bean names keep the "halfi18n." or "halfsecurity." prefix, while the *_DAO names below
	 * mostly do not.
	 */
	public final static String MESSAGE_RESOURCES	=	"halfi18n.messages";
	public final static String SECURITY_USER_API	=	"halfsecurity.user";
	public final static String CURRENCY				=	"halfi18n.currency";


	
	/**
	 * Listmaster. BeanName and DAOName
	 */
	public final static String LISTMASTER_BL = "halfi18n.listmaster";
	/**
	 * Short DAO names are in the same form as the "country" key that CurrencyFormatter passes to
	 * DAOFactory.getDAOImpl.
	 */
	public final static String LISTMASTER_DAO = "listmaster";
	
	
	/**
	 * Listvalue. BeanName and DAOName
	 */
	public final static String LISTVALUE_BL  = "halfi18n.listvalue";
	public final static String LISTVALUE_DAO = "listvalue";
	
	
	/**
	 * Country BeanName.
	 */
	public final static String COUNTRY = "halfi18n.country";
	
	/**
	 * Desc Master DAOName.
	 */
	public final static String DESCMASTER_DAO = "descmaster";
	

	/**
	 * Dynamic Descmaster. DAOName.
	 */
	public final static String DYN_DESCMASTER_DAO = "dyndescmaster";

	/**
	 * Themes. DAOName.
	 */
	public final static String THEMES_DAO = "halfi18n.themes";
	
	/**
	 * Language. BeanName And DAOName
	 */
	public final static String LANGUAGE = "halfi18n.language";
	/**
	 * The bean name takes the prefix and the DAO name does not, so the two are not
	 * interchangeable.
	 */
	public final static String LANGUAGE_DAO = "language";
	
	
	/**
	 * English language ID.
	 */
	public final static String LANGID_ENGLISH = "1";
	
	/**
	 * Arabic language ID
	 */
	public final static String LANGID_ARABIC = "2";
	
	/**
	 * BOOLEAN_TRUE : its value should match with Database entries.
	 */
	public final static String BOOLEAN_TRUE = "1";
	
	/**
	 * BOOLEAN_FALSE : its value should match with Database entries.
	 */
	public final static String BOOLEAN_FALSE = "0";
	
	/**
	 * Boolean value YES for status (easy to understand rather than 1/0)
	 */
	public final static String BOOLEAN_YES = "Yes";
	
	/**
	 * Boolean value NO for status (easy to understand rather than 1/0)
	 */
	public final static String BOOLEAN_NO= "No";

	/*
	 * lovstatus value in the database
	 */	
	public final static String STATUS_ACTIVE = "Active";
	/**
	 * List statuses are stored as full words, unlike THEMES_STATUS_ACTIVE, which is a single
	 * letter.
	 */
	public final static String STATUS_INACTIVE = "Inactive";
	
	
	/*
	 * ahthemes status value
	 */	
	public final static String THEMES_STATUS_ACTIVE = "A";
	


	/**
	 * Text direction labels are stored as full phrases, not codes.
	 */
	public final static String LtoR = "Left to Right";
	public final static String RtoL = "Right to Left";


	/**
	 * Lower-case one-letter flags, separate from BOOLEAN_YES and BOOLEAN_NO.
	 */
	public final static String Yes_Abbr = "y";
	public final static String No_Abbr = "n";

	/**
	 * company. DAOName.
	 */
	public final static String COMPANY_DAO = "company";
	
	
	
	/**
	 * COMPANY is the bean name and COMPANY_DAO is the DAO name for the same area.
	 */
	public final static String COMPANY     = "halfi18n.company";
	
	public final static String DESC_MASTER_API = "halfi18n.descmaster";

	/**
	 * LIST_MASTER_API has the same value as LISTMASTER_BL and LOV_DAO, so all three resolve to one
	 * name.
	 */
	public final static String LIST_MASTER_API = "halfi18n.listmaster";
	
	/**
	 * LIST_VALUE_API has the same value as LISTVALUE_BL and LIST_VALUES_DAO.
	 */
	public final static String LIST_VALUE_API = "halfi18n.listvalue";
	
	public final static String DYN_DESCMASTER_API = "halfi18n.dyndescmaster";

	/**
	 * THEMES_API has the same value as THEMES_DAO.
	 */
	public final static String THEMES_API = "halfi18n.themes";
	
	/**
	 * LOV_BL has the same value as LIST_OF_VALUES; change both together or they will name
	 * different beans.
	 */
	public final static String LOV_BL = "halfi18n.lov";
	
	/**
	 * listvalues. BeanName.
	 */
	public final static String LIST_VALUES_BL = "halfi18n.listvalues";
	
	        
	/**
	 * LOV_DAO points at the list master name, not at a separate LOV name.
	 */
	public final static String LOV_DAO = "halfi18n.listmaster";
	
	/**
	 * listvalues. DAOName.
	 */
	public final static String LIST_VALUES_DAO = "halfi18n.listvalue";
	
	/**
	 * LOV Grid names
	 **/
	public final static String LOV_GRID = "LOVGrid";
	
	public final static String LOV_VALUE_GRID = "LOVValueGrid";
	
	/**
	 * DEFAULT_LOCALE is the same number as LANGID_ENGLISH, but it is held as a long rather than a
	 * String.
	 */
	public final static long DEFAULT_LOCALE = 1;
	
	public final static String TRANSLATIONBL = "halfi18n.translationbl";
	
	public final static String TRANSLATIONDAO = "halfi18n.translationdao";



    
}
