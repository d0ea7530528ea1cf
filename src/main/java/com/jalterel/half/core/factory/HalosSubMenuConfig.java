/*
 * Loads submenu definitions from XML files on the classpath and records each menu item through
 * HelpDeskFactory. A global props file lists prefixes, and each prefix's submenu-list.xml names
 * further XML files. Each of those files is converted to JSON, stored in a static map keyed by
 * namespace and action name, and read for one or more menu items. Each item's name, url,
 * description, id and function go into a map that is saved when HelpDeskFactory.checkSubMenuExists
 * returns true. Errors inside one definition file are printed and that file is skipped; the map is
 * rebuilt on every call.
 */
package com.jalterel.half.core.factory;

import com.jalterel.half.core.util.json.JSONArray;
import com.jalterel.half.core.util.json.JSONObject;
import com.jalterel.half.core.util.json.XML;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

public class HalosSubMenuConfig {

    /**
     * Rebuilt from scratch by each generateSubMenuObjects call and returned from it. Keys look
     * like "admin_users" for namespace "admin" and name "users".
     */
    private static HashMap subMenuObject =null;
    /* Sub Menu configurtion */


    public static void loadSubMenuObjects1(){
        // Any exception escaping generateSubMenuObjects is only printed, so the caller goes on
        // with whatever entries were stored before it.
        try {
            generateSubMenuObjects();

        } catch(Exception e){

            e.printStackTrace();

        }
    }


    /**
     * Returns the static map itself. An early return, when a list file converts to null, hands
     * back only the entries gathered so far and skips the remaining prefixes.
     */
    public static HashMap generateSubMenuObjects() throws Exception {
        Long descId=0l;
        subMenuObject = new HashMap();

        Properties properties = new Properties();
        // The leading "/" makes the path absolute, so SecurityConfiguration only supplies the
        // class loader.
        InputStream is1 = SecurityConfiguration.class.getResourceAsStream("/global-map/submenu-configuration.props" );
        if(is1 != null ) {
            try {
            properties.load(is1);
            InputStream is;
            Map nsupMap = new HashMap();
            Map moduleMap = new HashMap();
            Enumeration eprops = properties.keys();
            while (eprops.hasMoreElements()) {
                String propkey=(String) eprops.nextElement();
                String propvalue=properties.getProperty(propkey);
                is = SecurityConfiguration.class.getResourceAsStream("/"+propvalue+"submenu-list.xml");

                if(is != null) {
                    try {
                    StringBuilder builder = new StringBuilder();
                    Scanner scn = new Scanner(is);
                    // Lines are joined without separators, so text broken across lines is glued
                    // together, e.g. "a" and "b" become "ab".
                    while (scn.hasNextLine()) {
                        builder.append(scn.nextLine());
                    }


                    JSONObject jsonObjParent = XML.toJSONObject(builder.toString());
                    if( jsonObjParent == null){
                        return subMenuObject;
                    }
                    // The JSON root must hold an "id" object. If that object has no keys,
                    // iter.next() throws NoSuchElementException, which no catch here handles, so
                    // the whole method ends.
                    jsonObjParent = jsonObjParent.getJSONObject( "id" );
                    Iterator iter = jsonObjParent.getMap().keySet().iterator();

                    // Only the first key under "id" is read. Its value must be a JSONArray or a
                    // single JSONObject, or a ClassCastException leaves this method.
                    Object firstEntry = jsonObjParent.getMap().get( iter.next() );
                    JSONArray jsonObjArr = firstEntry instanceof JSONObject ? null : (JSONArray) firstEntry;


                    // Runs once for a single entry and once per element for an array, e.g. three
                    // entries give three passes.
                    for( int i = 0 ; i < (jsonObjArr == null ? 1 : jsonObjArr.length()); i++ ){

                        JSONObject obj = jsonObjArr == null ? (JSONObject) firstEntry : jsonObjArr.getJSONObject(i);

                        String fileName = (String) obj.get("name");
                        // A missing file is reported and skipped.
                        InputStream fis = SecurityConfiguration.class.getResourceAsStream("/"+fileName);
                        if(fis == null ){
                            System.out.println("ERROR : FILE NOT FOUND -> /"+fileName);
                            continue;
                        }
                        // Closing this scanner also closes fis.
                        Scanner scn1 = new Scanner(fis);
                        builder = new StringBuilder();
                        while (scn1.hasNextLine()) {

                                builder.append(scn1.nextLine());
                        }
                        scn1.close();
                        try{
                            JSONObject obj2 = XML.toJSONObject(builder.toString());
                            // The key is the namespace, an underscore, then the name; a later file
                            // with the same pair overwrites the earlier entry.
                            String key = obj2.getJSONObject("urlaction").getString("namespace")+"_"+obj2.getJSONObject("urlaction").getString("name") ;
                            // Stored before the menu parts are read, so a file whose menu items
                            // fail still keeps its entry here.
                            subMenuObject.put(key, obj2);


                            /* SUB MENU CONFIGURATION  */




                            String actionName = obj2.getJSONObject("urlaction").getString("name");
                            String nameSpace = obj2.getJSONObject("urlaction").getString("namespace");
                            Object objcomp=null;
                            // getJSONArray throws when menu is a single object or is missing; the
                            // fallback then hands the whole urlaction object to the else branch.
                            try{
                                objcomp = obj2.getJSONObject("urlaction").getJSONArray("menu");

                            } catch (Exception e ) {
                                objcomp = obj2.getJSONObject("urlaction");
                            }
                            if(objcomp instanceof JSONArray){
                                JSONArray compArray = (JSONArray) objcomp;
                                for (int j = 0; j < compArray.length(); j++) {
                                    JSONObject compObj = compArray.getJSONObject(j);
                                    // These calls only print a message on a missing field. The
                                    // same getString calls below then throw again, and the
                                    // file-level catch reports the error and skips the rest of
                                    // this file.
                                    try {
                                        compObj.getString("name");
                                        compObj.getString("url");
                                        compObj.getString("description");
                                        compObj.getString("id");
                                        compObj.getString("function");
                                    } catch (Exception e) {
                                        System.out.println("SECURITY ERROR : SYNTAX ERROR IN FILE -> /" + fileName);
                                    }
                                    String name = compObj.getString("name");
                                    String url = compObj.getString("url");
                                    String description = compObj.getString("description");
                                    String menuId = compObj.getString("id");
                                    String functionName = compObj.getString("function");

                                    // A description value is created for every item before the
                                    // existence check, whether or not the item is then saved.
                                    descId = HelpDeskFactory.createDescMasterValue(name);
                                    Map map = new HashMap();
                                    map.put("actionName",actionName);
                                    map.put("descId",descId);
                                    map.put("url",url);
                                    map.put("description",description);
                                    map.put("menuId",menuId);
                                    map.put("function",functionName);
                                    map.put("nameSpace",nameSpace);

                                    Boolean flag=false;
                                    // A null result would fail on unboxing and be reported as a
                                    // syntax error for this file.
                                    flag = HelpDeskFactory.checkSubMenuExists(map);
                                    if( flag == true ){
                                        HelpDeskFactory.saveSubMenuElements(map);
                                    }

                                }
                            }else{
                                // Here objcomp is the urlaction object. If it holds a menu object,
                                // that object is read; otherwise the urlaction's own fields are
                                // read, so its own name becomes the item name.
                                JSONObject compArray = (JSONObject) objcomp;

                                try{
                                    if(compArray.getJSONObject("menu")  != null)
                                    compArray = compArray.getJSONObject("menu");
                                } catch (Exception e){
                                    System.out.println("ERROR - JSONObject[\"comp\"] not found" );
                                }

                                try {
                                    compArray.getString("name");
                                    compArray.getString("url");
                                    compArray.getString("description");
                                    compArray.getString("id");
                                    compArray.getString("function");
                                } catch (Exception e) {
                                    System.out.println("SECURITY ERROR : SYNTAX ERROR IN FILE -> /" + fileName);
                                }
                                String name = compArray.getString("name");
                                String url = compArray.getString("url");
                                String description = compArray.getString("description");
                                String menuId = compArray.getString("id");
                                String functionName = compArray.getString("function");

                                descId = HelpDeskFactory.createDescMasterValue(name);
                                Map map = new HashMap();
                                map.put("actionName",actionName);
                                map.put("descId",descId);
                                map.put("url",url);
                                map.put("description",description);
                                map.put("menuId",menuId);
                                map.put("function",functionName);
                                map.put("nameSpace",nameSpace);

                                Boolean flag=false;
                                flag = HelpDeskFactory.checkSubMenuExists(map);
                                if( flag == true ){
                                    HelpDeskFactory.saveSubMenuElements(map);
                                }

                            }

                        }
                        catch(Exception e){
                            // Any parse or field error, or a failure in a HelpDeskFactory call, is
                            // printed, and the loop moves on to the next file.
                            System.out.println("SUBMENU ERROR : SYNTAX ERROR IN FILE -> /"+fileName);
                        }

                    }
                    } finally {
                        // Closes the list stream even when the method returns early or throws.
                        is.close();
                    }

                }
                else{
                    // A prefix without a list file is reported and skipped.
                    System.out.println("SUBMENU EERROR : FILE NOT FOUND -> "+"/"+propvalue+"help-list.xml");
                            System.out.println("submenu-list.xml is not included in the security-configuration.props");
                }
            }
            } finally {
                // Closes the props stream whether the loop finishes, returns early or throws.
                is1.close();
            }

        }
        else{
            System.out.println("submenu-configuration.props is not defined in the global-map");
        }

        return subMenuObject;
    }


}
