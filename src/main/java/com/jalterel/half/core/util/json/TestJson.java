/*
 * Reads a fixed XML file line by line into one string and converts it with XML.toJSONObject. It
 * prints each key and value of the result, recursing into nested objects, then prints the whole
 * object's JSON text; any failure is printed as a stack trace.
 */
package com.jalterel.half.core.util.json;

import java.io.File;
import java.util.Iterator;
import java.util.Scanner;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class TestJson {

    public static void main(String args[]) {
        try {

            File f = new File("C:\\securityTest.xml");
            Scanner sc = new Scanner(f);
            String s = "";
            while (sc.hasNextLine()) {
                // Lines are joined with no separator, so line breaks between elements are dropped.
                s += sc.nextLine();
            }
            sc.close();
            JSONObject j = XML.toJSONObject(s);
            printObj(j);
            System.out.println(j.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void printObj(JSONObject j) {
        Iterator ite = j.getMap().keySet().iterator();
        while (ite.hasNext()) {
            try {
                String key = String.valueOf(ite.next());
                Object o = j.get(key);
                // Nested objects are detected by class name, printed whole and then walked again,
                // so their keys follow the parent's line.
                if (o.getClass().getName().contains("JSONObject")) {
                    System.out.println(key + " :  " + ((JSONObject) o).toString());
                    printObj((JSONObject) o);
                } else {
                    System.out.println(key + " :  " + o.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("Key :  ");
            }
        }
    }
}
