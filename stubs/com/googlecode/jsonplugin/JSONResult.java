package com.googlecode.jsonplugin;

/**
 * Stand-in for com.googlecode.jsonplugin.JSONResult of the old JSON plugin, which is not served.
 * Struts' JSON plugin (org.apache.struts2.json.JSONResult) does the work; this class only keeps
 * the old name that HalfJSONResult extends.
 */
public class JSONResult extends org.apache.struts2.json.JSONResult {
}
