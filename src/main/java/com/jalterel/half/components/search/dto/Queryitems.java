/*
 * Binds the queryitems element as an ordered list of queryfield children.
 */
package com.jalterel.half.components.search.dto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "queryfield"
})
@XmlRootElement(name = "queryitems")
public class Queryitems {

    protected List<Queryfield> queryfield;

    // The list is created lazily, so this getter never returns null; it returns the live list, so
    // adding to it changes the bound object.
    public List<Queryfield> getQueryfield() {
        if (queryfield == null) {
            queryfield = new ArrayList<Queryfield>();
        }
        return this.queryfield;
    }

}
