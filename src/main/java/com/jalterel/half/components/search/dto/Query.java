/*
 * Binds the root query element of the search XML: a required context attribute plus one nested
 * queryitems element that holds the field definitions. Field access means JAXB reads and writes
 * the fields directly rather than going through the getters and setters.
 */
package com.jalterel.half.components.search.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "queryitems"
})
@XmlRootElement(name = "query")
public class Query {

    protected Queryitems queryitems;
    @XmlAttribute(required = true)
    protected String context;

    public Queryitems getQueryitems() {
        return queryitems;
    }

    public void setQueryitems(Queryitems value) {
        this.queryitems = value;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String value) {
        this.context = value;
    }

}
