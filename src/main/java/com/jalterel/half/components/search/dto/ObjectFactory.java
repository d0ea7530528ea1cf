/*
 * Registers JAXB factory methods that create empty Query, Queryitems and Queryfield instances for
 * binding the search query XML.
 */
package com.jalterel.half.components.search.dto;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public Query createQuery() {
        return new Query();
    }

    public Queryfield createQueryfield() {
        return new Queryfield();
    }

    public Queryitems createQueryitems() {
        return new Queryitems();
    }

}
