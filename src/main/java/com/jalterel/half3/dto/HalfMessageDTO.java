/*
 * Bean for a message field, carrying the fixed type tag "messagefield", a message type, a raw list
 * of messages, and a map from keys to lists of strings.
 */
package com.jalterel.half3.dto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HalfMessageDTO {
	
	private String messageType;
	private List halfMessage;
	private final String HTML_TYPE = "messagefield";
	private Map<String ,List<String>> valueMap;

	
	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public List getHalfMessage() {
		// Created lazily, so this getter never returns null, even after setHalfMessage(null).
		// Items added to the returned list are kept, because the field holds that same list.
		if (halfMessage == null) {
			halfMessage = new ArrayList();
		}
		return halfMessage;
	}

	public void setHalfMessage(List halfMessage) {
		this.halfMessage = halfMessage;
	}

	public String getHTML_TYPE() {
		return HTML_TYPE;
	}

	public Map<String, List<String>> getValueMap() {
		return valueMap;
	}

	public void setValueMap(Map<String, List<String>> valueMap) {
		this.valueMap = valueMap;
	}
	
}
