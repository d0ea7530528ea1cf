/*
 * Declares one operation that processes descriptions for a named table and operation.
 */
package com.jalterel.half.i18n.business;

public interface ITranslationBL {

    public void processDescription(String tableName, String operation);
}
