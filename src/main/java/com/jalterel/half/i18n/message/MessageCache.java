/*
 * Reads and writes per-user message text in the shared label map of HalfGlobalData, keyed first by
 * user id and then by message code. Reads go through lookupLabel, and writes add to the user's
 * inner map. Both methods swallow every exception, so a failed read gives null and a failed write
 * changes nothing further.
 */
package com.jalterel.half.i18n.message;

import com.jalterel.half.core.util.HalfGlobalData;

import java.util.HashMap;

public class MessageCache
{

    public static String getMessageFromCache(String userId, String messageCode)
    {
        String message = null;
        try
        {
            message = HalfGlobalData.lookupLabel(userId, messageCode);
        }
        catch (Exception e)
        {
        }

        return message;
    }

    public static void setMessageInCache(String userId, String messageCode, String message)
    {
        try
        {
            // The user's existing inner map is reused, so codes stored earlier for that user are
            // kept.
            HashMap<String, String> tempHash = (HashMap<String, String>) HalfGlobalData.getI18nLabelMap().get(userId);
            if (tempHash != null)
            {
                tempHash.put(messageCode, message);
                HalfGlobalData.getI18nLabelMap().put(userId, tempHash);
            }
            else
            {
                // On the first write for a user, a new inner map holding just this one code is
                // created.
                HashMap<String, String> labelHash = new HashMap<String, String>();
                labelHash.put(messageCode, message);
                HalfGlobalData.getI18nLabelMap().put(userId, labelHash);
            }
        }
        catch (Exception e)
        {
        }
    }
}
