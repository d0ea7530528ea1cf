package com.jalterel.half.components.search.manager;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.bind.Unmarshaller;

/**
 * Reads XML files into the JAXB classes of one context path, for example the search query file
 * into a Query.
 */
public class XMLConverter {

	/**
	 * Built once per converter from the ObjectFactory of the context path.
	 */
	private JAXBContext jaxbContext = null;

	/**
	 * Constructor
	 * @param jaxbContextPath package of the JAXB classes and their ObjectFactory, such as
	 *            "com.jalterel.half.components.search.dto"
	 * @throws JAXBException if the package holds no JAXB classes
	 */
	public XMLConverter(String jaxbContextPath) throws JAXBException {
		this.jaxbContext = JAXBContext.newInstance(jaxbContextPath, XMLConverter.class.getClassLoader());
	}

	/**
	 * Unmarshals a file. The result is the object of the root element, so the caller's type
	 * must match that element (a Query for a "query" root), or the assignment throws
	 * ClassCastException.
	 * @param file XML file to read
	 * @return the root element's object
	 * @throws JAXBException if the file is missing or is not valid for the context
	 */
	@SuppressWarnings("unchecked")
	public <T> T createObject(File file) throws JAXBException {
		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
		return (T) JAXBIntrospector.getValue(unmarshaller.unmarshal(file));
	}
}
