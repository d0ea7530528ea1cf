/*
 * Binds one queryfield element, whose five required attributes describe a single search criterion:
 * the table and column to filter, the request parameter name that carries the user's value, a
 * rule, and a data type. BasicSearchEngine reads these through the getters and chooses its SQL
 * fragment builder from dataType.
 */
package com.jalterel.half.components.search.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "queryfield")
public class Queryfield {

    @XmlAttribute(required = true)
    protected String datafield;
    @XmlAttribute(required = true)
    protected String datatable;
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected String rule;
    /**
     * JAXB takes the attribute name from the field name, so this attribute is spelled dataType in
     * the XML, unlike the all-lowercase names above.
     */
    @XmlAttribute(required = true)
    protected String dataType;

    public String getDatafield() {
        return datafield;
    }

    public void setDatafield(String value) {
        this.datafield = value;
    }

    public String getDatatable() {
        return datatable;
    }

    public void setDatatable(String value) {
        this.datatable = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String value) {
        this.rule = value;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String value) {
        this.dataType = value;
    }

}
