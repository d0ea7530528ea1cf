/*
 * Builds the condition text of a search SQL query from request parameters, using field definitions
 * loaded from xml/query.xml under the application path. The constructor that takes a request must
 * run its steps in order: load the XML into searchQuery, fill the operator and data-type maps,
 * then walk every queryfield. Each field is sent by its data type to a builder that reads the
 * matching request parameter and returns either a condition or an empty string. Non-empty
 * conditions are joined with AND in the shared query buffer, which getQuery exposes.
 */
package com.jalterel.half.components.search.manager;

import com.jalterel.half.components.search.dto.Query;
import com.jalterel.half.components.search.dto.Queryfield;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class BasicSearchEngine {

    /**
     * Supplies parameter values and the servlet context used to locate the XML; the no-argument
     * constructor leaves it null.
     */
    private IHalfRequestWrapper request = null;

    /**
     * Accumulates the AND-joined conditions; it stays empty when loading fails, when the context
     * is empty, or when no parameter yields a condition.
     */
    private StringBuffer query = new StringBuffer("");

    private String xmlFile = "";


    private Query  searchQuery  = null;

    private String             contextName = "";

     /**
      * Maps the ISearchContants keys to SQL operators; it must be filled before any builder runs,
      * because each builder looks up its operator here.
      */
     private HashMap<String, String> ruleMap = null;

    /**
     * Maps dataType attribute strings to the switch codes used in createDataTypeBasedQueries.
     */
    private HashMap<String, Integer> dataTypeMap = null;

     /**
     * Constructor
     */
    public BasicSearchEngine() {

    }

    /**
     * Constructor
     * @param request IHalfRequestWrapper
     */
    public BasicSearchEngine(IHalfRequestWrapper request) {
        // The request is stored first because getApplicationPath and every builder read it. The
        // XML load and both maps must come before createBasicSearchQuery, which uses all three.
        this.request = request;
        // For example, an application path of /srv/apps gives /srv/apps/xml/query.xml.
        this.xmlFile = getApplicationPath(request) +
                       "/xml/query.xml";
        System.out.println(getApplicationPath(request));
        this.initSearchSettings();
        loadBasicSearchRuleEngine();
        loadDataTypes();
        createBasicSearchQuery();

    }

     private void initSearchSettings() {
        XMLConverter converter;

        try {
            // The package name passed here is the one holding ObjectFactory and the bound DTO
            // classes.
            converter = new XMLConverter("com.jalterel.half.components.search.dto");

            searchQuery = converter.createObject(new File(xmlFile));
            System.out.print(searchQuery.getQueryitems().getQueryfield().size());
        } catch (Exception e) {
            // A load failure is only printed; searchQuery then stays null and
            // createBasicSearchQuery leaves the query empty.
            e.printStackTrace();
        }
    }



    private void createBasicSearchQuery() {

        List<Queryfield> queryfieldList = new ArrayList();
        Iterator<Queryfield> iterator = null;


        // Guards against a failed XML load in initSearchSettings.
        if (searchQuery == null) {
            return;
        }

        this.contextName = searchQuery.getContext();

        // An empty context attribute means no conditions are built at all.
        if (contextName.equals("")) {
            return;
        }

        queryfieldList = searchQuery.getQueryitems().getQueryfield();
        iterator = queryfieldList.iterator();
        // Fields are processed in document order, so the conditions appear in the same order as
        // the queryfield elements.
        while (iterator.hasNext()){
        this.createDataTypeBasedQueries(iterator.next());

        }

        setQuery(query);

  }

    /**
     * Method which builds the query part of a field based on its data type
     * and appends it to the query
     * @param queryField Queryfield
     */
    private void createDataTypeBasedQueries(Queryfield queryField) {

        String queryFieldName      = "";
        String queryDataTable      = "";
        String queryDataField      = "";
        String queryRule           = "";
        String queryDataType       = "";
        String queryPart           = "";


            queryDataTable = queryField.getDatatable();
            queryDataField = queryField.getDatafield();
            queryRule      = queryField.getRule();
            queryFieldName = queryField.getName();
            queryDataType  = queryField.getDataType();







        // A type string that is unknown or missing maps to -1 and falls to default, which leaves
        // queryPart empty so nothing is appended. Keys are case-sensitive, so dataType "Date"
        // misses.
        switch (dataTypeMap.containsKey(queryDataType) ? dataTypeMap.get(queryDataType) : -1) {
        case 0:
            queryPart = createStringTypeQueryPart(queryDataTable ,
                                                  queryDataField ,
                                                  queryRule , queryFieldName);
            break;
        case 1:
            queryPart = createIntegerTypeQueryPart(queryDataTable ,
                                                   queryDataField ,
                                                   queryRule , queryFieldName);
            break;
        case 2:
            queryPart = createDateTypeQueryPart(queryDataTable , queryDataField ,
                                                queryRule , queryFieldName);
            break;
        case 3:
            queryPart = createDateRangeTypeQueryPart(queryDataTable ,
                                                     queryDataField ,
                                                     queryRule , queryFieldName);
            break;
        case 4:
            queryPart = createi18NTypeQueryPart(queryDataTable , queryDataField ,
                                                queryRule , queryFieldName);
            break;

        default:

            break;

        }
        // AND is inserted only between two non-empty parts, so a skipped field never leaves a
        // dangling connector; for example, parts A, empty, B give "A AND B".
        if (!query.toString().equals("")) {
            if (!queryPart.equals("")) {
                query.append(" ");
                query.append("AND");
                query.append(" ");
            }
        }

        query.append(queryPart);
    }

    /**
     * Method which returns the string based query part
     * @return String
     */
    private String createStringTypeQueryPart(String queryDataTable,
                                             String queryDataField,
                                             String queryRule,
                                             String queryFieldName) {

        String toAppend = "";
        String parameterValue = request.getParameter(queryFieldName);

        // A null parameter, an empty value or the value -1 produces no condition.
        if (parameterValue != null &&
            ! (parameterValue.equals("") ||
               parameterValue.equals("-1"))) {

            // Gives a case-insensitive substring match: the column and the value are both
            // uppercased, and single quotes are doubled so the value stays inside the literal. For
            // example, T, F and o'neil give " UPPER(T.F) LIKE '%O''NEIL%'".
            toAppend = " UPPER(" + queryDataTable + "." +
                       queryDataField + ") ";
            toAppend += ruleMap.get(
                    ISearchContants.LIKE_KEY) + " '%" +
                    parameterValue.trim().toUpperCase().replaceAll("'" , "''") +
                    "%'";

            return toAppend;

        }
        return "";
    }

    /**
     * Method which returns the date range based query part
     * @return String
     */
    private String createDateRangeTypeQueryPart(String queryDataTable,
                                                String queryDataField,
                                                String queryRule,
                                                String queryFieldName) {

        String toAppend = "";
        String dateFrom = "";
        String dateTo = "";
        String dateToFieldName = "";
        String field = "";

        dateFrom = request.getParameter(queryFieldName);

        // The upper-bound parameter name is the lower-bound name minus its last four characters,
        // plus TO; for example, DATEFROM becomes DATETO. A name shorter than four characters makes
        // substring throw.
        dateToFieldName = queryFieldName.substring(0,
                                                   queryFieldName.length() - 4) +
                          "TO";

        dateTo = request.getParameter(dateToFieldName);

        // A condition is built when at least one bound is non-empty; if both are missing or empty,
        // an empty string is returned.
        if (!( (dateFrom == null || dateFrom.equals("")) &&
               (dateTo == null || dateTo.equals("")))) {
            // a missing bound is treated as empty
            if (dateFrom == null) {
                dateFrom = "";
            }
            if (dateTo == null) {
                dateTo = "";
            }
            field = queryDataTable + "." +
                    queryDataField + " ";
            // The bounds use >= and <= from ruleMap, so both are inclusive, and values are parsed
            // as DD-MM-YYYY. With only a lower bound the result is "T.F >=
            // TO_DATE('x','DD-MM-YYYY')".
            if (!dateFrom.equals("")) {
                toAppend = field + ruleMap.get(ISearchContants.GREATER_KEY) +
                           " TO_DATE('" + dateFrom.trim().replaceAll("'" , "''") +
                           "','DD-MM-YYYY')";

            }

            if (!dateFrom.equals("") && !dateTo.equals("")) {
                toAppend += " AND ";

            }

            // The AND joins the two bounds only when both exist; the else branch handles an upper
            // bound on its own, when toAppend is still empty.
            if (!dateTo.equals("") && !toAppend.equals("")) {
                toAppend += field + ruleMap.get(ISearchContants.LESS_KEY) +
                            " TO_DATE('" + dateTo.trim().replaceAll("'" , "''") +
                            "','DD-MM-YYYY')";

            } else if (!dateTo.equals("")) {

                    toAppend = field + ruleMap.get(ISearchContants.LESS_KEY) +
                                   " TO_DATE('" + dateTo.trim().replaceAll("'" , "''") +
                                   "','DD-MM-YYYY')";

            }

            return toAppend;

        }

        return "";
    }

    /**
     * Method which returns the date based query part
     * @return String
     */
    private String createDateTypeQueryPart(String queryDataTable,
                                           String queryDataField,
                                           String queryRule,
                                           String queryFieldName) {

        String toAppend = "";
        String field = "";
        String parameterValue = request.getParameter(queryFieldName);

        if (parameterValue != null && !parameterValue.equals("")) {

            // Compares the column's dd/mm/yyyy text form for equality, so the parameter matches
            // only when it is written in exactly that form.
            field = "TO_CHAR(" + queryDataTable + "." +
                    queryDataField + ",'dd/mm/yyyy')";
            toAppend = field + ruleMap.get(ISearchContants.EQUAL_KEY) +
                       " '" + parameterValue.trim().replaceAll("'" , "''") + "'";

            return toAppend;

        }
        return "";

    }

    /**
     * Method which returns the integer based query part
     * @return String
     */
    private String createIntegerTypeQueryPart(String queryDataTable,
                                              String queryDataField,
                                              String queryRule,
                                              String queryFieldName) {

        String toAppend = "";

        String field = "";

        String parameterValue = request.getParameter(queryFieldName);

        if (parameterValue != null && !parameterValue.equals("")) {

            // only numeric values are put into the query
            if (!parameterValue.trim().matches("-?\\d+(\\.\\d+)?")) {
                return "";
            }

            field = queryDataTable + "." +
                    queryDataField + " ";
            // The trimmed value is appended unquoted after the operator; for example, T, F and "
            // 12 " give "T.F =12". The regex allows an optional minus sign and one decimal part,
            // so values such as 1e3 or 1,5 return empty.
            toAppend = field + ruleMap.get(ISearchContants.EQUAL_KEY) +
                       parameterValue.trim();

            return toAppend;

        }
        return "";

    }

    /**
     * Method which returns the i18n based query part
     * @return String
     */
    private String createi18NTypeQueryPart(String queryDataTable,
                                           String queryDataField,
                                           String queryRule,
                                           String queryFieldName) {

        String toAppend = "";

        String parameterValue = request.getParameter(queryFieldName);

        if (parameterValue != null && !parameterValue.equals("")) {

            // Matches rows whose column holds a DESCID whose uppercased DESCRIPTION contains the
            // value, using an IN subquery. Quotes are doubled as in the string builder, and the
            // final parenthesis closes the subquery.
            toAppend = queryDataTable + "." +
                       queryDataField + " IN(" +
                       "SELECT DESCID FROM " +
                       "F_INT_DYN_DESCMASTER WHERE UPPER(DESCRIPTION) " ;

            toAppend += ruleMap.get(
                    ISearchContants.LIKE_KEY) + " '%" +
                    parameterValue.trim().toUpperCase().replaceAll("'" , "''") +
                    "%')";


            return toAppend;

        }
        return "";

    }

    /**
     * Loads the basic search engine rule mapping
     */
    private void loadBasicSearchRuleEngine() {

        // The map is rebuilt on each call, and its operators come from ISearchContants, so
        // changing a value there changes every builder that uses it.
        ruleMap = new HashMap<String, String> ();
        ruleMap.put(ISearchContants.EQUAL_KEY ,
                    ISearchContants.EQUAL_VALUE);
        ruleMap.put(ISearchContants.LIKE_KEY ,
                    ISearchContants.LIKE_VALUE);
        ruleMap.put(ISearchContants.GREATER_KEY ,
                    ISearchContants.GREATER_VALUE);
        ruleMap.put(ISearchContants.LESS_KEY ,
                    ISearchContants.LESS_VALUE);

    }

    /**
     * Loads the data type mapping
     */
    public void loadDataTypes() {

        // The codes 0 to 4 must match the case labels in createDataTypeBasedQueries; keys are
        // matched case-sensitively against the dataType attribute.
        dataTypeMap = new HashMap<String, Integer> ();
        dataTypeMap.put("string" , 0);
        dataTypeMap.put("int" , 1);
        dataTypeMap.put("date" , 2);
        dataTypeMap.put("daterange" , 3);
        dataTypeMap.put("i18n" , 4);

    }

    public static void main(String arg[]) {

        BasicSearchEngine basicSearchEngine = new BasicSearchEngine();
        basicSearchEngine.initSearchSettings();
    }

    /**
     * Returns the application path
     * @param request IHalfRequestWrapper
     * @return String
     */
    private String getApplicationPath(IHalfRequestWrapper request) {

        // Resolves the context path to a filesystem path and keeps its parent directory, cutting
        // at the last forward slash or, if there is none, the last backslash; for example,
        // C:\ws\app becomes C:\ws.
        String realContextPath = request.getHalfSession().getServletContext().
                                 getRealPath(request.getContextPath());
        int lastIndex = realContextPath.lastIndexOf("/");

        if (lastIndex == -1) {
            lastIndex = realContextPath.lastIndexOf("\\");

        }
        // If neither separator is present, lastIndex stays -1 and substring throws.
        String path = realContextPath.substring(0, lastIndex);
        // A fixed backslash deployment segment is replaced by WebContent, then backslashes become
        // forward slashes so the path joins cleanly with /xml/query.xml; for example, C:\ws
        // becomes C:/ws.
        path = path.replaceAll("\\\\.deployables\\\\TaskTrackingDev2" , "\\\\WebContent");

        path = path.replaceAll("\\\\" , "/");

        return path;
    }


    /**
     * Returns the query
     * @return StringBuffer
     */
    public StringBuffer getQuery() {
        // Returns the live buffer rather than a copy, so a caller that appends to it changes the
        // engine's query.
        return this.query;
    }

    private void setQuery(StringBuffer query) {
        this.query = query;
    }


}
