package com.jalterel.half.components.ui.table;

import com.jalterel.half.core.struts.tags.BaseTag;

import java.io.IOException;

import javax.servlet.jsp.JspException;

/**
 * JSP tag that writes a script block, which builds a client-side table through renderSimpleTable.
 * The attribute setters only store values for the current tag use.
 */
public class HalfTableMinTag extends BaseTag 
{
	private String id;
	private String containerDiv;
	private boolean paginationRequired;
	private boolean rowEditRequired;
	private boolean rowDeleteRequired;
	private Integer pageSize;
	private String datasource;
	
	private StringBuffer buf;
	private String newline = System.getProperty("line.separator");
	
	/**
	 * Starts the tag and includes its body
	 */
	public int doStartTag()
	{
		// EVAL_BODY_INCLUDE writes the tag body straight into the page output, with no body
		// buffering.
		return EVAL_BODY_INCLUDE;
	}
	
	/**
	 * Generates unique value for each table 
	 * 
	 * @param val
	 * 
	 */
	public String getUniqueVal(String val)
	{
		// Prefixing with the tag id keeps names from several tables on one page apart. For
		// example, id "claims" and "page" give "claims_page".
		return id + "_" + val;
	}
	
	/**
	 * Constructs the table script
	 */
	public int doEndTag() throws JspException 
	{
		buf = new StringBuffer();
		buf.append("<script>").append(newline);
		buf.append("var fields = new Array('id','name','memberid','employeeid','relation','effectivedate');");
		buf.append("var colLabels = new Array('ID','Name','Member ID','Employee ID','Relation','Effective Date');");
		buf.append("var formatters = new Array('','','','','','YAHOO.widget.DataTable.formatDate');");
		buf.append("var containerDiv = 'simpletable';");
		buf.append("var strTableProps = '[{containerDiv: \"simpletable\", messageDiv: \"actionmsgSubmit\", rowEdit: false, rowDelete: false, deleteAction: \"../medicalendorsement/DeleteEndorsementDetail.action\", deleteParam: \"id\", deleteMessage:\"Endorsement detail is deleted\", rowSelect: false, pagination: true, pageSize: 3, datasource: \"datasource\", totalrecords: \"totalRecords\"}]';");
		// strTableProps holds an array literal as a string, and eval turns it into a real array.
		// The next line reads the page size from tableProps[0].
		buf.append("var tableProps = eval(strTableProps);");
		// The URL ends with '&', so anything appended to it must begin directly with a parameter
		// name.
		buf.append("var dataSourceURL = '../medicalendorsement/GetInvalidRecords.action?pageSize='+tableProps[0].pageSize+'&';");
		buf.append("renderSimpleTable(dataSourceURL, fields, colLabels, formatters, containerDiv, tableProps);");
		buf.append("</script>");
		try {
			pageContext.getOut().print(buf.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
		// EVAL_PAGE lets the rest of the JSP page go on being processed.
		return EVAL_PAGE;
	}

	/**
	 * A unique identifier  
	 * @return the id
	 */
	public String getId() 
	{
		return id;
	}

	/**
	 * A unique identifier
	 * @param id the id to set
	 */
	public void setId(String id) 
	{
		this.id = id;
	}

	/**
	 * Container Div
	 * @return the containerDiv
	 */
	public String getContainerDiv() 
	{
		return containerDiv;
	}

	/**
	 * Container Div
	 * @param containerDiv the containerDiv to set
	 */
	public void setContainerDiv(String containerDiv) 
	{
		this.containerDiv = containerDiv;
	}

	/**
	 * Pagination required
	 * @return the paginationRequired
	 */
	public boolean isPaginationRequired() 
	{
		return paginationRequired;
	}

	/**
	 * Pagination required
	 * @param paginationRequired the paginationRequired to set
	 */
	public void setPaginationRequired(boolean paginationRequired) 
	{
		this.paginationRequired = paginationRequired;
	}

	/**
	 * Row edit required
	 * @return the rowEditRequired
	 */
	public boolean isRowEditRequired() 
	{
		return rowEditRequired;
	}

	/**
	 * Row edit required
	 * @param rowEditRequired the rowEditRequired to set
	 */
	public void setRowEditRequired(boolean rowEditRequired) 
	{
		this.rowEditRequired = rowEditRequired;
	}

	/**
	 * Row delete required
	 * @return the rowDeleteRequired
	 */
	public boolean isRowDeleteRequired() 
	{
		return rowDeleteRequired;
	}

	/**
	 * Row delete required
	 * @param rowDeleteRequired the rowDeleteRequired to set
	 */
	public void setRowDeleteRequired(boolean rowDeleteRequired) 
	{
		this.rowDeleteRequired = rowDeleteRequired;
	}

	/**
	 * Page Size
	 * @return the pageSize
	 */
	public Integer getPageSize() 
	{
		return pageSize;
	}

	/**
	 * Page Size
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(Integer pageSize) 
	{
		this.pageSize = pageSize;
	}
	
	/**
	 * Data source
	 * @return the datasource
	 */
	public String getDatasource() 
	{
		return datasource;
	}

	/**
	 * Data source
	 * @param datasource the datasource to set
	 */
	public void setDatasource(String datasource) 
	{
		this.datasource = datasource;
	}
}
