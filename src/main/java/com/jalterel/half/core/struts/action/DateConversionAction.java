/*
 * Converts one date between the Hijri and Gregorian calendars through the "halfi18n.dateconverter"
 * API, reading the "date" and "type" request parameters and writing "Date:" plus the result as
 * plain text straight to the response.
 */
package com.jalterel.half.core.struts.action;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.core.factory.APIFactory;
import com.jalterel.half.i18n.api.IDateConverter;
import com.opensymphony.xwork2.Action;

public class DateConversionAction extends BaseAction{
    private static final String CONVERSION_TYPE_TO_HIJIRI = "H";

    private static final String CONVERSION_TYPE_TO_GREG = "G";

    public String execute(){
        String convertedDate = "";
        String date = this.getServletRequest().getParameter("date");
        String type = this.getServletRequest().getParameter("type");
        IDateConverter convert = (IDateConverter)APIFactory.getAPIImpl("halfi18n.dateconverter");

        // A missing parameter or a type other than "H" or "G" leaves convertedDate empty, so the
        // body is just "Date:".
        if(date != null && type != null){
            if(type.equals(CONVERSION_TYPE_TO_HIJIRI)){
                try{
                    convertedDate = convert.convertToHijiri(date);
                }catch(Throwable tw){
                    // A HalfSystemException passes through unchanged; any other Throwable, Errors
                    // included, is wrapped in a new HalfSystemException.
                    if(tw instanceof HalfSystemException){
                        throw (HalfSystemException)tw;
                    }else{
                        throw new HalfSystemException(tw);
                    }
                }
            }else if(type.equals(CONVERSION_TYPE_TO_GREG)){
                try{
                    convertedDate = convert.convertToGreg(date);
                }catch(Throwable tw){
                    if(tw instanceof HalfSystemException){
                        throw (HalfSystemException)tw;
                    }else{
                        throw new HalfSystemException(tw);
                    }
                    }
                }
            }
            
            // NONE is returned even when writing fails, since the reply goes straight to the
            // response and no result view renders it.
            try{
            this.getServletResponse().setContentType("text/plain");
			this.getServletResponse().setHeader("Cache-Control", "no-cache");
			this.getServletResponse().getWriter().write("Date:" + convertedDate);
			return Action.NONE; 
            }catch(Exception e){
            	e.printStackTrace();
                return Action.NONE;
            }
       }
}
